/*
 * Runs one of three dismiss behaviours, chosen by variant, and returns the unit value v4.n_2.a
 * each time. Variants 0 and 1 hide the dialog by setting its state to false, then call the
 * screen's b or j callback.
 */
package app.ui.screens;

public final class AlertDismissAction implements j5.a_2 {
    public final int variant;
    public final v1_2 screenState;
    public final r0.w0_2 dialogState;

    public AlertDismissAction(v1_2 screenState, r0.w0_2 dialogState, int variant) {
        this.variant = variant;
        this.screenState = screenState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.dialogState.setValue(Boolean.FALSE);
                this.screenState.b.a();
                return v4.n_2.a;
            case 1:
                this.dialogState.setValue(Boolean.FALSE);
                this.screenState.j.a();
                return v4.n_2.a;
            default:
                j5.c_2 onDismiss = this.screenState.n;
                // The handler is optional, so a null n does nothing. This branch casts the dialog
                // state's value to String, so in this variant it must hold a String, not the
                // Boolean that the other variants write.
                if (onDismiss != null) {
                    onDismiss.k((String) this.dialogState.getValue());
                }
                return v4.n_2.a;
        }
    }
}
