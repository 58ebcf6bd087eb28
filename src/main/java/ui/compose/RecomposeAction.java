package ui.compose;



/**
 * Restart block that re-runs host rendering; both kinds do the same work.
 */
public final class RecomposeAction implements j5.e_2 {
    public final ComposeHost host;
    public final j5.a_2      renderBody;
    public final int         kind;

    public RecomposeAction(ComposeHost composeHost, j5.a_2 function2, int changed, int kind) {
        this.kind = kind;
        this.host = composeHost;
        this.renderBody = function2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                r0.r_2 composer = (r0.r_2) obj;
                ((Integer) obj2).intValue();
                // The original changed flags are ignored and fixed flags are passed instead.
                this.host.renderContent(this.renderBody, composer, r0.b_2.w(7));
                return v4.n_2.a;
            default:
                r0.r_2 composer2 = (r0.r_2) obj;
                ((Integer) obj2).intValue();
                this.host.renderContent(this.renderBody, composer2, r0.b_2.w(7));
                return v4.n_2.a;
        }
    }
}
