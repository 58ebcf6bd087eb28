/*
 * A composable lambda with two variants. Any variant other than 0 is a list item that wraps a new
 * variant-0 instance in a keyed composable passed to m0_2.f. Variant 0 draws the card body: a
 * title; vibration, notification and flash toggles, each wired to onToggle through a remembered
 * AlertToggleHandler; and, when a screen state is given, two labels and a settings button. The
 * locked flag disables all three toggles, and flash is also disabled while notifications are off.
 */
package app.ui.screens;

import o0.s4_2;
import o0.v4_2;
import o0.w4_2;

import org.dallenex.app.R;

public final class AssistantCardContent implements j5.f_2 {
    public final int variant;
    public final f6.a_2 settings;
    public final boolean locked;
    public final j5.e_2 onToggle;
    public final v1_2 screenState;

    public AssistantCardContent(f6.a_2 settings, boolean locked, j5.e_2 onToggle, v1_2 screenState, int variant) {
        this.variant = variant;
        this.settings = settings;
        this.locked = locked;
        this.onToggle = onToggle;
        this.screenState = screenState;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
        case 0: {
            final u.s_2 cardScope = (u.s_2) scopeArg;
            final r0.r_2 composer = (r0.r_2) composerArg;
            final int changed = (Integer) changedArg;
            k5.l_2.f("$this$AssistantCard", cardScope);
            // Composes only when N allows it, given bit 0x1 and whether (changed & 0x11) differs
            // from 0x10; for example, changed 0x10 passes false as the second argument. Otherwise
            // the Q call after this block skips the body.
            if (composer.N(changed & 0x1, (changed & 0x11) != 0x10)) {
                // Title text styled with entry g of the typography read from the w4_2.a
                // composition local.
                s4_2.b(a.a_2.O(R.string.settings_screen_03, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((v4_2) composer.j(w4_2.a)).g, composer, 0, 131070);
                q1.f_2 vibrationIcon = AppIcons.vibration;
                final String s = a.a_2.O(R.string.settings_screen_04, new Object[0], composer);
                final String s2 = a.a_2.O(R.string.settings_screen_05, new Object[0], composer);
                final f6.a_2 settings = this.settings;
                // Vibration reads settings.c, notifications settings.d and flash settings.f, as
                // passed to the three m0_2.G calls.
                final boolean vibrationOn = settings.c;
                final boolean locked = this.locked;
                final boolean enabled = !locked;
                final j5.e_2 onToggle = this.onToggle;
                // A new handler is created and stored with f0 only when onToggle changed or the
                // slot is still empty (r0.n_2.a); otherwise the stored handler is reused, so
                // m0_2.G receives the same instance across recompositions.
                final boolean vibrationChanged = composer.f(onToggle);
                Object vibrationHandler = composer.K();
                if (vibrationChanged || vibrationHandler == r0.n_2.a) {
                    vibrationHandler = new AlertToggleHandler(0, onToggle);
                    composer.f0(vibrationHandler);
                }
                m0_2.G(vibrationIcon, s, s2, vibrationOn, enabled, (j5.c_2) vibrationHandler, composer, 6);
                final r0.m2_2 colorSchemeLocal = o0.o0_2.a;
                // Separator drawn between rows in field B of the colour scheme read from the
                // colorSchemeLocal composition local.
                o0.p_2.e(null, 0.0F, ((o0.n0_2) composer.j(colorSchemeLocal)).B, composer, 0);
                q1.f_2 notificationIcon = AppIcons.notification;
                final String s3 = a.a_2.O(R.string.settings_screen_06, new Object[0], composer);
                final String s4 = a.a_2.O(R.string.settings_screen_07, new Object[0], composer);
                final boolean notificationOn = settings.d;
                // Each K call reads the next remembered slot in call order, so these three
                // remember blocks must keep their order and count, or handlers would be read from
                // the wrong slot.
                final boolean notificationChanged = composer.f(onToggle);
                Object notificationHandler = composer.K();
                if (notificationChanged || notificationHandler == r0.n_2.a) {
                    notificationHandler = new AlertToggleHandler(1, onToggle);
                    composer.f0(notificationHandler);
                }
                m0_2.G(notificationIcon, s3, s4, notificationOn, enabled, (j5.c_2) notificationHandler, composer, 6);
                o0.p_2.e(null, 0.0F, ((o0.n0_2) composer.j(colorSchemeLocal)).B, composer, 0);
                final String s5 = a.a_2.O(R.string.alert_flash_title, new Object[0], composer);
                final String s6 = a.a_2.O(R.string.alert_flash_description, new Object[0], composer);
                final boolean flashOn = settings.f;
                // Flash is editable only when not locked and notifications are on; for example,
                // locked false with d false still disables it.
                final boolean flashEnabled = !locked && settings.d;
                final boolean flashChanged = composer.f(onToggle);
                Object flashHandler = composer.K();
                if (flashChanged || flashHandler == r0.n_2.a) {
                    flashHandler = new AlertToggleHandler(2, onToggle);
                    composer.f0(flashHandler);
                }
                // The flash row reuses the notification icon and passes the handler built with
                // index 2.
                m0_2.G(notificationIcon, s5, s6, flashOn, flashEnabled, (j5.c_2) flashHandler, composer, 6);
                final v1_2 screenState = this.screenState;
                if (screenState == null) {
                    // The two branches open groups with different keys so composition can tell
                    // which branch ran; the p(false) call after the if/else closes whichever group
                    // was opened.
                    composer.V(727371183);
                }
                else {
                    composer.V(729463838);
                    // Shows the allowed string when screenState.t is true and the permission
                    // string otherwise.
                    m0_2.L(a.a_2.O(screenState.t ? R.string.alert_screen_allowed : R.string.alert_screen_permission, new Object[0], composer), null, composer, 0, 2);
                    m0_2.L(a.a_2.O(R.string.alert_screen_limits, new Object[0], composer), null, composer, 0, 2);
                    // Secondary-styled button whose click runs screenState.u.
                    m0_2.e(a.a_2.O(R.string.alert_screen_settings, new Object[0], composer), screenState.u, null, false, ButtonStyle.SECONDARY, null, composer, 24576, 44);
                }
                composer.p(false);
                return v4.n_2.a;
            }
            composer.Q();
            return v4.n_2.a;
        }
        default: {
            final w.c_2 itemScope = (w.c_2) scopeArg;
            final r0.r_2 composer = (r0.r_2) composerArg;
            final int changed = (Integer) changedArg;
            // Throws if the item scope receiver is null.
            k5.l_2.f("$this$item", itemScope);
            if (composer.N(changed & 0x1, (changed & 0x11) != 0x10)) {
                // Builds a variant-0 instance with the same four fields and wraps it through
                // z0.h_2.d under a fixed key, so m0_2.f hosts the card body.
                m0_2.f(null, z0.h_2.d(-459733549, new AssistantCardContent(this.settings, this.locked, this.onToggle, this.screenState, 0), composer), composer, 48);
            }
            else {
                composer.Q();
            }
            return v4.n_2.a;
        }
        }
    }
}
