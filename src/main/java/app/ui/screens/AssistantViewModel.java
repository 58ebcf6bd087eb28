/*
 * Bundles three more actions for the editor's sections on top of MonitorCallbacks. One is a
 * details holder whose setValue saves through the given callback; speechPlayer and speechStore are
 * kept exactly as given. The constructor is protected, so instances come only from subclasses such
 * as EnrollmentCallbacks or an anonymous one.
 */
package app.ui.screens;

/**
 * The slot editor's actions as its sections read them; EnrollmentCallbacks (ProfileScreenActions) is the same bundle
 * and extends it (SetupContentLambda hands one to UpdateStateAction). profileDetails saves the details written to it
 * (onSave), speechPlayer transcribes the slot's newest recording in a language (MainActivityHandler 0), speechStore
 * saves a phrase (text, language) once the language's pack knows its words (MainScreenLambda 1); either may be null.
 */
public abstract class AssistantViewModel extends MonitorCallbacks {
    public final Details profileDetails;
    public final j5.c_2 speechPlayer;
    public final j5.e_2 speechStore;

    protected AssistantViewModel(j5.c_2 save, j5.c_2 speechPlayer, j5.e_2 speechStore) {
        this.profileDetails = new Details(save);
        this.speechPlayer = speechPlayer;
        this.speechStore = speechStore;
    }

    /** The profile's details as a state: a value set is saved. */
    public static final class Details {
        private final j5.c_2 save;

        Details(j5.c_2 save) {
            this.save = save;
        }

        /**
         * Each value set goes straight to save; Details keeps nothing and has no getter.
         */
        public void setValue(Object details) {
            save.k(details);
        }
    }
}
