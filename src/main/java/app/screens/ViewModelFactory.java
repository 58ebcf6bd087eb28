/*
 * Creates view models for a ViewModelProvider, choosing the type by kind and taking their
 * dependencies from the activity's getContainer2(). Kinds 0, 2 and any other kind first check that
 * the requested class is assignable from the type they build. If it is not, they throw
 * IllegalArgumentException. Kind 1 builds a SoundEventsViewModel without checking the requested
 * class.
 */
package app.screens;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.screens.AudioProbeViewModel;
import app.ui.screens.CalibrationViewModel;
import app.ui.screens.RecordViewModel;
import app.ui.screens.SoundEventsViewModel;

import org.dallenex.app.MainActivity;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final MainActivity activity;

    public ViewModelFactory(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0:
                // The check passes when the requested class is CalibrationViewModel or a supertype
                // of it, such as ViewModel.
                if (modelClass.isAssignableFrom(CalibrationViewModel.class)) {
                    int i = MainActivity.INITIAL_STATE;
                    return new CalibrationViewModel(this.activity.getContainer2().sampleStore, this.activity.getContainer2().matcher, this.activity.getContainer2().secondMatcher);
                }
                throw new IllegalArgumentException("Failed requirement.");
            case 1:
                int i2 = MainActivity.INITIAL_STATE;
                // No class check here, so any request to this factory yields a
                // SoundEventsViewModel.
                return new SoundEventsViewModel(this.activity.getContainer2().statusDao);
            case 2:
                if (modelClass.isAssignableFrom(RecordViewModel.class)) {
                    // The RecordViewModel gets a kind-0 ResourceStringMapper on the application
                    // context, so it can turn an Integer into the profiles string.
                    return new RecordViewModel(this.activity.getContainer2().sampleStore, this.activity.getContainer2().matcher, this.activity.getContainer2().enrollmentData, new ResourceStringMapper(this.activity.getApplication().getApplicationContext(), 0));
                }
                throw new IllegalArgumentException("Failed requirement.");
            default:
                if (modelClass.isAssignableFrom(AudioProbeViewModel.class)) {
                    int i3 = MainActivity.INITIAL_STATE;
                    return new AudioProbeViewModel(this.activity.getContainer2().enrollment, this.activity.getContainer2().probe);
                }
                throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
