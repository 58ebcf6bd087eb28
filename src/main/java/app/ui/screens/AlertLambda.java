/*
 * Holds the arguments for one of two composable calls and makes that call when invoked with a
 * composer. Variants 0 and 1 both render AlertScreens.AcknowledgeCard from a PendingDetection and
 * a j5.a_2 callback. Any other variant renders AlertScreens.ColorPicker from an AlertColor and a
 * j5.c_2 callback. The flag is passed through unchanged, and the call flags come from r0.b_2.w(1).
 */
package app.ui.screens;

import org.dallenex.app.monitor.PendingDetection;
import org.dallenex.domain.AlertColor;

public final class AlertLambda implements j5.e_2 {
    public final int variant;
    /**
     * Subject and callback are typed Object and kotlin.Function, so only the variant fixes their
     * real types. A caller that pairs an AlertColor with variant 0 gets a ClassCastException when
     * the lambda is invoked, not when it is constructed.
     */
    public final Object subject;
    public final boolean flag;
    public final kotlin.Function<Object> callback;

    public AlertLambda(Object subject, boolean flag, kotlin.Function<Object> callback, int changed, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                PendingDetection detection = (PendingDetection) this.subject;
                j5.a_2 onAction = (j5.a_2) this.callback;
                r0.r_2 composer = (r0.r_2) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = r0.b_2.w(1);
                AlertScreens.AcknowledgeCard(detection, this.flag, onAction, composer, updatedChanged);
                break;
            }
            case 1: {
                PendingDetection detection = (PendingDetection) this.subject;
                j5.a_2 onAction = (j5.a_2) this.callback;
                r0.r_2 composer = (r0.r_2) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = r0.b_2.w(1);
                AlertScreens.AcknowledgeCard(detection, this.flag, onAction, composer, updatedChanged);
                break;
            }
            default: {
                AlertColor color = (AlertColor) this.subject;
                j5.c_2 onSelect = (j5.c_2) this.callback;
                r0.r_2 composer = (r0.r_2) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = r0.b_2.w(1);
                AlertScreens.ColorPicker(color, this.flag, onSelect, composer, updatedChanged);
                break;
            }
        }
        return v4.n_2.a;
    }
}
