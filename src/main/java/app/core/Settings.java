/*
 * Adds the consent flag to the inherited settings state; the other two constructor flags go
 * straight to SettingsState's constructor, in the order given.
 */
package app.core;

/** The settings as the main screen's root reads them: consentGiven is the setup's consent (the store's onboarding step). */
public abstract class Settings extends state.SettingsState {
    public final boolean consentGiven;

    protected Settings(boolean consentGiven, boolean selection, boolean notificationsEnabled) {
        super(selection, notificationsEnabled);
        this.consentGiven = consentGiven;
    }
}
