package app.ui.screens;

/** ComposeScreens under the name some screens call it by. */
public final class AlertScreens extends ComposeScreens {
    private AlertScreens() {}
}
