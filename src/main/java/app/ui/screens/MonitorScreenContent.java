/*
 * Renders the microphone monitor card. Case 0 wraps a fresh copy of this object, with caseIndex 1,
 * inside AlertScreens.AssistantCard, and that copy draws the card body from the stored monitor
 * state, capture state, active flag and three actions. The body picks a subtitle from the running
 * and paused flags. It then shows either a meter with a level message, when the capture state is a
 * RunningState, or a single status line for the other capture states. It ends with two action
 * buttons. Each branch that looks up a string opens its own replace group first, and the groups
 * close in the reverse order they were opened.
 */
package app.ui.screens;

import app.audio.CaptureState;
import app.audio.DisabledStatus;
import app.audio.FailedState;
import app.audio.IdleStatus;
import app.audio.ListeningStatus;
import app.audio.RunningState;
import app.composable.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import app.functions.Action;
import app.functions.Block;
import app.functions.Function3;
import app.graphics.ImageVector;
import k5.Intrinsics;
import app.layout.SectionCardScope;
import app.lazy.LazyItemScope;
import app.material.ProgressIndicatorKt;
import app.material.TextKt;
import app.monitor.MonitorState;
import app.music.AudioLevel;
import app.runtime.Composer;
import app.runtime.ComposerDefaults;
import app.runtime.EmptyMarker;
import app.semantics.ClickableModifiers;
import app.shared.StateLambda;
import app.sql.Sql;
import app.ui.ModifierCompanion;

import org.dallenex.app.R;

// Case 0 wraps the monitor card in a lazy list item; any other case renders the card body.
public final class MonitorScreenContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 gives the list-item wrapper and any other value gives the
     * card body. The wrapper passes 1 to the copy it builds.
     */
    public final int caseIndex;

    /**
     * Run by the primary button when active is true; inactiveAction takes its place otherwise.
     */
    public final Action activeAction;

    /**
     * Chooses the primary button's label, action and icon. When true, it also keeps the button's
     * boolean argument true even if the monitor is not running.
     */
    public final boolean active;

    public final Action inactiveAction;

    public final MonitorState monitorState;

    /**
     * Always wired to the second button, whatever the other state.
     */
    public final Action secondaryAction;

    /**
     * Drives the middle section. A RunningState gives the meter and level text, while the
     * singleton states and FailedState give one status line.
     */
    public final CaptureState sensorStatus;

    public MonitorScreenContent(MonitorState monitorState, CaptureState sensorStatus, boolean active, Action activeAction, Action inactiveAction, Action secondaryAction, int caseIndex) {
        this.caseIndex = caseIndex;
        this.monitorState = monitorState;
        this.sensorStatus = sensorStatus;
        this.active = active;
        this.activeAction = activeAction;
        this.inactiveAction = inactiveAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both branches receive the same three arguments: a receiver scope, the composer and the
        // changed-flags integer.
        switch (this.caseIndex) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$item", item);
                // The second argument depends on the flags: flags 16 give (16 & 17) == 16, so it
                // is false, while flags 17 give 17 != 16, so it is true. When shouldExecute
                // returns false, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Every field is copied into the inner instance with caseIndex 1, so the card
                    // body sees the same state and actions as this wrapper.
                    AlertScreens.AssistantCard(null, ComposableLambdaKt.rememberComposableLambda(515572584, new MonitorScreenContent(this.monitorState, this.sensorStatus, this.active, this.activeAction, this.inactiveAction, this.secondaryAction, 1), composer), composer, 48);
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
                    String stringResource = Sql.stringResource(R.string.monitor_screens_38, new Object[0], composer2);
                    ImageVector imageVector = AppIcons.microphone;
                    MonitorState monitorState = this.monitorState;
                    boolean running = monitorState.running;
                    boolean paused = monitorState.paused;
                    String subtitle;
                    // Not running wins over paused. Running false gives monitor_screens_39
                    // whatever paused is; running and paused gives 40; running and not paused
                    // gives 41.
                    if (!running) {
                        composer2.startReplaceGroup(1544018758);
                        subtitle = Sql.stringResource(R.string.monitor_screens_39, new Object[0], composer2);
                        composer2.endGroup(false);
                    } else if (paused) {
                        composer2.startReplaceGroup(1544021318);
                        subtitle = Sql.stringResource(R.string.monitor_screens_40, new Object[0], composer2);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(1544023078);
                        subtitle = Sql.stringResource(R.string.monitor_screens_41, new Object[0], composer2);
                        composer2.endGroup(false);
                    }
                    // The microphone icon chosen here is reused below as the primary button's icon
                    // when not active.
                    AlertScreens.SectionHeader(stringResource, imageVector, subtitle, composer2, 48, 0);
                    AlertScreens.BodyText(Sql.stringResource(R.string.monitor_screens_42, new Object[0], composer2), null, composer2, 0, 2);
                    CaptureState captureState = this.sensorStatus;
                    boolean isRunning = captureState instanceof RunningState;
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    EmptyMarker empty = ComposerDefaults.EMPTY;
                    if (isRunning) {
                        composer2.startReplaceGroup(620237666);
                        // The meter's lambda captures the capture state, so it is rebuilt when
                        // that instance changes or when nothing was remembered yet. Otherwise the
                        // same lambda is reused across recompositions.
                        boolean changed = composer2.changedInstance(captureState);
                        Object remembered = composer2.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new StateLambda(20, captureState);
                            composer2.updateRememberedValue(remembered);
                        }
                        // Uses the remembered lambda built just above as the meter's first
                        // argument.
                        ProgressIndicatorKt.MeterBar((Action) remembered,
                                u.c_2.c(u.c_2.a,
                                8), 0L, 0L, 0, 0.0f, null, composer2, 48);
                        // The cast holds because this branch runs only when isRunning is true.
                        AudioLevel audioLevel = ((RunningState) captureState).level;
                        String stringResource2;
                        // Clipping takes precedence over the level, so a clipping sample at -70
                        // dBFS still shows monitor_screens_43. Without clipping, -60 is below -55
                        // and gives 44, while -40 gives 45. Exactly -55 also gives 45 because the
                        // test is strict.
                        if (audioLevel.clipping) {
                            composer2.startReplaceGroup(1544034342);
                            stringResource2 = Sql.stringResource(R.string.monitor_screens_43, new Object[0], composer2);
                            composer2.endGroup(false);
                        } else if (audioLevel.dbfs < -55.0f) {
                            composer2.startReplaceGroup(1544036838);
                            stringResource2 = Sql.stringResource(R.string.monitor_screens_44, new Object[0], composer2);
                            composer2.endGroup(false);
                        } else {
                            composer2.startReplaceGroup(1544038726);
                            stringResource2 = Sql.stringResource(R.string.monitor_screens_45, new Object[0], composer2);
                            composer2.endGroup(false);
                        }
                        // The semantics block has no keys, so it is created once on first
                        // composition and reused afterwards.
                        Object remembered2 = composer2.rememberedValue();
                        if (remembered2 == empty) {
                            remembered2 = new SemanticsLambda(2);
                            composer2.updateRememberedValue(remembered2);
                        }
                        TextKt.Text(stringResource2, ClickableModifiers.semantics(companion, false, (Block) remembered2), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 262140);
                        // Closes the group opened for the running branch.
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(1544043890);
                        String stringResource3;
                        // The singleton states are matched by equality against their INSTANCE
                        // objects, and FailedState is matched by type.
                        if (Intrinsics.areEqual(captureState, IdleStatus.INSTANCE)) {
                            composer2.startReplaceGroup(1544044934);
                            stringResource3 = Sql.stringResource(R.string.monitor_screens_46, new Object[0], composer2);
                            composer2.endGroup(false);
                        } else if (Intrinsics.areEqual(captureState, ListeningStatus.INSTANCE)) {
                            composer2.startReplaceGroup(1544047174);
                            stringResource3 = Sql.stringResource(R.string.monitor_screens_47, new Object[0], composer2);
                            composer2.endGroup(false);
                        } else if (Intrinsics.areEqual(captureState, DisabledStatus.INSTANCE)) {
                            composer2.startReplaceGroup(1544049446);
                            stringResource3 = Sql.stringResource(R.string.monitor_screens_48, new Object[0], composer2);
                            composer2.endGroup(false);
                        } else if (captureState instanceof FailedState) {
                            composer2.startReplaceGroup(620972924);
                            // Failure reasons map by ordinal: 0 to monitor_screens_49, 1 to 52, 2
                            // to 50 and 3 to 51. Any other ordinal closes its group and throws
                            // NoWhenBranchMatchedException.
                            int ordinal = ((FailedState) captureState).reason.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            composer2.startReplaceGroup(1544052038);
                                            composer2.endGroup(false);
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        composer2.startReplaceGroup(1544058854);
                                        stringResource3 = Sql.stringResource(R.string.monitor_screens_51, new Object[0], composer2);
                                        composer2.endGroup(false);
                                    } else {
                                        composer2.startReplaceGroup(1544056358);
                                        stringResource3 = Sql.stringResource(R.string.monitor_screens_50, new Object[0], composer2);
                                        composer2.endGroup(false);
                                    }
                                } else {
                                    composer2.startReplaceGroup(1544061382);
                                    stringResource3 = Sql.stringResource(R.string.monitor_screens_52, new Object[0], composer2);
                                    composer2.endGroup(false);
                                }
                            } else {
                                composer2.startReplaceGroup(1544053926);
                                stringResource3 = Sql.stringResource(R.string.monitor_screens_49, new Object[0], composer2);
                                composer2.endGroup(false);
                            }
                            // Closes the outer FailedState group after the inner per-reason group
                            // has closed.
                            composer2.endGroup(false);
                        } else {
                            // A capture state matching none of the checks above reaches here with
                            // isRunning false, so it ends its group and throws
                            // NoWhenBranchMatchedException.
                            if (!isRunning) {
                                composer2.startReplaceGroup(1544043974);
                                composer2.endGroup(false);
                                throw new NoWhenBranchMatchedException();
                            }
                            composer2.startReplaceGroup(621350998);
                            composer2.endGroup(false);
                            stringResource3 = "";
                        }
                        Object remembered3 = composer2.rememberedValue();
                        if (remembered3 == empty) {
                            remembered3 = new SemanticsLambda(3);
                            composer2.updateRememberedValue(remembered3);
                        }
                        TextKt.Text(stringResource3, ClickableModifiers.semantics(companion, false, (Block) remembered3), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 262140);
                        // Closes the group opened for the non-running branch.
                        composer2.endGroup(false);
                    }
                    boolean active = this.active;
                    String stringResource4;
                    // Active outranks paused. Active gives monitor_screens_53, inactive and paused
                    // gives 54, and otherwise the label is 55.
                    if (active) {
                        composer2.startReplaceGroup(1544068390);
                        stringResource4 = Sql.stringResource(R.string.monitor_screens_53, new Object[0], composer2);
                    } else if (paused) {
                        composer2.startReplaceGroup(1544070662);
                        stringResource4 = Sql.stringResource(R.string.monitor_screens_54, new Object[0], composer2);
                    } else {
                        composer2.startReplaceGroup(1544071814);
                        stringResource4 = Sql.stringResource(R.string.monitor_screens_55, new Object[0], composer2);
                    }
                    // One endGroup serves all three branches, since each opened exactly one
                    // replace group above.
                    composer2.endGroup(false);
                    // When active, the button runs activeAction with the stop icon and its boolean
                    // argument is true. When inactive, it runs inactiveAction with the microphone
                    // icon and the boolean follows monitorState.running, so a monitor that is not
                    // running gets false.
                    AlertScreens.ActionButton(stringResource4, active ? this.activeAction : this.inactiveAction, null, active || monitorState.running, null, active ? AppIcons.stop : imageVector, composer2, 0, 20);
                    // The secondary button passes ButtonStyle.SECONDARY and a fixed false for its
                    // boolean argument.
                    AlertScreens.ActionButton(Sql.stringResource(R.string.monitor_screens_56, new Object[0], composer2), this.secondaryAction, null, false, ButtonStyle.SECONDARY, null, composer2, 24576, 44);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
