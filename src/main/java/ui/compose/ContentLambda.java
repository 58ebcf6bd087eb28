package ui.compose;

import app.actions.ValueSetterLambda;
import app.actions.ValueSupplier;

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
import ui.node.NodeFactory;
import ui.node.NodeInitializer;
import ui.node.NodeOps;
import ui.node.SetterHook;
import ui.renderer.Renderer;
import ui.runtime.SlotClickLambda;
import ui.runtime.TemplateEntry;
import ui.state.PropertyRef;
import ui.state.StateHelper;

/**
 * Composable body; kind 0 builds a modifier-driven node then host content, kind 1 a drawn
 * container node.
 */
public final class ContentLambda implements j5.e_2 {
    public final int           kind;
    public final Object        content;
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

    public ContentLambda(d1.r_2 modifier, TemplateEntry templateEntry, Renderer contentRenderer, ComposeHost composeHost) {
        this.kind = 0;
        this.content = modifier;
        this.currentHost = templateEntry;
        this.renderer = contentRenderer;
        this.contentHandle = composeHost;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                r0.r_2 composer = (r0.r_2) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    d1.r_2 modifier = (d1.r_2) this.content;
                    Object K = composer.K();
                    r0.s0_2 empty = r0.n_2.a;
                    // The setter is created once per position and reused on recomposition.
                    if (K == empty) {
                        K = new ValueSetterLambda(this.currentHost, 3);
                        composer.f0(K);
                    }
                    d1.r_2 d = androidx.compose.ui.layout.a_2.d(modifier, (j5.c_2) K);
                    ComposeHost composeHost = (ComposeHost) this.contentHandle;
                    LayoutPolicy a2 = Scope.measurePolicy(Alignment.origin, true);
                    int i = Long.hashCode(composer.T);
                    SlotClickLambda l = composer.l();
                    d1.r_2 c = d1.a_2.c(d, composer);
                    NodeInitializer.INSTANCE.getClass();
                    NodeFactory nodeFactory = NodeOps.factory;
                    // Reuses the existing node unless inserting, so setters below only apply
                    // changes.
                    composer.Y();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    r0.b_2.u(NodeOps.setPolicy, a2, composer);
                    r0.b_2.u(NodeOps.setLocals, l, composer);
                    SetterHook setterHook = NodeOps.setHash;
                    // The hash setter runs only when inserting or when the stored hash differs.
                    if (composer.S || !k5.l_2.b(composer.K(), Integer.valueOf(i))) {
                        HashCombiner.updateHash(i, composer, i, setterHook);
                    }
                    r0.b_2.u(NodeOps.setModifier, c, composer);
                    this.renderer.render(composer, 0);
                    Object K2 = composer.K();
                    if (K2 == empty) {
                        K2 = new ValueSupplier(this.currentHost, 3);
                        composer.f0(K2);
                    }
                    // Host content is emitted inside this node, before endNode closes it.
                    composeHost.renderContent((j5.a_2) K2, composer, 6);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return v4.n_2.a;
            }
            default: {
                r0.r_2 composer2 = (r0.r_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.N(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Tags the container so layout can find it by that label.
                    d1.r_2 c2 = androidx.compose.ui.layout.a_2.c(LayoutKey.INSTANCE, "Container");
                    PropertyRef ref = new PropertyRef(this.currentHost, TemplateEntry.class, "value", "getValue()Ljava/lang/Object;", 0);
                    DrawSpec b = StateHelper.drawSpecOf((SlotState) this.content);
                    Saveable saveable = (Saveable) this.contentHandle;
                    float dp = Dimens.spacing;
                    d1.r_2 c3 = androidx.compose.ui.draw.a_2.c(c2, new ValueBinder(ref, saveable, b, 12));
                    LayoutPolicy a2 = Scope.measurePolicy(Alignment.origin, true);
                    int i = Long.hashCode(composer2.T);
                    SlotClickLambda l = composer2.l();
                    d1.r_2 c = d1.a_2.c(c3, composer2);
                    NodeInitializer.INSTANCE.getClass();
                    NodeFactory nodeFactory = NodeOps.factory;
                    composer2.Y();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.i0();
                    }
                    r0.b_2.u(NodeOps.setPolicy, a2, composer2);
                    r0.b_2.u(NodeOps.setLocals, l, composer2);
                    SetterHook setterHook = NodeOps.setHash;
                    // Same rule as kind 0: update the hash only on insert or change.
                    if (composer2.S || !k5.l_2.b(composer2.K(), Integer.valueOf(i))) {
                        HashCombiner.updateHash(i, composer2, i, setterHook);
                    }
                    r0.b_2.u(NodeOps.setModifier, c, composer2);
                    this.renderer.render(composer2, 0);
                    composer2.p(true);
                } else {
                    composer2.Q();
                }
                return v4.n_2.a;
            }
        }
    }
}
