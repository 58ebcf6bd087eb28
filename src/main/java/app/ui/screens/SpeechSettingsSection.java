/*
 * Builds the body of the speech SectionCard: intro texts and pack status, a voice button with a
 * dropdown, a speech panel and a speech button. It then adds a text field, a save button, an
 * optional clear button and a closing limits text. Three holders are shared with the lambdas
 * created here. expanded drives the dropdown, speechField holds the chosen voice string, and
 * limitsField holds the typed speech text. Enabling combines the enabled and active flags with
 * what the view model offers. Saving also requires that the text or voice differ from the stored
 * profile.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.FillElement;

import java.util.Locale;

import app.calibration.SoundProfile;
import k5.Intrinsics;
import app.music.TextNormalizer;
import o0.s4_2;
import o0.v4_2;
import o0.w4_2;

import org.dallenex.app.R;
import r0.w0_2;
import v4.Unit;

public final class SpeechSettingsSection implements j5.Function3 {
    public final SoundProfile state;
    public final AlertOptions options;
    public final w0_2 speechField;
    public final w0_2 expanded;
    public final AssistantViewModel slot;
    public final w0_2 limitsField;
    public final Locale locale;
    public final boolean active;
    public final boolean enabled;


    public SpeechSettingsSection(AssistantViewModel slot, AlertOptions options,boolean enabled,boolean active,w0_2 speechField,w0_2 limitsField,SoundProfile state,w0_2 expanded, Locale ui){
        this.state=state;
        this.options=options;
        this.active=active;
        this.slot=slot;
        this.limitsField=limitsField;
        this.speechField=speechField;
        this.expanded=expanded;
        this.locale=ui;
        this.enabled=enabled;
    }
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int num=(Integer) object3;
        Intrinsics.f("$this$SectionCard",(u.s_2) object);
        // When N returns false for these bits of num, only Q runs and the whole section is
        // skipped.
        if (((r0.r_2) object2).N(num & 1, (num & 17) != 16)) {
            AssistantViewModel slot=this.slot;
            s4_2.b(a.a_2.O(R.string.speech_intro, new Object[0], (r0.r_2) object2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((v4_2) ((r0.r_2) object2).j(w4_2.a)).k , (r0.r_2) object2, 0, 131070);
            s4_2.b(a.a_2.O(R.string.pack_offline_intro, new Object[0], (r0.r_2) object2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((v4_2) ((r0.r_2) object2).j(w4_2.a)).l , (r0.r_2) object2, 0, 131070);
            ComposeScreens.PackStatus(slot.packState.status, (r0.r_2) object2, 0);
            // Box layout node that holds the language button and its dropdown menu
            a2.p0_2 measurePolicy = u.m_2.d(d1.c_2.d, false);
            // This hash of the composer's T is compared against K and written through c2.i_2.f
            // only when S is set or the stored value differs.
            int hashCode = Long.hashCode(((r0.r_2) object2).T);
            r0.k1_2 localMap = ((r0.r_2) object2).l();
            d1.o_2 modifierCompanion = d1.o_2.a;
            d1.r_2 boxModifier = d1.a_2.c(modifierCompanion, (r0.r_2) object2);
            c2.j_2.a.getClass();
            c2.c0_2 nodeFactory = c2.i_2.b;
            ((r0.r_2) object2).Y();
            if (((r0.r_2) object2).S) {
                ((r0.r_2) object2).k(nodeFactory);
            } else {
                ((r0.r_2) object2).i0();
            }
            r0.b_2.u(c2.i_2.e, measurePolicy, (r0.r_2) object2);
            r0.b_2.u(c2.i_2.d, localMap, (r0.r_2) object2);
            c2.h_2 setKeyHash = c2.i_2.f;
            if (((r0.r_2) object2).S || !Intrinsics.b(((r0.r_2) object2).K(), hashCode)) {
                c4.b_2.p(hashCode, (r0.r_2) object2, hashCode, setKeyHash);
            }
            r0.b_2.u(c2.i_2.c, boxModifier, (r0.r_2) object2);
            FillElement FillElement = androidx.compose.foundation.layout.c_2.a;
            d1.r_2 modifier2 = androidx.compose.foundation.layout.c_2.d(FillElement, 48, Float.NaN);
            w0_2 sound = this.expanded;
            Object expandAction = ((r0.r_2) object2).K();
            // The expand and dismiss callbacks both wrap the expanded holder and are each created
            // only when K yields the r0.n_2.a marker, then reused.
            if (expandAction == r0.n_2.a) {
                expandAction=new b0.b0_2(sound,18);
                ((r0.r_2) object2).f0(expandAction);
            }
            j5.Function0 block = (j5.Function0) expandAction;
            boolean enabled = this.enabled;
            w0_2 sound2 = this.speechField;
            ComposeScreens.TonalButton(block, modifier2, enabled, z0.h_2.d(963169434, new ComposeLambda(5,locale,sound2), (r0.r_2) object2), (r0.r_2) object2, 3126, 0);
            // The dropdown is shown according to expanded's current Boolean and lists
            // SpeechMenuItems built from speechField, locale and expanded.
            boolean booleanValue = ((Boolean) sound.getValue()).booleanValue();
            Object dismissAction = ((r0.r_2) object2).K();
            if (dismissAction == r0.n_2.a) {
                dismissAction=new b0.b0_2(sound,19);
                ((r0.r_2) object2).f0(dismissAction);
            }
            o0.o_2.a(booleanValue, (j5.Function0) dismissAction, null, 0L, null, null, null, 0L, 0.0f, 0.0f, z0.h_2.d(-1924148097, new SpeechMenuItems(sound2,locale,sound), (r0.r_2) object2), (r0.r_2) object2, 48);

            ((r0.r_2) object2).p(true);
            String l = (String) sound2.getValue();
            AlertOptions currentOptions = this.options;
            // The panel gets the voice string from speechField and is interactive only when
            // options is neither busy nor loading and has no error or pending value.
            ComposeScreens.SpeechPanel(l, slot, !currentOptions.busy && !currentOptions.loading && currentOptions.error == null && currentOptions.pending == null, false, false, (r0.r_2) object2, 0, 24);
            // The speech button needs enabled, active and a non-null speechPlayer; with enabled
            // and active true but no speechPlayer it stays disabled.
            boolean speechEnabled = enabled && this.active && slot.speechPlayer != null;
            d1.r_2 modifier3 = androidx.compose.foundation.layout.c_2.d(FillElement, 48, Float.NaN);
            AssistantViewModel state2 = slot;
            // The speech action is rebuilt when h sees a different view model or f sees a
            // different speechField holder; otherwise the earlier one is reused.
            boolean changed3 = ((r0.r_2) object2).h(state2) | ((r0.r_2) object2).f(sound2);
            Object speechAction = ((r0.r_2) object2).K();
            if (changed3 || speechAction == r0.n_2.a) {
                speechAction=new SpeechAction(state2,sound2,2);
                ((r0.r_2) object2).f0(speechAction);
            }
            ComposeScreens.TonalButton((j5.Function0) speechAction, modifier3, speechEnabled, ComposeScreens.speechButtonLabel,(r0.r_2) object2, 3120, 0);
            w0_2 limits=limitsField;
            String l2 = (String) limits.getValue();
            // An empty field is never flagged; only non-empty text that
            // TextNormalizer.isPlausibleText rejects marks the field as invalid.
            boolean invalidText = !((String) limits.getValue()).isEmpty() && !TextNormalizer.isPlausibleText((String) limits.getValue());
            boolean changed4 = ((r0.r_2) object2).f(limits);
            Object onTextChange = ((r0.r_2) object2).K();
            if (changed4 || onTextChange == r0.n_2.a) {
                onTextChange=new b0.x1_2(limits,10);
                ((r0.r_2) object2).f0(onTextChange);
            }
            o0.k2_2.a((String) l2, (j5.Function1) onTextChange, FillElement, enabled, null, ComposeScreens.speechTextLabel, null, null, invalidText, null, null, null, false, 3, 1, null,null,(r0.r_2) object2, 1573248, 905969664, 7593904);
            SoundProfile profile2= this.state;
            // Saving needs enabled, active, plausible text and a speechStore, plus a real change.
            // Either the normalized text differs from details.speechText, or the speechField value
            // differs from details.voice. Text that normalizes to the stored speechText with the
            // same voice keeps the button disabled.
            boolean canSave = enabled && this.active && TextNormalizer.isPlausibleText((String) limits.getValue()) && state2.speechStore != null && (!Intrinsics.b(TextNormalizer.normalize((String) limits.getValue()), profile2.details.speechText) || !Intrinsics.b((String) sound2.getValue(), profile2.details.voice));
            FillElement FillElement2=FillElement;
            d1.r_2 modifier4 = androidx.compose.foundation.layout.c_2.d(FillElement2, 52, Float.NaN);
            // The save callback captures the view model and both holders, so a change in any of
            // the three rebuilds it.
            boolean changed5 = ((r0.r_2) object2).h(state2) | ((r0.r_2) object2).f(limits) | ((r0.r_2) object2).f(sound2);
            Object saveAction = ((r0.r_2) object2).K();
            if (changed5 || saveAction == r0.n_2.a) {
                saveAction=new app.screens.SampleCollector(state2,limits,sound2,4);
                ((r0.r_2) object2).f0(saveAction);
            }
            j5.Function0 block1 = (j5.Function0) saveAction;
            ComposeScreens.FilledButton(block1, modifier4, canSave, ComposeScreens.saveButtonLabel,(r0.r_2) object2, 3120, 0);
            // The clear button appears only when the stored profile already has speech text; V
            // gets a different key in each branch before the shared p(false) call.
            if (profile2.details.speechText.length() > 0) {
                ((r0.r_2) object2).V(-1415803442);
                d1.r_2 modifier5 = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 48, Float.NaN);
                // The clear action captures both the view model and the profile, so h checks both
                // and a new profile rebuilds it.
                boolean changed6= ((r0.r_2) object2).h(state2)|((r0.r_2) object2).h(profile2);
                Object clearAction = ((r0.r_2) object2).K();
                if (changed6 || clearAction==r0.n_2.a){
                    clearAction=new ProfileAction(state2,profile2,1);
                    ((r0.r_2) object2).f0(clearAction);
                }
                j5.Function0 action2 = (j5.Function0) clearAction;
                // Unlike save, clearing depends only on enabled, not on active or on a speechStore
                // being present.
                boolean enabled1  = enabled;
                o0.p_2.i(action2, modifier5, enabled1, null,null,null, ComposeScreens.clearButtonLabel,(r0.r_2) object2, 805306416, 504);
            } else {
                ((r0.r_2) object2).V(-1419630578);
            }
            ((r0.r_2) object2).p(false);
            // The limits text ends the section, after the optional clear button, with the same
            // text style that the pack intro uses above.
            s4_2.b(a.a_2.O(R.string.speech_limits, new Object[0], (r0.r_2) object2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((v4_2) ((r0.r_2) object2).j(w4_2.a)).l , (r0.r_2) object2, 0, 131070);
        } else {
            ((r0.r_2) object2).Q();
        }
        return Unit.INSTANCE;
    }
}
