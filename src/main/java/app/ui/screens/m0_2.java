/*
 * Static forwarders: each lettered method passes its arguments unchanged to the ComposeScreens
 * function named in its comment, which it reaches by inheritance, so both names draw exactly the
 * same thing.
 */
package app.ui.screens;

/** ComposeScreens under its obfuscated name, its members under their letters. */
public final class m0_2 extends ComposeScreens {
    private m0_2() {}

    /** SettingsButton (the switch row) */
    public static void G(q1.f_2 icon, String title, String subtitle, boolean checked, boolean enabled, j5.c_2 onChange, r0.r_2 composer, int changed) {
        // Every argument, including checked and enabled, reaches SettingsButton in the same order,
        // so the switch's state is entirely up to the caller.
        SettingsButton(icon, title, subtitle, checked, enabled, onChange, composer, changed);
    }

    /** BodyText */
    public static void L(String text, d1.r_2 modifier, r0.r_2 composer, int changed, int defaults) {
        BodyText(text, modifier, composer, changed, defaults);
    }

    /** ActionButton */
    public static void e(String label, j5.a_2 onClick, d1.r_2 modifier, boolean enabled, ButtonStyle style, q1.f_2 icon, r0.r_2 composer, int changed, int defaults) {
        ActionButton(label, onClick, modifier, enabled, style, icon, composer, changed, defaults);
    }

    /** AssistantCard */
    public static void f(d1.r_2 modifier, z0.c_2 content, r0.r_2 composer, int changed) {
        AssistantCard(modifier, content, composer, changed);
    }

    /** AppHeader */
    public static void j(int changed, r0.r_2 composer) {
        // changed comes before composer here, unlike in the other forwarders, which matches
        // AppHeader's own order.
        AppHeader(changed, composer);
    }

    /** IconTitleRow */
    public static void l(String title, q1.f_2 icon, String subtitle, r0.r_2 composer, int changed, int defaults) {
        IconTitleRow(title, icon, subtitle, composer, changed, defaults);
    }

    /** AlertItem */
    public static void q(org.dallenex.app.monitor.PendingDetection detection, boolean enabled, j5.a_2 onAction, r0.r_2 composer, int changed) {
        AlertItem(detection, enabled, onAction, composer, changed);
    }
}
