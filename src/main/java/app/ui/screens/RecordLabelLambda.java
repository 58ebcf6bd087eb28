/*
 * Composable body shared by two call sites and chosen by id. Id 0 draws a button label whose text
 * depends on whether the sound profile already has targets; any other id draws a list item showing
 * the profile's creation date. Both paths draw nothing when the composer allows skipping, and both
 * return Unit.
 */
package app.ui.screens;

import a.Sql;

import app.calibration.SoundProfile;

import j5.Function3;

import k5.Intrinsics;

import o0.ColorScheme;
import o0.MaterialColors;
import o0.TextKt;

import org.dallenex.app.R;

import r0.Composer;

import u.ButtonScope;

import v4.Unit;

import w.LazyItemScope;

public final class RecordLabelLambda implements Function3 {
    public final SoundProfile profile;
    public final int id;

    /**
     * Any id other than 0 falls into the date branch.
     */
    public RecordLabelLambda(SoundProfile soundProfile, int id) {
        this.id = id;
        this.profile = soundProfile;
    }

    @Override // j5.Function3
    public final Object invoke(Object receiver, Object composerObject, Object changedFlags) {
        Unit unit = Unit.INSTANCE;
        String str = null;
        switch (this.id) {
            case 0:
                ButtonScope buttonScope = (ButtonScope) receiver;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedFlags;
                Intrinsics.checkNotNullParameter("$this$AssistantPrimaryButton", buttonScope);
                // When the composer allows skipping, it jumps to the group end and the earlier
                // output stays in place.
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Each branch opens its own replaceable group with a distinct key, closed once
                    // below. Moving between zero and a positive target count therefore replaces
                    // the label group instead of reusing the other string's slots.
                    if (this.profile.countTargets() > 0) {
                        composer.startReplaceableGroup(59551380);
                        str = Sql.stringResource(R.string.single_record_again, new Object[0], composer);
                    } else {
                        composer.startReplaceableGroup(59552566);
                        str = Sql.stringResource(R.string.quick_setup_screen_15, new Object[0], composer);
                    }
                    composer.endGroup(false);
                    TextKt.Text(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                    break;
                }
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                Composer composer2 = (Composer) composerObject;
                int intValue2 = (Integer) changedFlags;
                Intrinsics.checkNotNullParameter("$this$item", lazyItemScope);
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // The creation date is formatted first and passed as the single format
                    // argument of profile_screens_02. The text colour is the onSurface entry of
                    // the colours provided through LocalColors.
                    TextKt.Text(Sql.stringResource(R.string.profile_screens_02, new Object[]{Sql.formatDate(this.profile.createdAt, 0, null, composer2, 6)}, composer2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((MaterialColors) composer2.consume(ColorScheme.LocalColors)).onSurface, composer2, 0, 131070);
                    break;
                }
        }
        return unit;
    }
}
