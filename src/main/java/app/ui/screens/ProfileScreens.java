/*
 * Two static forwarders pass every argument unchanged, in the same order, to the inherited
 * ComposeScreens functions named in their comments. The private constructor leaves only static
 * use.
 */
package app.ui.screens;

/** ComposeScreens under the name the profile screens call it by. */
public final class ProfileScreens extends ComposeScreens {
    private ProfileScreens() {}

    /** TitledSection */
    public static void SectionCard(String title, z0.c_2 content, r0.r_2 composer, int changed) {
        TitledSection(title, content, composer, changed);
    }

    /** FilledButton */
    public static void PrimaryButton(j5.a_2 onClick, d1.r_2 modifier, boolean enabled, z0.c_2 content, r0.r_2 composer, int changed, int defaults) {
        FilledButton(onClick, modifier, enabled, content, composer, changed, defaults);
    }
}
