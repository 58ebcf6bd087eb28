/*
 * Click action that either shows a dialog by setting dialogVisible to true or calls screenState.b
 * directly. The choice depends on dialogRequired and on two fields of status, g and c.
 */
package app.ui.screens;

public final class OpenSettingsAction implements j5.a_2 {
    public final boolean dialogRequired;
    public final v0_2 status;
    public final v1_2 screenState;
    public final r0.w0_2 dialogVisible;

    public OpenSettingsAction(
            final boolean dialogRequired,
            final v0_2 status,
            final v1_2 screenState,
            final r0.w0_2 dialogVisible
    ) {
        this.dialogRequired = dialogRequired;
        this.status = status;
        this.screenState = screenState;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object a() {
        // The status fields are read each time the action runs, so they reflect the values the
        // status holds at the time of the click.
        v0_2 status = this.status;
        // Shows the dialog first unless nothing requires it; otherwise runs the action directly.
        if (this.dialogRequired || status.g != null || status.c) {
            Boolean b = Boolean.TRUE;
            r0.w0_2 dialogVisible = this.dialogVisible;
            // Only the visibility flag changes here; the dialog's own actions are what call
            // screenState.b.
            dialogVisible.setValue(b);
        } else {
            // Reached only when dialogRequired is false, status.g is null and status.c is false.
            this.screenState.b.a();
        }
        return v4.n_2.a;
    }
}
