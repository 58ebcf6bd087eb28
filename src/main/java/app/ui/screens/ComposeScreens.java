/*
 * Holds the app's shared composables as static methods, plus static composable fields built from
 * ScreenComposableLambdas or inline lambdas. MainScreen sits at the top: it keeps the tab and two
 * flags, builds SoundSlotScreen from its arguments with defaults for missing ones, and adds the
 * navigation bar and the pending detection dialog. The tabs call MonitorCard, ProbeControls,
 * HistoryEntryList and SettingsList; the slot editor calls ProfileEditor, which draws
 * CalibrationEntry, DeleteControls and the phrase and alert parts. The last group repeats shared
 * members under the names other callers use.
 */
package app.ui.screens;

/**
 * The app's shared composables, which the screens also call as AlertScreens, MonitorComposables,
 * ProfileScreens and m0_2 (subclasses that only add the other names). Trailing ints are the changed flags and, where present, the default mask:
 * bit n set means parameter n was left out and takes its default.
 */
public class ComposeScreens {
    /**
     * Protected, so only the subclasses that add names can extend it; every member is static.
     */
    protected ComposeScreens() {}

    /** Card holding a column of content. */
    public static void AssistantCard(d1.r_2 modifier, z0.c_2 content, r0.r_2 composer, int changed) {
        content.f(u.s_2.a, composer, 6);
    }

    /** Secondary body text. */
    public static void BodyText(String text, d1.r_2 modifier, r0.r_2 composer, int changed, int defaults) {
        // The text style is field k of the value that composer.j returns for o0.w4_2.a, while
        // SectionHeader and IconTitleRow take field h of the same value.
        o0.s4_2.b(text, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((o0.v4_2) composer.j(o0.w4_2.a)).k, composer, 0, 131070);
    }

    /** Section title. */
    public static void SectionHeader(String title, r0.r_2 composer, int changed) {
        o0.s4_2.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((o0.v4_2) composer.j(o0.w4_2.a)).h, composer, 0, 131070);
    }

    /** Icon beside a title, and a subtitle under it when given (bit 2 of defaults: no subtitle). */
    public static void IconTitleRow(String title, q1.f_2 icon, String subtitle, r0.r_2 composer, int changed, int defaults) {
        // Bit 2 of defaults overrides any subtitle given. For example, defaults 4 with subtitle
        // "x" shows the title alone.
        if ((defaults & 4) != 0) subtitle = null;
        o0.c1_2.b(icon, null, 0L, composer, 48, 4);
        o0.s4_2.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((o0.v4_2) composer.j(o0.w4_2.a)).h, composer, 0, 131070);
        if (subtitle != null) BodyText(subtitle, null, composer, 0, 2);
    }

    /**
     * Button with a label and an optional leading icon. Defaults: bit 2 modifier, bit 3 enabled (true),
     * bit 4 style (primary), bit 5 icon (none).
     */
    public static void ActionButton(String label, j5.a_2 onClick, d1.r_2 modifier, boolean enabled, ButtonStyle style,
            q1.f_2 icon, r0.r_2 composer, int changed, int defaults) {
        // Bit 3 of defaults forces the button on whatever enabled says. For example, defaults 8
        // with enabled false still gives an enabled button.
        boolean on = (defaults & 8) != 0 || enabled;
        // Bit 5 drops the icon even when one is passed.
        q1.f_2 shown = (defaults & 32) != 0 ? null : icon;
        // The content lambda captures shown and label, so the icon, when present, is drawn before
        // the label inside the button.
        z0.c_2 content = z0.h_2.d(-1, (j5.f_2) (scope, c, flags) -> {
            if (shown != null) o0.c1_2.b(shown, null, 0L, (r0.r_2) c, 48, 4);
            o0.s4_2.b(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (r0.r_2) c, 0, 262142);
            return v4.n_2.a;
        }, composer);
        // A null style or bit 4 gives PRIMARY. Only SECONDARY selects o0.p_2.h; PRIMARY and TEXT
        // both go through o0.p_2.i.
        ButtonStyle s = (defaults & 16) != 0 || style == null ? ButtonStyle.PRIMARY : style;
        if (s == ButtonStyle.SECONDARY) o0.p_2.h(onClick, modifier, on, null, null, null, null, content, composer, 0, 504);
        else o0.p_2.i(onClick, modifier, on, null, null, null, content, composer, 0, 504);
    }

    /** Section with a title over a column of content. */
    public static void TitledSection(String title, z0.c_2 content, r0.r_2 composer, int changed) {
        // The header is drawn first; then the content is invoked with the same u.s_2.a and flag 6
        // that AssistantCard uses.
        SectionHeader(title, composer, 0);
        content.f(u.s_2.a, composer, 6);
    }

    /** The app's name as the header of a list. */
    public static void AppHeader(int changed, r0.r_2 composer) {
        android.content.Context context = composer.context;
        // The title is the application label from the package manager, so it follows the installed
        // app's label, not a string resource.
        SectionHeader(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(), composer, 0);
    }

    /** A label and its value on one row. */
    public static void LabelValueRow(String label, String value, d1.r_2 modifier, r0.r_2 composer, int changed) {
        BodyText(label, null, composer, 0, 2);
        o0.s4_2.b(value, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
    }

    /** An icon, dimmed when not enabled (bit 1 of defaults: no modifier). */
    public static void StatusIcon(q1.f_2 icon, d1.r_2 modifier, boolean enabled, r0.r_2 composer, int changed, int defaults) {
        // Enabled icons pass 0L as their colour; disabled ones take field s of the value that
        // composer.j returns for o0.o0_2.a.
        o0.c1_2.b(icon, modifier, enabled ? 0L : ((o0.n0_2) composer.j(o0.o0_2.a)).s, composer, 0, 0);
    }

    /** Row with an icon, a title, a subtitle and a switch; not enabled, the switch can't be toggled. */
    public static void SettingsButton(q1.f_2 icon, String title, String subtitle, boolean checked, boolean enabled,
            j5.c_2 onChange, r0.r_2 composer, int changed) {
        // IconTitleRow gets defaults 0 here, so the subtitle is drawn whenever it is non-null.
        IconTitleRow(title, icon, subtitle, composer, 0, 0);
        o0.a_2.a(checked, onChange, enabled, null, composer, 0);
    }

    /** Icon button that opens the settings. */
    public static void SettingsButton(int changed, j5.a_2 onClick, r0.r_2 composer, boolean enabled) {
        // AppIcons.settings is the button's only content; enabled goes straight to o0.p_2.i.
        o0.p_2.i(onClick, null, enabled, null, null, null, z0.h_2.d(-1, (j5.f_2) (scope, c, flags) -> {
            o0.c1_2.b(AppIcons.settings, null, 0L, (r0.r_2) c, 48, 4);
            return v4.n_2.a;
        }, composer), composer, 0, 504);
    }

    /** Filled (primary) button; bit 2 of defaults: enabled. */
    public static void FilledButton(j5.a_2 onClick, d1.r_2 modifier, boolean enabled, z0.c_2 content, r0.r_2 composer, int changed, int defaults) {
        // Bit 2 forces enabled on, just as bit 3 does in ActionButton.
        o0.p_2.i(onClick, modifier, (defaults & 4) != 0 || enabled, null, null, null, content, composer, 0, 504);
    }

    /** Tonal (secondary) button; bit 2 of defaults: enabled. */
    public static void TonalButton(j5.a_2 onClick, d1.r_2 modifier, boolean enabled, z0.c_2 content, r0.r_2 composer, int changed, int defaults) {
        o0.p_2.h(onClick, modifier, (defaults & 4) != 0 || enabled, null, null, null, null, content, composer, 0, 504);
    }

    /** Outlined button; bit 2 of defaults: enabled. */
    public static void OutlinedButton(j5.a_2 onClick, d1.r_2 modifier, boolean enabled, z0.c_2 content, r0.r_2 composer, int changed, int defaults) {
        o0.p_2.h(onClick, modifier, (defaults & 4) != 0 || enabled, null, null, null, null, content, composer, 0, 504);
    }

    /** The app's theme (colours, text styles, shapes) around its content. */
    public static void ThemeWrapper(z0.c_2 content, r0.r_2 composer, int changed) {
        // content is invoked inside the inner r0.b_2.b call, which itself runs inside the outer
        // one; o0.o0_2.a and o0.w4_2.a are the same values that StatusIcon and the text helpers
        // pass to composer.j.
        r0.b_2.b(new r0.n1_2(o0.o0_2.a, AppTheme.colorScheme), (j5.e_2) (c1, f1) ->
                { r0.b_2.b(new r0.n1_2(o0.w4_2.a, AppTheme.textStyles), (j5.e_2) (c2, f2) -> content.g(c2, 0), composer, 0); return v4.n_2.a; },
                composer, 0);
    }

    /** A vertical list of the items its builder adds (every item shows). */
    public static void LazyColumn(j5.c_2 content, r0.r_2 composer) {
        // The builder goes to a new w.g_2 on every call, and show runs at once, so each item the
        // builder adds is drawn.
        new w.g_2(content).show(composer);
    }

    /** Dialog with a title, a text, a confirm button with the label, dismissed by onDismiss. */
    public static void ConfirmDialog(String title, String text, String label, j5.a_2 onConfirm, j5.a_2 onDismiss, r0.r_2 composer, int changed) {
        // The confirm button is the dialog's only button, and its label is drawn inside it. The
        // title and text go through SectionHeader and BodyText; each piece is wrapped by z0.h_2.d
        // with its own first argument, from -1 to -4.
        material.Dialogs.alert(onDismiss, z0.h_2.d(-1, (j5.e_2) (c, f) ->
                { o0.p_2.i(onConfirm, null, true, null, null, null, z0.h_2.d(-2, (j5.f_2) (s, c1, f1) ->
                        { o0.s4_2.b(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (r0.r_2) c1, 0, 262142); return v4.n_2.a; },
                        (r0.r_2) c), (r0.r_2) c, 0, 504); return v4.n_2.a; }, composer),
                null, null, null,
                z0.h_2.d(-3, (j5.e_2) (c, f) -> { SectionHeader(title, (r0.r_2) c, 0); return v4.n_2.a; }, composer),
                z0.h_2.d(-4, (j5.e_2) (c, f) -> { BodyText(text, null, (r0.r_2) c, 0, 2); return v4.n_2.a; }, composer),
                null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0);
    }

    /** A label beside a switch; not enabled, the switch can't be toggled. */
    public static void ToggleRow(String label, boolean checked, boolean enabled, j5.c_2 onChange, r0.r_2 composer, int changed) {
        BodyText(label, null, composer, 0, 2);
        o0.a_2.a(checked, onChange, enabled, null, composer, 0);
    }

    /** One choice per alert colour, the given one selected; onSelect gets the chosen colour. */
    public static void AlertColorPicker(org.dallenex.domain.AlertColor selected, boolean enabled, j5.c_2 onSelect, r0.r_2 composer, int changed) {
        // There is one radio per AlertColor, in declaration order, labelled with the constant's
        // name. A click hands that colour to onSelect, and enabled applies to every radio alike.
        for (org.dallenex.domain.AlertColor color : org.dallenex.domain.AlertColor.values()) {
            // Each colour's row opens with its ordinal and closes with composer.p(false), one pair
            // per colour.
            composer.V(color.ordinal());
            o0.s4_2.b(color.name(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
            o0.z2_2.a(color == selected, () -> onSelect.k(color), enabled, null, composer, 0);
            composer.p(false);
        }
    }
    /** rememberSaveableStateHolder(): each provided key keeps its content's state while another key shows. */
    public static app.tasks.StateHolder rememberSaveableStateHolder(r0.r_2 composer) {
        // The holder is created only when composer.K() returns r0.n_2.a and is then passed to
        // composer.f0; any other value is returned as the earlier holder. The anonymous holder
        // captures the composer of that first call: b forgets keys through it, while a uses
        // whichever composer it is given.
        Object held = composer.K();
        if (held == r0.n_2.a) {
            held = new app.tasks.StateHolder() {
                @Override
                public void a(Object key, z0.c_2 content, r0.r_2 c, int changed) {
                    c.keep(key, () -> content.g(c, 0));
                }

                @Override
                public void b(Object key) {
                    composer.forget(key);
                }
            };
            composer.f0(held);
        }
        return (app.tasks.StateHolder) held;
    }
    // ---- the main screen and its tabs -----------------------------------------------------------

    /**
     * The main screen: the scaffold's content (SoundSlotScreen: the slot's editor while a slot is open, busy while a
     * calibration runs; else the selected tab, ScreenTab, remembered, HOME first, as app/ui/screens/MainScreenLambda
     * chooses it, whose tabs share the app's and the notifications' settings as the checks tab's notifications card's
     * confirm and cancel), with no slot open a navigation bar with one item per tab, and the pending detection on top.
     * The arguments come in the order the activity's main content passes them (app/screens/MainScreenLambda: settings,
     * permissions, ... acknowledge); embedder, probing, sessionLaunch, clearMessages, session and sessionActions are
     * carried for the parts of the screen not built here (the calibration session, the messages). No recording shows as
     * an idle editor, no profileActions as none. openAppSettings/openNotificationSettings are MainActions 3/4, testSlot is
     * the slot test (MainActivityHandler 2); a null probeState (no probe ran) shows as idle.
     */
    public static void MainScreen(app.calibration.SoundSlotState settings, permissions.PermissionSnapshot permissions,
            app.audio.CaptureState probeState, Object embedder, boolean probing, app.music.RecordingBlocker blocker,
            j5.e_2 setSetting, j5.a_2 startProbe, j5.a_2 stopProbe, j5.c_2 testSlot, j5.a_2 sessionLaunch,
            j5.a_2 openAppSettings, j5.a_2 openNotificationSettings, j5.a_2 clearMessages, app.calibration.StartedFlow profiles,
            Object recording, EnrollmentCallbacks profileActions, org.dallenex.app.monitor.MonitorStatus monitorStatus,
            j5.a_2 start, j5.a_2 stop, HistoryState history, j5.c_2 deleteHistory, j5.a_2 clearHistory, Object session,
            Object sessionActions, org.dallenex.app.monitor.PendingDetection pending, j5.c_2 acknowledge, r0.r_2 composer, int changed) {
        // Three values are built once, the same way: the tab, starting at HOME, a flag starting
        // true, and a flag starting false. SoundSlotScreen receives them as held[1], held[0] and
        // held[2].
        Object kept = composer.K();
        if (kept == r0.n_2.a) {
            kept = new Object[]{new runtime.MutableValue(ScreenTab.HOME), new runtime.MutableValue(Boolean.TRUE), new runtime.MutableValue(Boolean.FALSE)};
            composer.f0(kept);
        }
        Object[] held = (Object[]) kept;
        r0.w0_2<ScreenTab> tab = (r0.w0_2<ScreenTab>) held[0];
        // A recording that is not an AlertOptions, null included, is replaced by a new
        // EnrollmentState(null, 1).
        AlertOptions editor = recording instanceof AlertOptions ? (AlertOptions) recording : new EnrollmentState(null, 1);
        // The calibration state is read only when the context is a MainActivity. Otherwise, or
        // when the value read is not a CalibrationState, an IDLE CalibrationState is passed
        // instead.
        Object calibration = composer.context instanceof org.dallenex.app.MainActivity
                ? q.e_2.j(((org.dallenex.app.MainActivity) composer.context).calibrationViewModel().state, composer).getValue() : null;
        // The monitor state gets notificationsEnabled for both of its first two arguments and the
        // negation of recordAudioGranted. Missing profileActions become an anonymous
        // AssistantViewModel with null actions. openNotificationSettings fills two positions,
        // action and block keep null as null, and setSetting is wrapped in a SampleMatcher only
        // when given.
        new SoundSlotScreen(editor, profiles, new monitoring.MonitorState(permissions.getNotificationsEnabled(), permissions.getNotificationsEnabled(),
                permissions.getMicrophoneFeatureAvailable(), !permissions.getRecordAudioGranted()),
                profileActions != null ? profileActions : new AssistantViewModel(null, null, null) {},
                calibration instanceof CalibrationState ? (CalibrationState) calibration : new CalibrationState(CalibrationPhase.IDLE, null, null, 1),
                null, (runtime.MutableValue) held[1], action(openAppSettings), block(testSlot), rememberSaveableStateHolder(composer),
                (runtime.MutableValue) held[0], blocker, monitorStatus, action(start), action(stop), settings,
                probeState == null ? app.audio.IdleStatus.INSTANCE : probeState, action(stopProbe), action(startProbe),
                action(openNotificationSettings), action(openNotificationSettings), history, block(deleteHistory), action(clearHistory), false,
                setSetting == null ? null : new app.functions.SampleMatcher() { public Object g(Object p1, Object p2) { return setSetting.g(p1, p2); } },
                (runtime.MutableValue) held[2]).Content(new layout.Padding(0, 0, 0, 0), composer, 0);
        // The navigation bar appears only while editor.slot is null. Each tab item is selected
        // when it equals the held tab, and a click stores that tab.
        if (editor.slot == null) o0.a2_2.a(null, 0L, 0L, 0f, null, z0.h_2.d(-5, (j5.f_2) (scope, c, f) -> {
            for (ScreenTab item : ScreenTab.values()) {
                ((r0.r_2) c).V(-TAB_KEYS[item.ordinal()]);
                o0.a2_2.b((u.r0_2) scope, item == tab.getValue(), () -> { tab.setValue(item); return v4.n_2.a; },
                        z0.h_2.d(-6, (j5.e_2) (c1, f1) -> { o0.c1_2.b(TAB_ICONS[item.ordinal()], null, 0L, (r0.r_2) c1, 48, 4); return v4.n_2.a; }, (r0.r_2) c),
                        null, true, z0.h_2.d(-7, (j5.e_2) (c1, f1) -> { o0.s4_2.b(item.name(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (r0.r_2) c1, 0, 262142); return v4.n_2.a; }, (r0.r_2) c),
                        true, null, (r0.r_2) c, 0);
                ((r0.r_2) c).p(false);
            }
            return v4.n_2.a;
        }, composer), composer, 0);
        // The dialog is added last, after the screen and the bar, only while pending is non-null;
        // acknowledging passes the detection's token to acknowledge.
        if (pending != null) MonitorComposables.pendingDetectionDialog(pending, true, () -> acknowledge.k(pending.getToken()), composer, 0);
    }

    /**
     * Both arrays are indexed by ScreenTab.ordinal, so each needs one entry per tab, in the tabs'
     * order; four are given.
     */
    private static final int[] TAB_KEYS = {1944473089, 1944480031, 1944486827, 1944490169};
    private static final q1.f_2[] TAB_ICONS = {AppIcons.home, AppIcons.microphone, AppIcons.journal, AppIcons.settings};

    /**
     * Wraps a j5.a_2 as a functions.Action whose a() calls it. Null stays null, so SoundSlotScreen
     * receives null for any missing callback.
     */
    private static functions.Action action(j5.a_2 f) {
        return f == null ? null : new functions.Action() { public Object a() { return f.a(); } };
    }

    /**
     * Does the same for a one-argument j5.c_2, as a functions.Block whose k calls it.
     */
    private static functions.Block block(j5.c_2 f) {
        return f == null ? null : new functions.Block() { public Object k(Object p1) { return f.k(p1); } };
    }

    /**
     * The slot's calibration as the scaffold's content (SoundSlotScreen) shows it while its editor is hidden: AlertScreens'
     * with onHide (which shows the editor again) as its primary action and onSlotClick as its secondary. Nothing in the tree
     * hides the editor (MainScreen keeps it shown), so the editor's own calibration part (CalibrationEntry) runs instead.
     */
    public static void CalibrationScreen(app.calibration.StartedFlow profiles, AlertOptions state, monitoring.MonitorState monitorState,
            AssistantViewModel callbacks, SegmenterState calibration, app.tasks.EnrollmentData data, functions.Action onHide,
            functions.Action onSlotClick, r0.r_2 composer, int changed) {
        // The casts require state to be an EnrollmentState, callbacks an EnrollmentCallbacks and
        // calibration a CalibrationState, or they throw ClassCastException.
        AlertScreens.CalibrationScreen(profiles, (EnrollmentState) state, monitorState, (EnrollmentCallbacks) callbacks,
                (CalibrationState) calibration, (a1.t_2) null, onHide, onSlotClick, composer, changed);
    }

    /** The slot editor as the scaffold's content (SoundSlotScreen) calls it: the holder's ProfileEditor with the editor's state and callbacks. */
    public static void ProfileEditor(app.calibration.StartedFlow profiles, AlertOptions state, monitoring.MonitorState monitorState,
            AssistantViewModel callbacks, functions.Action onSlotClick, functions.Block onTestSlot, SegmenterState calibration,
            app.tasks.EnrollmentData data, r0.r_2 composer, int changed) {
        // Calls the five-argument overload below, with state and callbacks cast to EnrollmentState
        // and EnrollmentCallbacks.
        ProfileEditor(profiles, (EnrollmentState) state, (EnrollmentCallbacks) callbacks, composer, changed);
    }

    /**
     * The home tab: the app's header (as app.actions.ComposeLambda 6 draws it), the monitor's status card with its
     * start/stop control, and one row per sound slot (AssistantCard of MonitorCardContent; rows as SoundSlotItemLambda);
     * while deletions are pending, their count
     * and the retry button (MonitorItems). busy keeps the rows and the buttons from acting; onOpenSlot gets the slot of a
     * row clicked; onOpenChecks opens the checks tab.
     */
    public static void MonitorCard(app.music.MonitorUiState blocker, app.calibration.StartedFlow profiles, boolean busy,
            j5.c_2 onOpenSlot, j5.a_2 onRetryDeletions, org.dallenex.app.monitor.MonitorStatus status, j5.a_2 onStart, j5.a_2 onStop,
            j5.a_2 onOpenChecks, r0.r_2 composer, int changed) {
        // Items are added in a fixed order: the header, the status card, the deletions item only
        // while pendingDeletions is above zero, then one row per SoundSlot. Only the rows pass a
        // second argument, slot.number, where the others pass null. For example, two pending
        // deletions put the retry item between the card and the rows.
        LazyColumn((j5.c_2) list -> {
            w.g_2 items = (w.g_2) list;
            w.g_2.a(items, null, new z0.c_2(-1378331402, (j5.f_2) (s, c1, f) -> {
                r0.r_2 c = (r0.r_2) c1;
                AppHeader(0, c);
                SectionHeader(text(org.dallenex.app.R.string.brand_slogan, c), c, 0);
                BodyText(text(org.dallenex.app.R.string.brand_description, c), null, c, 0, 2);
                // This extra line shows only while the monitor status is active.
                if (status.getActive()) BodyText(text(org.dallenex.app.R.string.monitor_screens_01, c), null, c, 0, 2);
                return v4.n_2.a;
            }, true), 3);
            w.g_2.a(items, null, new z0.c_2(-297249939, new MonitorCardContent(status, (app.music.RecordingBlocker) blocker, onStop, onStart, busy, profiles,
                    onOpenChecks, 1), true), 3);
            if (profiles.pendingDeletions > 0) {
                w.g_2.a(items, null, new z0.c_2(-1156281591, new MonitorItems(new app.calibration.i0_2(profiles), onRetryDeletions, busy, 1), true), 3);
            }
            for (org.dallenex.domain.SoundSlot slot : org.dallenex.domain.SoundSlot.values()) {
                w.g_2.a(items, slot.number, new z0.c_2(391592524, new SoundSlotItemLambda(slot, profiles, busy, status, onOpenSlot), true), 2);
            }
            return v4.n_2.a;
        }, composer);
    }

    /** The monitor's phase as an indicator: a progress indicator while starting, listening or stopping. */
    public static void ListeningIndicator(app.listening.ListeningState phase, r0.r_2 composer, int changed) {
        // Any other ListeningState draws nothing.
        if (phase == app.listening.ListeningState.STARTING || phase == app.listening.ListeningState.LISTENING
                || phase == app.listening.ListeningState.STOPPING) {
            material.ProgressIndicator.circular(null, 0L, 0f, 0L, 0, 0f, composer, 0);
        }
    }

    /** A slot's row: an outlined card that opens the slot, around MonitorScreenLambda's variant 1. */
    public static void SoundSlotRow(org.dallenex.domain.SoundSlot slot, app.calibration.SoundProfile profile, boolean enabled,
            j5.a_2 onClick, r0.r_2 composer, int changed) {
        // The card node is created with its content, and then onClick and enabled are set on it;
        // the same enabled value also reaches the MonitorScreenLambda content.
        r0.r_2.Node card = composer.container("OutlinedCard", null, () -> new MonitorScreenLambda(1, profile, slot, enabled).f(u.s_2.a, composer, 0));
        card.onClick = onClick;
        card.enabled = enabled;
    }

    /**
     * The checks tab (ContentColumnLambda): its header, the microphone card (MonitorScreenContent: the primary button
     * stops the probe while it runs, starts it otherwise), the slots' alert tests (SoundSlotCardContent: onTestSlot gets
     * the slot) and the notifications card (CardContentLambda: onConfirm, onCancel).
     */
    public static void ProbeControls(app.calibration.SoundSlotState settings, app.monitor.MonitorState state,
            app.audio.CaptureState capture, j5.a_2 onStop, j5.a_2 onStart, j5.c_2 onTestSlot, j5.a_2 onSecondary, j5.a_2 onConfirm,
            j5.a_2 onCancel, r0.r_2 composer, int changed) {
        // The probe counts as active for a RunningState or the ListeningStatus singleton. Every
        // other capture state makes the primary button start the probe.
        boolean active = capture instanceof app.audio.RunningState || capture == app.audio.ListeningStatus.INSTANCE;
        LazyColumn(new ContentColumnLambda(state, capture, active, onStop, onStart, onSecondary, settings, onTestSlot, onConfirm, onCancel),
                composer);
    }

    /**
     * The slot editor (ProfileSectionContent, SectionCardContent, AlertSectionContent, SingleRecordContent in one column):
     * the form's states as ProfileSectionContent holds them (name as SlotLabelAction 0 makes it, enabled, level, vibration,
     * colour) and the type, taken from the slot's profile; SectionCardContent's name and description fields; the phrase (AlertSectionContent 1) and, once saved, the alert
     * colour card that saves a colour at once (AlertSectionContent 2); Save (with a name) is SaveDraftAction (onSave gets the
     * form's ProfileDetails, with the saved colour). SingleRecordContent records (its selection empty, so onSubmitName
     * records rather than renames), shows a running recording and the last target with its play; it needs a saved profile
     * (else its hint), whose created-date line follows; then calibration, the message and the deletions.
     */
    public static void ProfileEditor(app.calibration.StartedFlow profiles, EnrollmentState state, EnrollmentCallbacks actions,
            r0.r_2 composer, int changed) {
        app.calibration.SoundProfile profile = null;
        // The loop keeps the last profile that matches the slot. With none, profile stays null and
        // the form falls back to defaults.
        for (Object p : profiles.profiles) if (((app.calibration.SoundProfile) p).slot == state.slot) profile = (app.calibration.SoundProfile) p;
        // state.slot must be non-null, since its number is read here and below; this composer.V is
        // paired with the composer.p(false) at the end of the method.
        composer.V(state.slot.number);
        // Without a saved profile, the defaults are a name formatted from monitor_screens_30 with
        // the slot number, the slot itself, and SoundType.SOUND.
        app.music.ProfileDetails d = profile != null ? profile.details : new app.music.ProfileDetails(
                a.a_2.O(org.dallenex.app.R.string.monitor_screens_30, new Object[]{state.slot.number}, composer), state.slot, app.music.SoundType.SOUND);
        Object held = composer.K();
        if (held == r0.n_2.a) {
            // The seven form states are built only when composer.K() returns r0.n_2.a, from
            // whatever profile or defaults exist at that moment; an existing array is reused as it
            // is, not rebuilt from a newer profile. Their indices are name, description, enabled,
            // sensitivity, vibration, colour and mode.
            held = new Object[]{new SlotLabelAction(profile, 0).a(), r0.b_2.q(d.description), r0.b_2.q(d.enabled), new r0.b1_2(d.sensitivity),
                    r0.b_2.q(d.vibration), r0.b_2.q(d.alertColor), r0.b_2.q(d.mode)};
            composer.f0(held);
        }
        Object[] form = (Object[]) held;
        r0.w0_2<Object> name = (r0.w0_2<Object>) form[0], enabled = (r0.w0_2<Object>) form[2], vibration = (r0.w0_2<Object>) form[4],
                color = (r0.w0_2<Object>) form[5], mode = (r0.w0_2<Object>) form[6];
        // Sensitivity is held in an r0.b1_2 rather than an r0.w0_2; the slider reads it with g and
        // writes it with h.
        r0.b1_2 level = (r0.b1_2) form[3];
        // idle controls every form control: it is false while the editor is busy or recording.
        boolean idle = !state.busy && !state.recording;
        SectionHeader(text(org.dallenex.app.R.string.profile_screens_10, composer), composer, 0);
        // The first argument is the negation of s5.e_2.N applied to the name, the same check that
        // enables Save below.
        new SectionCardContent(!s5.e_2.N((String) name.getValue()), name, idle, true, (r0.w0_2) form[1], 0).f(w.c_2.a, composer, 0);
        ToggleRow(text(org.dallenex.app.R.string.profile_screens_13, composer), (Boolean) enabled.getValue(), idle, on -> set(enabled, on), composer, 0);
        // The sensitivity slider and its value line are left out while the type is MUSIC.
        if (mode.getValue() != app.music.SoundType.MUSIC) {
            BodyText(text(org.dallenex.app.R.string.profile_screens_15, composer), null, composer, 0, 2);
            // The slider's value is rounded with Math.round before it is stored. For example, 7.6
            // is stored as 8.
            o0.d4_2.b(level.g(), value -> { level.h(Math.round((Float) value)); return v4.n_2.a; }, null, idle, null, 19, null, null, composer, 0);
            BodyText(a.a_2.O(org.dallenex.app.R.string.profile_screens_14, new Object[]{(int) level.g()}, composer), null, composer, 0, 2);
        }
        BodyText(text(org.dallenex.app.R.string.profile_screens_17, composer), null, composer, 0, 2);
        int[] vibrationLabels = {org.dallenex.app.R.string.profile_screens_18, org.dallenex.app.R.string.profile_screens_19, org.dallenex.app.R.string.profile_screens_20};
        // Each vibration radio takes its label from vibrationLabels at the SoundSlot constant's
        // ordinal, and a click stores that constant in vibration.
        for (org.dallenex.domain.SoundSlot pattern : org.dallenex.domain.SoundSlot.values()) {
            BodyText(text(vibrationLabels[pattern.ordinal()], composer), null, composer, 0, 2);
            o0.z2_2.a(pattern == vibration.getValue(), () -> set(vibration, pattern), idle, null, composer, 0);
        }
        for (app.music.SoundType type : app.music.SoundType.values()) {
            // AUTO gets no radio, so only the other types can be chosen, and a stored AUTO shows
            // no radio as selected.
            if (type == app.music.SoundType.AUTO) continue;
            BodyText(type.name(), null, composer, 0, 2);
            o0.z2_2.a(type == mode.getValue(), () -> set(mode, type), idle, null, composer, 0);
        }
        // Part 1, the phrase, always shows; part 2, the alert colour card, shows only once a
        // profile is saved.
        new AlertSectionContent(profile, state, actions, 1).invoke(w.c_2.a, composer, 0);
        if (profile != null) new AlertSectionContent(profile, state, actions, 2).invoke(w.c_2.a, composer, 0);
        // Save is enabled only while idle and while the name passes the s5.e_2.N check. With a
        // saved profile, SaveDraftAction gets a fresh state holding the saved colour instead of
        // the form's colour state.
        ActionButton(text(org.dallenex.app.R.string.profile_screens_22, composer), new SaveDraftAction(new i1.k_2(), actions,
                (app.music.SoundType) mode.getValue(), profile != null ? profile.details : null, name, (r0.w0_2) form[1], enabled, level, vibration,
                profile != null ? r0.b_2.q(profile.details.alertColor) : color),
                null, idle && !s5.e_2.N((String) name.getValue()), null, null, composer, 0, 0);
        // Without a saved profile, SingleRecordContent gets true as its first argument and a
        // placeholder SoundProfile built from the slot and the defaults, with 0L and an empty
        // list. The monitor state passed is the negation of DeleteControls.monitorActive.
        new SingleRecordContent(profile == null, state, actions, (app.music.SoundType) mode.getValue(), profile != null ? profile
                : new app.calibration.SoundProfile(state.slot, d, 0L, new java.util.ArrayList<>(), null), idle,
                new app.monitoring.MonitorState(!DeleteControls.monitorActive(composer)), r0.b_2.q(null), 0).f(w.c_2.a, composer, 0);
        if (profile != null) new RecordLabelLambda(profile, 1).f(w.c_2.a, composer, 0);
        // Calibration follows the records and the created-date line. After it come the editor's
        // message, shown only when it is a MonitorMessage, then the delete controls and a close
        // button that is always enabled.
        CalibrationEntry.show(profiles, state, actions, composer);
        if (state.message instanceof app.messages.MonitorMessage) {
            BodyText(((app.messages.MonitorMessage) state.message).resolve(composer.context), null, composer, 0, 2);
        }
        DeleteControls.show(profile, idle, actions, composer);
        ActionButton(text(org.dallenex.app.R.string.design_system_01, composer), actions.onClose, null, true, ButtonStyle.TEXT, null, composer, 0, 0);
        composer.p(false);
    }

    /** A running recording (SingleRecordContent, SetupContentLambda): its seconds and the stop that finishes it (enabled until finishing). */
    public static void CountdownTimer(long elapsedMs, boolean finishing, j5.a_2 onFinish, r0.r_2 composer, int changed) {
        // Seconds come from integer division, so 2999 ms shows 2. The stop button stays enabled
        // until finishing is true.
        BodyText(String.valueOf(elapsedMs / 1000), null, composer, 0, 2);
        o0.p_2.i(onFinish, null, !finishing, null, null, null, z0.h_2.d(-9, (j5.f_2) (scope, c, flags) -> {
            o0.c1_2.b(AppIcons.stop, null, 0L, (r0.r_2) c, 48, 4);
            return v4.n_2.a;
        }, composer), composer, 0, 504);
    }

    /** A kept draft that failed to save, in place of the record controls (SingleRecordContent, SetupContentLambda): its problem. */
    public static void QuickSetupStatus(EnrollmentState state, EnrollmentCallbacks callbacks, String name, app.music.SoundType mode,
            r0.r_2 composer, int changed) {
        // Only a MonitorMessage problem is drawn; any other value, null included, shows nothing.
        if (state.draftProblem instanceof app.messages.MonitorMessage) {
            BodyText(((app.messages.MonitorMessage) state.draftProblem).resolve(composer.context), null, composer, 0, 2);
        }
    }

    /** The form's switch and radios set their states (the name and description fields are SectionCardContent's). */
    private static Object set(r0.w0_2<Object> state, Object value) {
        // Returns v4.n_2.a, which the form's click lambdas in turn return.
        state.setValue(value);
        return v4.n_2.a;
    }

    /** The setup's items (ColumnContent) and the history card's text, drawn by ScreenComposableLambdas. */
    public static final z0.c_2 lambdaSlot18 = new z0.c_2(-18, new ScreenComposableLambdas(18), false);
    public static final z0.c_2 lambdaSlot19 = new z0.c_2(-19, new ScreenComposableLambdas(19), false);
    public static final z0.c_2 lambdaSlot20 = new z0.c_2(-20, new ScreenComposableLambdas(20), false);
    public static final z0.c_2 lambdaSlot22 = new z0.c_2(-22, new ScreenComposableLambdas(4), false);
    public static final z0.c_2 lambdaSlot24 = new z0.c_2(-24, new ScreenComposableLambdas(6), false);
    public static final z0.c_2 lambdaSlot26 = new z0.c_2(-26, new ScreenComposableLambdas(8), false);
    public static final z0.c_2 firstTitledSectionContent = new z0.c_2(-2, new ScreenComposableLambdas(2), false);
    public static final z0.c_2 secondTitledSectionContent = new z0.c_2(-5, new ScreenComposableLambdas(5), false);
    public static final z0.c_2 thirdTitledSectionContent = new z0.c_2(-7, new ScreenComposableLambdas(7), false);
    public static final z0.c_2 historyCardContent = new z0.c_2(-29, new ScreenComposableLambdas(29), false);

    /** The slot delete's button label (SetupActionLambda 0), as ScreenItems 27 draws it. */
    public static final z0.c_2 setupLabel = new z0.c_2(-27, (j5.f_2) (scope, c, f) -> {
        o0.s4_2.b(text(org.dallenex.app.R.string.quick_setup_screen_34, (r0.r_2) c), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (r0.r_2) c, 0, 262142);
        return v4.n_2.a;
    }, false);

    /** The detection dialog's button label (DetectionDialogContent 0): the one detection_dialog_03 that AlertItem's button shows. */
    public static final z0.c_2 lambdaSlot01 = new z0.c_2(-1, (j5.f_2) (scope, c, f) -> {
        o0.s4_2.b(text(org.dallenex.app.R.string.detection_dialog_03, (r0.r_2) c), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                (r0.r_2) c, 0, 262142);
        return v4.n_2.a;
    }, false);

    /** The name field's label and placeholder and the description field's label (SectionCardContent), as app.tasks.LambdaBlocks 12-14 draw them. */
    public static final z0.c_2 lambdaSlot54 = fieldLabel(-54, org.dallenex.app.R.string.profile_screens_06);
    public static final z0.c_2 lambdaSlot55 = fieldLabel(-55, org.dallenex.app.R.string.profile_screens_07);
    public static final z0.c_2 lambdaSlot56 = fieldLabel(-56, org.dallenex.app.R.string.profile_screens_08);

    /**
     * The string id is captured and passed to text inside the lambda, so it is resolved each time
     * the label is drawn.
     */
    private static z0.c_2 fieldLabel(int key, int id) {
        return new z0.c_2(key, (j5.e_2) (c, f) -> {
            o0.s4_2.b(text(id, (r0.r_2) c), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (r0.r_2) c, 0, 262142);
            return v4.n_2.a;
        }, false);
    }

    /** SetupContentLambda's button labels (update, close, submit, save), as ScreenItems 23-26 draw them. */
    public static final z0.c_2 updateProfileLabel = fieldLabel(-23, org.dallenex.app.R.string.quick_setup_screen_08);
    public static final z0.c_2 closeLabel = fieldLabel(-24, org.dallenex.app.R.string.quick_setup_screen_11);
    public static final z0.c_2 submitNameLabel = fieldLabel(-25, org.dallenex.app.R.string.single_record_again);
    public static final z0.c_2 saveLabel = fieldLabel(-26, org.dallenex.app.R.string.quick_setup_screen_15);

    /** The checks tab's header. */
    public static final z0.c_2 lambdaSlot51 = new z0.c_2(-51, (j5.f_2) (scope, c, f) -> {
        SectionHeader(text(org.dallenex.app.R.string.monitor_screens_36, (r0.r_2) c), (r0.r_2) c, 0);
        return v4.n_2.a;
    }, false);

    /** The checks tab's introduction. */
    public static final z0.c_2 lambdaSlot52 = new z0.c_2(-52, (j5.f_2) (scope, c, f) -> {
        BodyText(text(org.dallenex.app.R.string.monitor_screens_37, (r0.r_2) c), null, (r0.r_2) c, 0, 2);
        return v4.n_2.a;
    }, false);

    /**
     * Passes the id with an empty argument array to a.a_2.O; ProfileEditor calls a.a_2.O directly
     * wherever it needs a format argument.
     */
    static String text(int id, r0.r_2 composer) {
        return a.a_2.O(id, new Object[0], composer);
    }

    /**
     * The history tab: its header, the clear-all button (asks first: ValueSupplier 9), and one row per event (ItemListContent), whose
     * click selects its id (SelectionSetter); the selected event shows in a dialog whose confirm button deletes it
     * (onAction gets its id) and whose other button closes it (ValueStateLambda 2); onClear clears them all, and the
     * clear dialog's other button is ValueStateLambda 0.
     */
    public static void HistoryEntryList(HistoryState history, j5.c_2 onAction, j5.a_2 onClear, r0.r_2 composer, int changed) {
        // Two states are built once: confirm, starting false, for the clear dialog, and selection,
        // starting null, for the opened event's id.
        Object held = composer.K();
        if (held == r0.n_2.a) {
            held = new r0.w0_2[]{r0.b_2.q(Boolean.FALSE), r0.b_2.q(null)};
            composer.f0(held);
        }
        r0.w0_2<Object> confirm = ((r0.w0_2[]) held)[0], selection = ((r0.w0_2[]) held)[1];
        SectionHeader(text(org.dallenex.app.R.string.history_screen_01, composer), composer, 0);
        BodyText(text(org.dallenex.app.R.string.history_screen_02, composer), null, composer, 0, 2);
        // The clear-all button is disabled when there are no events; defaults 4 marks the modifier
        // as left out.
        ActionButton(text(org.dallenex.app.R.string.history_screen_07, composer), new app.actions.ValueSupplier(confirm, 9),
                null, !history.events.isEmpty(), ButtonStyle.SECONDARY, AppIcons.delete, composer, 0, 4);
        app.calibration.SoundEventEntity shown = null;
        ItemListContent rows = new ItemListContent(history.events, selection);
        // Each row opens with the event id cast to int and closes after the row is drawn. The same
        // pass finds the event whose id equals the selection, keeping the last match.
        for (int i = 0; i < history.events.size(); i++) {
            app.calibration.SoundEventEntity event = (app.calibration.SoundEventEntity) history.events.get(i);
            if (java.util.Objects.equals(event.id, selection.getValue())) shown = event;
            composer.V((int) event.id);
            rows.o(w.c_2.a, i, composer, 0);
            composer.p(false);
        }
        j5.a_2 close = new app.actions.ValueSupplier(selection, 10), hide = new app.actions.ValueSupplier(confirm, 4);
        // An opened event's dialog takes precedence; the clear dialog shows only when nothing is
        // selected and confirm is true.
        if (shown != null) {
            long id = shown.id;
            // detectedAt is formatted with the default locale's date-time format, and confirming
            // deletes the event by id before running close.
            HistoryDialog(shown.name, java.text.DateFormat.getDateTimeInstance().format(new java.util.Date(shown.detectedAt)),
                    text(org.dallenex.app.R.string.history_screen_12, composer), () -> { onAction.k(id); return close.a(); }, close, new ValueStateLambda(selection, 2), composer);
        } else if ((Boolean) confirm.getValue()) {
            HistoryDialog(text(org.dallenex.app.R.string.history_screen_13, composer), text(org.dallenex.app.R.string.history_screen_14, composer),
                    text(org.dallenex.app.R.string.history_screen_16, composer), () -> { onClear.a(); return hide.a(); }, hide, new ValueStateLambda(confirm, 0), composer);
        }
    }

    /** ConfirmDialog with the history's other button (a ValueStateLambda) beside the confirm. */
    static void HistoryDialog(String title, String text, String label, j5.a_2 onConfirm, j5.a_2 onDismiss, j5.e_2 other, r0.r_2 composer) {
        // Differs from ConfirmDialog only in the third argument, which wraps other with -9 where
        // ConfirmDialog passes null.
        material.Dialogs.alert(onDismiss, z0.h_2.d(-1, (j5.e_2) (c, f) ->
                { o0.p_2.i(onConfirm, null, true, null, null, null, z0.h_2.d(-2, (j5.f_2) (s, c1, f1) ->
                        { o0.s4_2.b(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (r0.r_2) c1, 0, 262142); return v4.n_2.a; },
                        (r0.r_2) c), (r0.r_2) c, 0, 504); return v4.n_2.a; }, composer),
                null, z0.h_2.d(-9, other, composer), null,
                z0.h_2.d(-3, (j5.e_2) (c, f) -> { SectionHeader(title, (r0.r_2) c, 0); return v4.n_2.a; }, composer),
                z0.h_2.d(-4, (j5.e_2) (c, f) -> { BodyText(text, null, (r0.r_2) c, 0, 2); return v4.n_2.a; }, composer),
                null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0);
    }

    /**
     * The settings tab, in the order ContentColumnContent lays it out: its header, the alert channels card
     * (AssistantCardContent: vibration, notifications, and the screen flash, which needs notifications; its switches
     * hand (GuideStep, Boolean) to setSetting; with the callbacks (an EnrollmentCallbacks, as v1_2), the screen alerts' state and settings button),
     * with the callbacks the battery card (BackgroundCardContent: its button is EnrollmentCallbacks' onBackgroundSettings),
     * and the permission card with the app's and the notifications' settings (the battery card's settings_screen_12 opens
     * the latter too, as ContentColumnContent hands both cards one callback); then the speech packs card. locked keeps the
     * switches from acting. ContentColumnContent's language section (ComposeLambda.kt kind 4) and done button
     * (SetupActionLambda 1) are in files still left out.
     */
    public static void SettingsList(app.calibration.SoundSlotState settings, boolean locked, j5.e_2 setSetting,
            j5.a_2 onAppSettings, j5.a_2 onNotificationSettings, j5.a_2 showDialog, Object callbacks,
            app.calibration.StartedFlow profiles, r0.r_2 composer, int changed) {
        // callbacks may be an EnrollmentCallbacks, which is wrapped in a new v1_2, or already a
        // v1_2; anything else gives null, and then the battery card is not drawn.
        v1_2 screen = callbacks instanceof EnrollmentCallbacks ? new v1_2((EnrollmentCallbacks) callbacks) : callbacks instanceof v1_2 ? (v1_2) callbacks : null;
        SectionHeader(text(org.dallenex.app.R.string.settings_screen_01, composer), composer, 0);
        BodyText(text(org.dallenex.app.R.string.settings_screen_02, composer), null, composer, 0, 2);
        new AssistantCardContent(settings, locked, setSetting, screen, 1).f(w.c_2.a, composer, 0);
        // The battery card's button receives onNotificationSettings, the same callback the
        // permission card uses for notifications.
        if (screen != null) new BackgroundCardContent(screen.callbacks, onNotificationSettings, 0).f(w.c_2.a, composer, 0);
        new PermissionSettingsContent(onAppSettings, onNotificationSettings, 0).f(w.c_2.a, composer, 0);
        PackCard(composer);
    }

    /**
     * The speech packs card (as MainScreenContent's default draws it): title, intro, the last failure, and per pack of
     * the container's SpeechPackManager its language and PackDownloadStatus, remove and cancel handed to the manager.
     * The download request is MultiStepLambda case 1.
     */
    static void PackCard(r0.r_2 composer) {
        // Returns before drawing anything, the header included, when the application object is not
        // a DalleNexApplication.
        if (!(composer.context.getApplicationContext() instanceof org.dallenex.app.DalleNexApplication)) return; // no app container
        app.calibration.SpeechPackManager manager =
                ((org.dallenex.app.DalleNexApplication) composer.context.getApplicationContext()).getContainer().packManager;
        app.calibration.PackState packs = (app.calibration.PackState) q.e_2.j(manager.stateHolder.state, composer).getValue();
        SectionHeader(text(org.dallenex.app.R.string.pack_title, composer), composer, 0);
        BodyText(text(org.dallenex.app.R.string.pack_intro, composer), null, composer, 0, 2);
        PackErrorText(packs.failure, composer, 0);
        // The download request (MultiStepLambda 1) reads the slot editor's, a calibration's (none runs here: idle) and
        // the microphone probe's states.
        j5.c_2 onDownload = !(composer.context instanceof org.dallenex.app.MainActivity) ? null : new app.actions.MultiStepLambda(composer.context,
                q.e_2.j(((org.dallenex.app.MainActivity) composer.context).profileViewModel().getRecordState(), composer),
                r0.b_2.q(new CalibrationState(CalibrationPhase.IDLE, null, null, 1)),
                q.e_2.j(((org.dallenex.app.MainActivity) composer.context).getAudioViewModel().getCurrent(), composer), 1);
        // Packs are drawn in the key order of packs.packs, each row opened with the language's
        // hashCode. When the context is not a MainActivity, onDownload is null and every download
        // button is disabled.
        for (Object language : packs.packs.keySet()) {
            composer.V(language.hashCode());
            SectionHeader(java.util.Locale.forLanguageTag((String) language).getDisplayLanguage(), composer, 0);
            // Here showStatus is true and working is false; remove passes the language string, and
            // cancel calls manager.cancel() with no language.
            packRow((String) language, packs, onDownload, l -> manager.remove((String) l), () -> { manager.cancel(); return v4.n_2.a; }, true, false, composer);
            composer.p(false);
        }
    }

    /** A pack's state and its control; working keeps the control from acting (EnrollmentCallbacks' pack callbacks). */
    public static void PackDownloadStatus(String language, EnrollmentCallbacks callbacks, boolean showAdvanced, boolean showHints,
            boolean working, r0.r_2 composer, int changed, int defaults) {
        // showHints becomes packRow's showStatus, and the pack state and its three callbacks come
        // from the EnrollmentCallbacks bundle.
        packRow(language, callbacks.packs, callbacks.onDownloadPack, callbacks.onRemovePack, callbacks.onCancelPack, showHints, working, composer);
    }

    /**
     * A pack's status, then: missing, the download control (onDownload gets the language; none: disabled, and disabled
     * while another pack is active); downloading or verifying, cancel; installed, remove (onRemove gets the language).
     */
    private static void packRow(String language, app.calibration.PackState packs, j5.c_2 onDownload, j5.c_2 onRemove,
            j5.a_2 onCancel, boolean showStatus, boolean working, r0.r_2 composer) {
        app.calibration.PackInfo pack = (app.calibration.PackInfo) packs.packs.get(language);
        // A language with no PackInfo draws nothing.
        if (pack == null) return;
        if (showStatus) PackStatus(pack, composer, 0);
        if (pack.phase == app.calibration.PackPhase.MISSING) {
            // Download requires not working, a non-null onDownload, and no active language in
            // packs. For example, while another pack downloads, activeLanguage is set, so every
            // missing pack's button is disabled.
            TonalButton(() -> onDownload.k(language), null, !working && onDownload != null && packs.activeLanguage == null,
                    packButtonLabel, composer, 0, 0);
        } else if (pack.phase == app.calibration.PackPhase.READY) {
            // defaults 32 drops the icon, and remove stays disabled while working.
            ActionButton(text(org.dallenex.app.R.string.pack_remove, composer), () -> onRemove.k(language), null, !working,
                    ButtonStyle.SECONDARY, (q1.f_2) null, composer, 0, 32);
        } else {
            // Any phase other than MISSING or READY shows cancel, which stays enabled even while
            // working.
            ActionButton(text(org.dallenex.app.R.string.pack_cancel, composer), onCancel, null, true, ButtonStyle.SECONDARY,
                    (q1.f_2) null, composer, 0, 32);
        }
    }

    /** A pack's phase, with its progress while it downloads (a PackInfo; anything else shows nothing). */
    public static void PackStatus(Object status, r0.r_2 composer, int changed) {
        if (!(status instanceof app.calibration.PackInfo)) return;
        app.calibration.PackInfo pack = (app.calibration.PackInfo) status;
        BodyText(pack.phase.name(), null, composer, 0, 2);
        if (pack.phase == app.calibration.PackPhase.DOWNLOADING) {
            // percent is divided by 100f, so 45 gives a progress of 0.45.
            material.ProgressIndicator.linear(pack.percent / 100f, composer);
        }
    }

    /** The last pack failure: LISTENING (monitoring holds the audio) as pack_stop_audio, any other by its name. */
    public static void PackErrorText(app.calibration.FailureReason failure, r0.r_2 composer, int changed) {
        if (failure == null) return;
        // Only LISTENING gets a string resource; every other failure shows its constant's name.
        BodyText(failure == app.calibration.FailureReason.LISTENING ? text(org.dallenex.app.R.string.pack_stop_audio, composer)
                : failure.name(), null, composer, 0, 2);
    }

    /** The download control's label. */
    public static final z0.c_2 packButtonLabel = new z0.c_2(-71, (j5.f_2) (scope, c, f) -> {
        o0.s4_2.b(text(org.dallenex.app.R.string.pack_download, (r0.r_2) c), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                (r0.r_2) c, 0, 262142);
        return v4.n_2.a;
    }, false);

    /** A detection to acknowledge: its title, its sounds, the hint, and the button that runs onAction. */
    public static void AlertItem(org.dallenex.app.monitor.PendingDetection detection, boolean enabled, j5.a_2 onAction, r0.r_2 composer, int changed) {
        SectionHeader(text(org.dallenex.app.R.string.detection_dialog_01, composer), composer, 0);
        AlertSoundList(detection, composer, 0);
        BodyText(text(org.dallenex.app.R.string.detection_dialog_02, composer), null, composer, 0, 2);
        // defaults 36 sets bits 2 and 5, so the null modifier and icon count as left out. Bit 3 is
        // clear, so enabled is used as given.
        ActionButton(text(org.dallenex.app.R.string.detection_dialog_03, composer), onAction, null, enabled, null, null, composer, 0, 36);
    }

    /** The names of the detection's sounds, one per slot. */
    public static void AlertSoundList(org.dallenex.app.monitor.PendingDetection detection, r0.r_2 composer, int changed) {
        // Draws one line per entry of getSounds, in the map's iteration order, each opened with
        // the slot's ordinal.
        for (java.util.Map.Entry<org.dallenex.domain.SoundSlot, String> sound : detection.getSounds().entrySet()) {
            composer.V(sound.getKey().ordinal());
            BodyText(sound.getValue(), null, composer, 0, 2);
            composer.p(false);
        }
    }

    // ---- the same members under the other names that callers use ----------------------------

    /** TitledSection */
    public static void SectionCard(String title, z0.c_2 content, r0.r_2 composer, int changed) {
        TitledSection(title, content, composer, changed);
    }

    /**
     * The editor's phrase part (AlertSectionContent 0 and 1): PhraseSection, acting while the editor's options are clear.
     */
    public static void ProfileSection(app.calibration.SoundProfile profile, AlertOptions options, AssistantViewModel actions,
            r0.r_2 composer, int changed) {
        // This check matches the four AlertOptions fields: the section acts only when not busy or
        // loading, with no error and no pending draft. actions must be an EnrollmentCallbacks, or
        // the cast throws.
        PhraseSection.show(profile, (EnrollmentCallbacks) actions, !options.busy && !options.loading && options.error == null && options.pending == null, composer);
    }

    /** AssistantCard */
    public static void ContentCard(d1.r_2 modifier, z0.c_2 content, r0.r_2 composer, int changed) {
        AssistantCard(modifier, content, composer, changed);
    }

    /** BodyText */
    public static void SecondaryText(String text, d1.r_2 modifier, r0.r_2 composer, int changed, int defaults) {
        BodyText(text, modifier, composer, changed, defaults);
    }

    /** BodyText */
    public static void bodyText(String text, d1.r_2 modifier, r0.r_2 composer, int changed, int defaults) {
        BodyText(text, modifier, composer, changed, defaults);
    }

    /** IconTitleRow */
    public static void SectionHeader(String title, app.graphics.ImageVector icon, String subtitle, r0.r_2 composer, int changed, int defaults) {
        // The ImageVector is cast to q1.f_2, so the icon passed must also be one; ActionButton's
        // ImageVector overload casts the same way.
        IconTitleRow(title, (q1.f_2) icon, subtitle, composer, changed, defaults);
    }

    /** ActionButton, its icon given by its other name */
    public static void ActionButton(String label, j5.a_2 onClick, d1.r_2 modifier, boolean enabled, ButtonStyle style,
            app.graphics.ImageVector icon, r0.r_2 composer, int changed, int defaults) {
        ActionButton(label, onClick, modifier, enabled, style, (q1.f_2) icon, composer, changed, defaults);
    }

    /** SectionHeader */
    public static void sectionTitle(String title, r0.r_2 composer, int changed) {
        SectionHeader(title, composer, changed);
    }

    /** AppHeader */
    public static void brandHeader(int changed, r0.r_2 composer) {
        AppHeader(changed, composer);
    }

    /**
     * The items MultiLambda kinds 11 (a content column) and 25 (a lazy column) add; their content is not in the
     * first commit, and nothing builds those kinds.
     */
    public static z0.c_2 lambdaSlot02, lambdaSlot03, lambdaSlot12, lambdaSlot13, lambdaSlot14, lambdaSlot15, lambdaSlot16;
}
