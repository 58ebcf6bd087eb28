/*
 * Draws the monitor status card from a MonitorStatus snapshot and the callbacks it was given. The
 * card body shows a listening indicator, a title and a message that depend on the phase, an
 * optional blocker explanation and the last event. It adds audio and frame counters when audio has
 * been captured, then a start/stop button and a secondary button bound to dismissAction, with one
 * more hint while active. The other variant builds a variant 0 instance from the same fields and
 * hands it to AlertScreens.AssistantCard as its content.
 */
package app.ui.screens;


import app.calibration.StartedFlow;
import app.music.RecordingBlocker;
import o0.s4_2;
import o0.v4_2;
import o0.w4_2;

import org.dallenex.app.R;
import org.dallenex.app.monitor.MonitorStatus;

public final class MonitorCardContent implements j5.f_2 {
    public final int variant;
    public final MonitorStatus status;
    /**
     * Null means no blocker. The blocker text shows only while the monitor is inactive, and any
     * blocker except MICROPHONE_PERMISSION_REQUIRED disables the start button.
     */
    public final RecordingBlocker permissionIssue;
    public final j5.a_2 stopAction;
    public final j5.a_2 startAction;
    /**
     * When true, the start button is disabled while the monitor is inactive; the stop button is
     * not affected.
     */
    public final boolean actionsHidden;
    /**
     * Start is enabled only if loaded is true and storageError is false.
     */
    public final StartedFlow permissionState;
    /**
     * Bound to the secondary button that carries the settings icon.
     */
    public final j5.a_2 dismissAction;

    public MonitorCardContent(MonitorStatus status, RecordingBlocker permissionIssue, j5.a_2 stopAction, j5.a_2 startAction, boolean actionsHidden, StartedFlow permissionState, j5.a_2 dismissAction, int variant) {
        this.variant = variant;
        this.status = status;
        this.permissionIssue = permissionIssue;
        this.stopAction = stopAction;
        this.startAction = startAction;
        this.actionsHidden = actionsHidden;
        this.permissionState = permissionState;
        this.dismissAction = dismissAction;
    }

    // Variant 0 draws the card body; any other variant wraps that body as a lazy list item.
    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        r0.r_2 composer;
        switch (this.variant) {
            case 0:
                composer = (r0.r_2) p2;
                int changed = ((Number) p3).intValue();
                u.s_2 cardScope = (u.s_2) p1;
                k5.l_2.f("$this$AssistantCard", cardScope);
                // When composer.N returns false for the low bit of changed and the test (changed &
                // 17) != 16, only composer.Q() runs and nothing below is emitted.
                if (!composer.N(changed & 1, (changed & 17) != 16)) {
                    composer.Q();
                } else {
                    // The indicator reads the same phase that picks the title and the message
                    // below.
                    AlertScreens.ListeningIndicator(this.status.getPhase(), composer, 0);
                    String title;
                    // Phase ordinals 0 to 4 each map to their own title string; any other ordinal
                    // throws NoWhenBranchMatchedException, so a new phase needs a case here.
                    switch (this.status.getPhase().ordinal()) {
                        case 0:
                            composer.V(-1358674691);
                            title = a.a_2.O(R.string.monitor_screens_06, new Object[0], composer);
                            composer.p(false);
                            break;
                        case 1:
                            composer.V(-1358683843);
                            title = a.a_2.O(R.string.monitor_screens_02, new Object[0], composer);
                            composer.p(false);
                            break;
                        case 2:
                            composer.V(-1358681507);
                            title = a.a_2.O(R.string.monitor_screens_03, new Object[0], composer);
                            composer.p(false);
                            break;
                        case 3:
                            composer.V(-1358679203);
                            title = a.a_2.O(R.string.monitor_screens_04, new Object[0], composer);
                            composer.p(false);
                            break;
                        case 4:
                            composer.V(-1358676963);
                            title = a.a_2.O(R.string.monitor_screens_05, new Object[0], composer);
                            composer.p(false);
                            break;
                        default:
                            composer.V(-1358685527);
                            composer.p(false);
                            throw new kotlin.NoWhenBranchMatchedException();
                    }

                    r0.m2_2 typographyLocal = w4_2.a;
                    n2.m0_2 titleStyle = ((v4_2) composer.j(typographyLocal)).g;
                    d1.r_2 fill = u.c_2.a;
                    // If composer.K() returns the r0.n_2.a sentinel, a CallbackLambda(0) is built
                    // and handed to composer.f0; otherwise the object K returned is reused as the
                    // title's semantics block.
                    Object semanticsBlock = composer.K();
                    if (semanticsBlock == r0.n_2.a) {
                        semanticsBlock = new CallbackLambda(0);
                        composer.f0(semanticsBlock);
                    }
                    s4_2.b(title, k2.m_2.a(fill, false, (j5.c_2) semanticsBlock), 0L, 0L, 0L, new y2.k_2(3), 0L, 0, false, 0, 0, titleStyle,
                            composer, 0, 130044);
                    String message;
                    // Only phases 0 and 2 have fixed message strings; every other ordinal,
                    // including 1, 3 and 4, shows getMessage() through a.a_2.C, so this switch
                    // never throws.
                    switch (this.status.getPhase().ordinal()) {
                        case 0:
                            composer.V(-1358664707);
                            message = a.a_2.O(R.string.monitor_screens_07, new Object[0], composer);
                            composer.p(false);
                            break;
                        case 2:
                            composer.V(-1358662371);
                            message = a.a_2.O(R.string.monitor_screens_08, new Object[0], composer);
                            composer.p(false);
                            break;
                        default:
                            composer.V(-1358660118);
                            message = a.a_2.C(this.status.getMessage(), composer);
                            composer.p(false);
                    }

                    // The message is drawn with the fill modifier, while the blocker text below
                    // passes null in that position.
                    AlertScreens.BodyText(message, fill, composer, 48, 0);
                    boolean active = this.status.getActive();
                    RecordingBlocker blocker = this.permissionIssue;
                    // The blocker line appears only when the monitor is inactive and
                    // permissionIssue is non-null; while monitoring is active it is hidden even if
                    // a blocker is set.
                    if (active || blocker == null) {
                        composer.V(828433347);
                    } else {
                        composer.V(-1358656443);
                        String blockerText;
                        // Blocker ordinals 1, 2 and 5 have their own strings; any other ordinal,
                        // including 0, falls back to monitor_screens_12.
                        switch (blocker.ordinal()) {
                            case 1:
                                composer.V(-1358654275);
                                blockerText = a.a_2.O(R.string.monitor_screens_09, new Object[0], composer);
                                composer.p(false);
                                break;
                            case 2:
                                composer.V(-1358651267);
                                blockerText = a.a_2.O(R.string.monitor_screens_10, new Object[0], composer);
                                composer.p(false);
                                break;
                            case 5:
                                composer.V(-1358648515);
                                blockerText = a.a_2.O(R.string.monitor_screens_11, new Object[0], composer);
                                composer.p(false);
                                break;
                            default:
                                composer.V(-1358646755);
                                blockerText = a.a_2.O(R.string.monitor_screens_12, new Object[0], composer);
                                composer.p(false);
                        }

                        AlertScreens.BodyText(blockerText, null, composer, 0, 2);
                    }

                    composer.p(false);
                    String lastEvent = this.status.getLastEvent();
                    // A null last event draws nothing; otherwise it becomes the only argument of
                    // monitor_screens_13.
                    if (lastEvent == null) {
                        composer.V(831701893);
                        composer.p(false);
                    } else {
                        composer.V(831701894);
                        String lastEventText = a.a_2.O(R.string.monitor_screens_13, new Object[]{lastEvent}, composer);
                        n2.m0_2 lastEventStyle = ((v4_2) composer.j(typographyLocal)).k;
                        s4_2.b(lastEventText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, lastEventStyle, composer, 0, 131070);
                        composer.p(false);
                    }

                    // The counter row is drawn only when getAudioMs() is positive, so with no
                    // captured audio the frame count is hidden too.
                    if (this.status.getAudioMs() > 0L) {
                        composer.V(-1358639776);
                        u.q0_2 rowPolicy = u.p0_2.a(u.j_2.g(16), d1.c_2.m, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        r0.k1_2 localMap = composer.l();
                        d1.r_2 rowModifier = d1.a_2.c(fill, composer);
                        c2.c0_2 nodeFactory = c2.i_2.b;
                        // composer.k(nodeFactory) is called when composer.S is true and
                        // composer.i0() otherwise; after that the row policy, local map, key hash
                        // and modifier are applied in that order.
                        composer.Y();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }

                        r0.b_2.u(c2.i_2.e, rowPolicy, composer);
                        r0.b_2.u(c2.i_2.d, localMap, composer);
                        c2.h_2 setKeyHash = c2.i_2.f;
                        // c4.b_2.p receives the key hash only when composer.S is true or
                        // composer.K() does not equal keyHash.
                        if (composer.S || !k5.l_2.b(composer.K(), keyHash)) {
                            c4.b_2.p(keyHash, composer, keyHash, setKeyHash);
                        }

                        r0.b_2.u(c2.i_2.c, rowModifier, composer);
                        String audioLabel = a.a_2.O(R.string.monitor_screens_14, new Object[0], composer);
                        // Long division turns milliseconds into whole seconds, so 2500 ms is shown
                        // as 2 and 999 ms as 0.
                        String audioValue = a.a_2.O(R.string.monitor_screens_15, new Object[]{this.status.getAudioMs() / 1000}, composer);
                        u.r0_2 rowScope = u.r0_2.a;
                        d1.o_2 modifier = d1.o_2.a;
                        AlertScreens.LabelValueRow(audioLabel, audioValue, u.r0_2.a(rowScope, modifier), composer, 0);
                        AlertScreens.LabelValueRow(a.a_2.O(R.string.monitor_screens_16, new Object[0], composer),
                                a.a_2.E(this.status.getFrames(), 0, composer), u.r0_2.a(rowScope, modifier), composer, 0);
                        composer.p(true);
                    } else {
                        composer.V(828433347);
                    }
                    composer.p(false);

                    String buttonLabel;
                    if (this.status.getActive()) {
                        composer.V(-1358627235);
                        buttonLabel = a.a_2.O(R.string.monitor_screens_17, new Object[0], composer);
                    } else {
                        composer.V(-1358626083);
                        buttonLabel = a.a_2.O(R.string.monitor_screens_18, new Object[0], composer);
                    }
                    composer.p(false);

                    // The primary button changes role with getActive(): while active it shows the
                    // stop label and icon and runs stopAction; otherwise it shows the start label
                    // and icon and runs startAction.
                    j5.a_2 buttonAction = this.status.getActive() ? this.stopAction : this.startAction;
                    boolean buttonEnabled;
                    if (!this.status.getActive()) {
                        // While inactive, start is disabled if actionsHidden is true, if
                        // permissionState is not loaded or reports storageError, or if a blocker
                        // other than MICROPHONE_PERMISSION_REQUIRED is set. For example, no
                        // blocker, loaded true and no storage error enables it. While active, the
                        // stop button is always enabled.
                        if (this.actionsHidden || !this.permissionState.loaded || this.permissionState.storageError || blocker != null && blocker != RecordingBlocker.MICROPHONE_PERMISSION_REQUIRED) {
                            buttonEnabled = false;
                        } else {
                            buttonEnabled = true;
                        }
                    } else {
                        buttonEnabled = true;
                    }

                    AlertScreens.ActionButton(buttonLabel, buttonAction, null, buttonEnabled, null, this.status.getActive() ? AppIcons.stop : AppIcons.start, composer, 0, 20);
                    // The secondary button uses ButtonStyle.SECONDARY and AppIcons.settings and is
                    // bound to dismissAction.
                    AlertScreens.ActionButton(a.a_2.O(R.string.monitor_screens_19, new Object[0], composer), this.dismissAction, null, false, ButtonStyle.SECONDARY, AppIcons.settings, composer, 221184, 12);
                    // The extra hint, monitor_screens_20, appears below the buttons only while
                    // monitoring is active.
                    if (this.status.getActive()) {
                        composer.V(832825551);
                        String activeHint = a.a_2.O(R.string.monitor_screens_20, new Object[0], composer);
                        n2.m0_2 activeHintStyle = ((v4_2) composer.j(typographyLocal)).l;
                        s4_2.b(activeHint, null, ((o0.n0_2) composer.j(o0.o0_2.a)).s, 0L, 0L, null, 0L, 0, false, 0, 0, activeHintStyle, composer, 0,
                                131066);
                    } else {
                        composer.V(828433347);
                    }
                    composer.p(false);
                }

                return v4.n_2.a;
            // List-item path: it applies the same skip check to itemChanged, then builds a variant
            // 0 copy of this object on every pass and passes it, wrapped by z0.h_2.d with key
            // -448340705, as the AssistantCard content.
            default:
                composer = (r0.r_2) p2;
                int itemChanged = ((Number) p3).intValue();
                w.c_2 itemScope = (w.c_2) p1;
                k5.l_2.f("$this$item", itemScope);
                if (!composer.N(itemChanged & 1, (itemChanged & 17) != 16)) {
                    composer.Q();
                } else {
                    AlertScreens.AssistantCard(null, z0.h_2.d(-448340705, new MonitorCardContent(this.status, this.permissionIssue, this.stopAction, this.startAction, this.actionsHidden, this.permissionState, this.dismissAction, 0), composer), composer, 48);
                }

                return v4.n_2.a;
        }

    }
}
