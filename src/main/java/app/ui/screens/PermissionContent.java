/*
 * A restart lambda that calls m0_2.z again with the stored permission state. Both variants make
 * the same call, passing flags derived from 1 through r0.b_2.w.
 */
package app.ui.screens;

public final class PermissionContent implements j5.e_2 {
    public final int variant;
    public final f6.l_2 permissionState;

    public PermissionContent(f6.l_2 permissionState, int flags, int variant) {
        this.variant = variant;
        this.permissionState = permissionState;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // The composer must be an r0.r_2; changedArg is only unboxed, so a null value throws, and
        // its value is not passed on.
        r0.r_2 composer = (r0.r_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                m0_2.z(this.permissionState, composer, r0.b_2.w(1));
                return v4.n_2.a;
            default:
                m0_2.z(this.permissionState, composer, r0.b_2.w(1));
                return v4.n_2.a;
        }
    }
}
