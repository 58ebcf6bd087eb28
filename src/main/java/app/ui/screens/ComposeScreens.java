package app.ui.screens;

/**
 * The app's shared composables, which the screens also call as AlertScreens, MonitorComposables,
 * ProfileScreens and m0_2 (subclasses that only add the other names). Trailing ints are the changed flags and, where present, the default mask:
 * bit n set means parameter n was left out and takes its default.
 */
public class ComposeScreens {
    protected ComposeScreens() {}

    /** Card holding a column of content. */
    public static void AssistantCard(d1.r_2 modifier, z0.c_2 content, r0.r_2 composer, int changed) {
        content.f(u.s_2.a, composer, 6);
    }

    /** Secondary body text. */
    public static void BodyText(String text, d1.r_2 modifier, r0.r_2 composer, int changed, int defaults) {
        o0.s4_2.b(text, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((o0.v4_2) composer.j(o0.w4_2.a)).k, composer, 0, 131070);
    }

    /** Section title. */
    public static void SectionHeader(String title, r0.r_2 composer, int changed) {
        o0.s4_2.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((o0.v4_2) composer.j(o0.w4_2.a)).h, composer, 0, 131070);
    }

    /** Icon beside a title, and a subtitle under it when given (bit 2 of defaults: no subtitle). */
    public static void IconTitleRow(String title, q1.f_2 icon, String subtitle, r0.r_2 composer, int changed, int defaults) {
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
        boolean on = (defaults & 8) != 0 || enabled;
        q1.f_2 shown = (defaults & 32) != 0 ? null : icon;
        z0.c_2 content = z0.h_2.d(-1, (j5.f_2) (scope, c, flags) -> {
            if (shown != null) o0.c1_2.b(shown, null, 0L, (r0.r_2) c, 48, 4);
            o0.s4_2.b(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (r0.r_2) c, 0, 262142);
            return v4.n_2.a;
        }, composer);
        ButtonStyle s = (defaults & 16) != 0 || style == null ? ButtonStyle.PRIMARY : style;
        if (s == ButtonStyle.SECONDARY) o0.p_2.h(onClick, modifier, on, null, null, null, null, content, composer, 0, 504);
        else o0.p_2.i(onClick, modifier, on, null, null, null, content, composer, 0, 504);
    }

    /** Section with a title over a column of content. */
    public static void TitledSection(String title, z0.c_2 content, r0.r_2 composer, int changed) {
        SectionHeader(title, composer, 0);
        content.f(u.s_2.a, composer, 6);
    }

    /** The app's name as the header of a list. */
    public static void AppHeader(int changed, r0.r_2 composer) {
        android.content.Context context = composer.context;
        SectionHeader(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(), composer, 0);
    }

    /** A label and its value on one row. */
    public static void LabelValueRow(String label, String value, d1.r_2 modifier, r0.r_2 composer, int changed) {
        BodyText(label, null, composer, 0, 2);
        o0.s4_2.b(value, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
    }

    /** An icon, dimmed when not enabled (bit 1 of defaults: no modifier). */
    public static void StatusIcon(q1.f_2 icon, d1.r_2 modifier, boolean enabled, r0.r_2 composer, int changed, int defaults) {
        o0.c1_2.b(icon, modifier, enabled ? 0L : ((o0.n0_2) composer.j(o0.o0_2.a)).s, composer, 0, 0);
    }

    /** Row with an icon, a title, a subtitle and a switch; not enabled, the switch can't be toggled. */
    public static void SettingsButton(q1.f_2 icon, String title, String subtitle, boolean checked, boolean enabled,
            j5.c_2 onChange, r0.r_2 composer, int changed) {
        IconTitleRow(title, icon, subtitle, composer, 0, 0);
        o0.a_2.a(checked, onChange, enabled, null, composer, 0);
    }

    /** Icon button that opens the settings. */
    public static void SettingsButton(int changed, j5.a_2 onClick, r0.r_2 composer, boolean enabled) {
        o0.p_2.i(onClick, null, enabled, null, null, null, z0.h_2.d(-1, (j5.f_2) (scope, c, flags) -> {
            o0.c1_2.b(AppIcons.settings, null, 0L, (r0.r_2) c, 48, 4);
            return v4.n_2.a;
        }, composer), composer, 0, 504);
    }

    /** Filled (primary) button; bit 2 of defaults: enabled. */
    public static void FilledButton(j5.a_2 onClick, d1.r_2 modifier, boolean enabled, z0.c_2 content, r0.r_2 composer, int changed, int defaults) {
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
        r0.b_2.b(new r0.n1_2(o0.o0_2.a, AppTheme.colorScheme), (j5.e_2) (c1, f1) ->
                { r0.b_2.b(new r0.n1_2(o0.w4_2.a, AppTheme.textStyles), (j5.e_2) (c2, f2) -> content.g(c2, 0), composer, 0); return v4.n_2.a; },
                composer, 0);
    }

    /** A vertical list of the items its builder adds (every item shows). */
    public static void LazyColumn(j5.c_2 content, r0.r_2 composer) {
        new w.g_2(content).show(composer);
    }

    /** Dialog with a title, a text, a confirm button with the label, dismissed by onDismiss. */
    public static void ConfirmDialog(String title, String text, String label, j5.a_2 onConfirm, j5.a_2 onDismiss, r0.r_2 composer, int changed) {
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
        for (org.dallenex.domain.AlertColor color : org.dallenex.domain.AlertColor.values()) {
            composer.V(color.ordinal());
            o0.s4_2.b(color.name(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
            o0.z2_2.a(color == selected, () -> onSelect.k(color), enabled, null, composer, 0);
            composer.p(false);
        }
    }
    /** rememberSaveableStateHolder(): each provided key keeps its content's state while another key shows. */
    public static app.tasks.StateHolder rememberSaveableStateHolder(r0.r_2 composer) {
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
    // ---- the same members under the other names that callers use ----------------------------

    /** TitledSection */
    public static void SectionCard(String title, z0.c_2 content, r0.r_2 composer, int changed) {
        TitledSection(title, content, composer, changed);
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

    /** SectionHeader */
    public static void sectionTitle(String title, r0.r_2 composer, int changed) {
        SectionHeader(title, composer, changed);
    }

    /** AppHeader */
    public static void brandHeader(int changed, r0.r_2 composer) {
        AppHeader(changed, composer);
    }
}
