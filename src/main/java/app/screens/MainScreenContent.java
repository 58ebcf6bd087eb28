/*
 * Serves two callbacks that capture up to four objects: kind 0 handles a record request with a
 * role, a language and a sound type, and any other kind draws the language-pack card, one row per
 * entry of LANGUAGES with its download status. The captured objects are cast per kind, so the
 * constructor's arguments must match the kind: an activity, a launcher and two states for kind 0;
 * callbacks, a locale, a StartedFlow and a set of downloaded tags otherwise.
 */
package app.screens;

import app.messages.MonitorMessage;

import app.calibration.PackState;
import app.calibration.SoundSlotState;
import app.calibration.StartedFlow;

import app.music.SampleRole;
import app.music.SoundType;
import app.music.TextNormalizer;

import app.ui.screens.ComposeScreens;
import app.ui.screens.EnrollmentCallbacks;

import j5.Function3;

import k5.Intrinsics;

import o0.n0_2;
import o0.o0_2;
import o0.s4_2;
import o0.v4_2;
import o0.w4_2;

import org.dallenex.app.MainActivity;
import org.dallenex.app.R;

import androidx.compose.runtime.State;
import r0.r_2;
import r0.w0_2;

import u.s_2;

import v4.Unit;

import java.util.Locale;
import java.util.Set;

public class MainScreenContent implements Function3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public MainScreenContent(Object o1, Object o2, Object o3, Object o4, int kind2) {
        first = o1;
        second = o2;
        third = o3;
        fourth = o4;
        kind = kind2;
    }

    @Override
    public final Object f(Object o1, Object o2, Object o3) {
        final Unit unit = Unit.a;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {

        case 0: {
            final MainActivity mainActivity = (MainActivity) first;
            final d.g_2 launcher = (d.g_2) second;
            final State packState = (w0_2) third;
            final State settingsState = (w0_2) fourth;
            final SampleRole sampleRole = (SampleRole) o1;
            final String s = (String) o2;
            final SoundType soundType = (SoundType) o3;
            final int initialState = MainActivity.INITIAL_STATE;

            Intrinsics.f("kind", sampleRole);
            Intrinsics.f("mode", soundType);

            mainActivity.refreshPermissions();

            // The checks run in a fixed order: a pack in progress (non-null activeLanguage) blocks
            // recording with pack_wait even when permission is granted, and RECORD_AUDIO is
            // requested through the launcher only when permission is missing.
            if (((PackState) packState.getValue()).activeLanguage != null) {
                mainActivity.getDetectionViewModel().showMessage(new MonitorMessage(R.string.pack_wait));
            } else if (mainActivity.getPermissionState().granted) {
                // Recording is enabled only when the settings say enabled and not muted; enabled
                // true with muted true gives false.
                final boolean enabled = ((SoundSlotState) settingsState.getValue()).enabled && !((SoundSlotState) settingsState.getValue()).muted;
                mainActivity.getDetectionViewModel().record(sampleRole, enabled, s, soundType);
            } else {
                launcher.U("android.permission.RECORD_AUDIO");
            }
            return unit;
        }
        default: {
            final EnrollmentCallbacks assistantCallbacks = (EnrollmentCallbacks) first;
            final Locale locale = (Locale) second;
            final StartedFlow packs = (StartedFlow) third;
            final Set downloaded = (Set) fourth;
            final s_2 scope = (s_2) o1;
            final r_2 composer = (r_2) o2;
            final int changed = (Integer) o3;
            Intrinsics.f("$this$AssistantCard", scope);
            // With changed equal to 16, changed & 0x11 is 16, so N gets (0, false); when N returns
            // false, Q is called and the card draws nothing.
            if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                s4_2.b(a.a_2.O(R.string.pack_title, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0,
                        0, ((v4_2) composer.j(w4_2.a)).g, composer, 0, 131070);
                ComposeScreens.BodyText(a.a_2.O(R.string.pack_intro, new Object[0], composer), null, composer, 0, 2);
                ComposeScreens.PackErrorText(assistantCallbacks.packs.error, composer, 0);
                // One row per entry of LANGUAGES, each shown by its display name in the given
                // locale.
                for (String language : (Set<String>) TextNormalizer.LANGUAGES) {
                    o0.p_2.e(null, 0.0F, ((n0_2) composer.j(o0_2.a)).B, composer, 0);
                    final String displayLanguage = Locale.forLanguageTag(language).getDisplayLanguage(locale);
                    Intrinsics.e("getDisplayLanguage(...)", displayLanguage);
                    s4_2.b(displayLanguage, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((v4_2) composer.j(w4_2.a)).h,
                            composer, 0, 131070);
                    // The flag passed to PackDownloadStatus is true while the pack list is not
                    // loaded or is updating, and also for any language already in downloaded; with
                    // loaded true, updating false and the tag absent from downloaded it is false.
                    final boolean strike = !packs.loaded || packs.updating || downloaded.contains(language);
                    ComposeScreens.PackDownloadStatus(language, assistantCallbacks, false, true, strike, composer, 3072, 4);
                }
            } else {
                composer.Q();
            }
            return unit;
        }
        }
    }
}
