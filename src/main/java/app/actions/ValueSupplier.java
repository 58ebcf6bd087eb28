/*
 * A zero-argument action over one state holder, where type decides what it does. Types 0 to 3
 * return the stored value. Types 4 to 19 write a fixed value or flip a flag and return the unit
 * value. Type 20 wraps the stored function, and any other type calls the stored supplier.
 */
package app.actions;

import app.ui.screens.ScreenTab;

public final class ValueSupplier implements j5.a_2 {
    public final int type;
    public final r0.w0_2 state;

    public ValueSupplier(r0.w0_2 state, int i) {
        this.type = i;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.type) {
            case 0:
                // Unboxing makes a null value throw NullPointerException instead of being
                // returned.
                Boolean bool = (Boolean) this.state.getValue();
                bool.booleanValue();
                return bool;
            case 1:
                // Types 1 to 3 never return null: when the value is missing, t.b_2.d is called
                // with a message and an exception is thrown.
                a2.w_2 coordinates = (a2.w_2) this.state.getValue();
                if (coordinates != null) {
                    return coordinates;
                }
                t.b_2.d("Required value was null.");
                throw new kotlin.NoWhenBranchMatchedException();
            case 2:
                a2.w_2 coordinates2 = (a2.w_2) this.state.getValue();
                if (coordinates2 != null) {
                    return coordinates2;
                }
                t.b_2.d("Required value was null.");
                throw new kotlin.NoWhenBranchMatchedException();
            case 3:
                a2.w_2 coordinates3 = (a2.w_2) this.state.getValue();
                if (coordinates3 != null) {
                    return coordinates3;
                }
                t.b_2.d("Required value was null.");
                throw new kotlin.NoWhenBranchMatchedException();
            case 4:
                this.state.setValue(Boolean.FALSE);
                return v4.n_2.a;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return v4.n_2.a;
            case 6:
                this.state.setValue(ScreenTab.CHECKS);
                return v4.n_2.a;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return v4.n_2.a;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return v4.n_2.a;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return v4.n_2.a;
            case 10:
                this.state.setValue(null);
                return v4.n_2.a;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return v4.n_2.a;
            case 12:
                this.state.setValue(null);
                return v4.n_2.a;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return v4.n_2.a;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return v4.n_2.a;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return v4.n_2.a;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return v4.n_2.a;
            case 17:
                // Flips the stored boolean. For example, FALSE becomes TRUE; a null value throws
                // on unboxing.
                r0.w0_2 toggled = this.state;
                toggled.setValue(Boolean.valueOf(!((Boolean) toggled.getValue()).booleanValue()));
                return v4.n_2.a;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return v4.n_2.a;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return v4.n_2.a;
            case 20:
                // Wraps the stored function in a new w.g_2 instead of calling it.
                return new w.g_2((j5.c_2) this.state.getValue());
            default:
                // Handles every type other than 0 to 20, casting the supplier's result to w.i_2.
                return (w.i_2) ((j5.a_2) this.state.getValue()).a();
        }
    }
}
