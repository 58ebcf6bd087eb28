/*
 * Composable body with two modes set by the constructor. Kind 0 attaches a remembered
 * ValueSetterLambda for the TemplateEntry to a Modifier through a_2.d, emits a layout node, and
 * renders the Renderer and then the ComposeHost's content inside it. Kind 1 builds a "Container"
 * node whose modifier binds the entry's value, a SlotState draw spec and a Saveable through
 * ValueBinder, then renders the Renderer. Both emit the node the same way: measure policy, key
 * hash, locals, materialized modifier, create or reuse, set properties, render, endNode.
 */
package ui.compose;

import app.actions.ValueSetterLambda;
import app.actions.ValueSupplier;
import app.checks.Intrinsics;
import kotlin.Unit;
import app.functions.Action;
import app.functions.SampleMatcher;
import app.functions.ValueCallback;

import ui.apply.HashCombiner;
import ui.box.Saveable;
import ui.box.Scope;
import ui.graphics.ValueBinder;
import ui.layout.LayoutPolicy;
import ui.material.Dimens;
import ui.material.SlotState;
import ui.modifier.Alignment;
import ui.modifier.DrawSpec;
import ui.modifier.LayoutKey;
import ui.modifier.Modifier;
import ui.modifier.ModifierChain;
import ui.node.NodeFactory;
import ui.node.NodeInitializer;
import ui.node.NodeOps;
import ui.node.SetterHook;
import ui.renderer.Renderer;
import app.runtime.Composer;
import ui.runtime.ComposerSentinel;
import ui.runtime.EmptyMarker;
import ui.runtime.SlotClickLambda;
import ui.runtime.TemplateEntry;
import ui.runtime.Updater;
import ui.state.PropertyRef;
import ui.state.StateHelper;

public final class ContentLambda implements SampleMatcher {
    public final int           kind;
    /**
     * Holds a Modifier in kind 0 and a SlotState in kind 1; invoke casts it to match.
     */
    public final Object        content;
    /**
     * Holds a ComposeHost in kind 0 and a Saveable in kind 1.
     */
    public final Object        contentHandle;
    public final TemplateEntry currentHost;
    public final Renderer      renderer;

    public ContentLambda(TemplateEntry templateEntry, SlotState slotState, Saveable saveable, Renderer contentRenderer) {
        this.kind = 1;
        this.currentHost = templateEntry;
        this.content = slotState;
        this.contentHandle = saveable;
        this.renderer = contentRenderer;
    }

    public ContentLambda(Modifier modifier, TemplateEntry templateEntry, Renderer contentRenderer, ComposeHost composeHost) {
        this.kind = 0;
        this.content = modifier;
        this.currentHost = templateEntry;
        this.renderer = contentRenderer;
        this.contentHandle = composeHost;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The second argument is false only when the low two bits equal 2: intValue 2
                // gives false, while 0, 1 and 3 give true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier modifier = (Modifier) this.content;
                    // The first composition gets the empty sentinel, so the ValueSetterLambda is
                    // built and stored once; later recompositions get the same instance back.
                    Object K = composer.rememberedValue();
                    EmptyMarker empty = ComposerSentinel.empty;
                    if (K == empty) {
                        K = new ValueSetterLambda(this.currentHost, 3);
                        composer.updateRememberedValue(K);
                    }
                    Modifier d = androidx.compose.ui.layout.a_2.d(modifier, (ValueCallback) K);
                    ComposeHost composeHost = (ComposeHost) this.contentHandle;
                    LayoutPolicy a2 = Scope.measurePolicy(Alignment.origin, true);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR of its two
                    // halves; that int is compared with the remembered value below.
                    int i = Long.hashCode(composer.compoundKeyHash);
                    SlotClickLambda l = composer.currentLocalMap();
                    Modifier c = ModifierChain.materialize(d, composer);
                    NodeInitializer.INSTANCE.getClass();
                    NodeFactory nodeFactory = NodeOps.factory;
                    // startReusableNode pairs with endNode(true). When inserting, a node is built
                    // from NodeOps.factory; otherwise the existing node is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(NodeOps.setPolicy, a2, composer);
                    Updater.set(NodeOps.setLocals, l, composer);
                    SetterHook setterHook = NodeOps.setHash;
                    // updateHash runs on insertion or when the remembered value differs from i, so
                    // an unchanged hash is not set again.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                        HashCombiner.updateHash(i, composer, i, setterHook);
                    }
                    Updater.set(NodeOps.setModifier, c, composer);
                    // The renderer's content is emitted into the node first, with flags 0, ahead
                    // of the host's content.
                    this.renderer.render(composer, 0);
                    Object K2 = composer.rememberedValue();
                    if (K2 == empty) {
                        // Remembered the same way as the setter above, so renderContent receives a
                        // stable action across recompositions.
                        K2 = new ValueSupplier(this.currentHost, 3);
                        composer.updateRememberedValue(K2);
                    }
                    // Flags 6 reach renderContent; if the host is unchanged it adds 16, giving 22
                    // and the masked value 18.
                    composeHost.renderContent((Action) K2, composer, 6);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The base modifier is a_2.c applied to LayoutKey.INSTANCE with the tag
                    // "Container".
                    Modifier c2 = androidx.compose.ui.layout.a_2.c(LayoutKey.INSTANCE, "Container");
                    // Refers to the current entry's value through TemplateEntry's getValue getter.
                    PropertyRef ref = new PropertyRef(this.currentHost, TemplateEntry.class, "value", "getValue()Ljava/lang/Object;", 0);
                    DrawSpec b = StateHelper.drawSpecOf((SlotState) this.content);
                    Saveable saveable = (Saveable) this.contentHandle;
                    float dp = Dimens.spacing;
                    // ValueBinder joins the value reference, the saveable and the draw spec with
                    // argument 12, and a_2.c attaches it to the container modifier.
                    Modifier c3 = androidx.compose.ui.draw.a_2.c(c2, new ValueBinder(ref, saveable, b, 12));
                    LayoutPolicy a2 = Scope.measurePolicy(Alignment.origin, true);
                    int i = Long.hashCode(composer2.compoundKeyHash);
                    SlotClickLambda l = composer2.currentLocalMap();
                    Modifier c = ModifierChain.materialize(c3, composer2);
                    NodeInitializer.INSTANCE.getClass();
                    NodeFactory nodeFactory = NodeOps.factory;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(NodeOps.setPolicy, a2, composer2);
                    Updater.set(NodeOps.setLocals, l, composer2);
                    SetterHook setterHook = NodeOps.setHash;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i))) {
                        HashCombiner.updateHash(i, composer2, i, setterHook);
                    }
                    Updater.set(NodeOps.setModifier, c, composer2);
                    this.renderer.render(composer2, 0);
                    // Unlike kind 0, nothing is emitted between the renderer's content and
                    // endNode.
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
