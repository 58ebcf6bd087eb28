/*
 * Renders the sound slot card. Case 0 wraps a copy of this object, with caseIndex 1, in
 * AlertScreens.AssistantCard, and the copy draws a header, a status line and one button per
 * SoundSlot entry. Both the status text and the buttons' boolean argument come from
 * monitorState.armed and slotState.ready. Each button's action is a remembered SlotClickLambda
 * built from onSlotClick and that button's slot.
 */
package app.ui.screens;

import org.dallenex.app.R;
import org.dallenex.domain.SoundSlot;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import app.functions.Action;
import app.functions.Block;
import app.functions.Function3;
import k5.Intrinsics;
import app.calibration.SoundSlotState;
import app.layout.SectionCardScope;
import app.lazy.LazyItemScope;
import app.monitor.MonitorState;
import app.sql.Sql;

import app.composable.ComposableLambdaKt;
import app.runtime.Composer;
import app.runtime.ComposerDefaults;

// Case 0 wraps the sound slot card in a lazy list item; any other case renders the card body.
public final class SoundSlotCardContent implements Function3 {
    public final int caseIndex;

    /**
     * Shared by every slot button, so a change to this block rebuilds each button's remembered
     * action.
     */
    public final Block onSlotClick;

    public final MonitorState monitorState;

    public final SoundSlotState slotState;

    public SoundSlotCardContent(MonitorState monitorState, SoundSlotState slotState, Block onSlotClick, int i) {
        this.caseIndex = i;
        this.monitorState = monitorState;
        this.slotState = slotState;
        this.onSlotClick = onSlotClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$item", item);
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // All three fields are passed to the inner instance, so the card body sees the
                    // same states and callback.
                    AlertScreens.AssistantCard(null, ComposableLambdaKt.rememberComposableLambda(691900841, new SoundSlotCardContent(this.monitorState, this.slotState, this.onSlotClick, 1), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                SectionCardScope assistantCard = (SectionCardScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$AssistantCard", assistantCard);
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    AlertScreens.SectionHeader(Sql.stringResource(R.string.monitor_screens_57, new Object[0], composer2), AppIcons.home, null, composer2, 48, 4);
                    MonitorState monitorState = this.monitorState;
                    boolean armed = monitorState.armed;
                    SoundSlotState soundSlotState = this.slotState;
                    String status;
                    // Armed is checked first. Unarmed gives monitor_screens_58 whatever the slot
                    // state is, armed but not ready gives 59, and armed and ready gives 60.
                    if (!armed) {
                        composer2.startReplaceGroup(-803217337);
                        status = Sql.stringResource(R.string.monitor_screens_58, new Object[0], composer2);
                        composer2.endGroup(false);
                    } else if (!soundSlotState.ready) {
                        composer2.startReplaceGroup(-803214873);
                        status = Sql.stringResource(R.string.monitor_screens_59, new Object[0], composer2);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(-803213113);
                        status = Sql.stringResource(R.string.monitor_screens_60, new Object[0], composer2);
                        composer2.endGroup(false);
                    }
                    AlertScreens.BodyText(status, null, composer2, 0, 2);
                    // Buttons follow the order of SoundSlot.getEntries(). Each iteration calls
                    // rememberedValue in turn, so the remembered actions are tied to their
                    // position in this loop.
                    for (SoundSlot soundSlot : (Iterable<SoundSlot>) SoundSlot.getEntries()) {
                        String stringResource;
                        // WhenMappings turns each ordinal into 1, 2 or 3 to pick the label. Any
                        // other mapped value closes its group and throws
                        // NoWhenBranchMatchedException.
                        switch (WhenMappings.$EnumSwitchMapping$0[soundSlot.ordinal()]) {
                            case 1:
                                composer2.startReplaceGroup(-301246703);
                                stringResource = Sql.stringResource(R.string.monitor_screens_61, new Object[0], composer2);
                                composer2.endGroup(false);
                                break;
                            case 2:
                                composer2.startReplaceGroup(-301244431);
                                stringResource = Sql.stringResource(R.string.monitor_screens_62, new Object[0], composer2);
                                composer2.endGroup(false);
                                break;
                            case 3:
                                composer2.startReplaceGroup(-301242191);
                                stringResource = Sql.stringResource(R.string.monitor_screens_63, new Object[0], composer2);
                                composer2.endGroup(false);
                                break;
                            default:
                                composer2.startReplaceGroup(-301248187);
                                composer2.endGroup(false);
                                throw new NoWhenBranchMatchedException();
                        }
                        Block block = this.onSlotClick;
                        // The non-short-circuit OR evaluates both changed checks, so the composer
                        // records both the block and the ordinal every time. The action is rebuilt
                        // if either differs, or on first composition.
                        boolean changed = composer2.changed(block) | composer2.changedInt(soundSlot.ordinal());
                        Object remembered = composer2.rememberedValue();
                        if (changed || remembered == ComposerDefaults.EMPTY) {
                            remembered = new SlotClickLambda(block, soundSlot, 0);
                            composer2.updateRememberedValue(remembered);
                        }
                        // The boolean argument is true only when the monitor is armed and the slot
                        // state is ready, the same pair that yields monitor_screens_60 above. For
                        // example, armed but not ready gives false for every button.
                        AlertScreens.ActionButton(stringResource, (Action) remembered, null, monitorState.armed && soundSlotState.ready, ButtonStyle.SECONDARY, null, composer2, 24576, 36);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
