/*
 * Turns a value into display text using a Context. Kind 0 formats an Integer into the
 * profiles_view_model_03 string resource; any other kind formats a CalibrationProgress through
 * ProgressFormat.
 */
package app.screens;

import android.content.Context;

import org.dallenex.app.R;

import app.messages.CalibrationProgress;

import app.format.ProgressFormat;

import app.functions.Block;

public final class ResourceStringMapper implements Block {
    public final int kind;
    public final Context context;

    public ResourceStringMapper(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // app.functions.Block
    public final String invoke(Object obj) {
        String string;
        switch (this.kind) {
            case 0:
                Integer value = (Integer) obj;
                // The Integer is passed as the format argument of the string resource.
                string = this.context.getString(R.string.profiles_view_model_03, value);
                return string;
            default:
                CalibrationProgress calibrationProgress = (CalibrationProgress) obj;
                // Other kinds require a CalibrationProgress argument; anything else fails the
                // cast.
                return ProgressFormat.format(calibrationProgress, this.context);
        }
    }
}
