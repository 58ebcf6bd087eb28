/*
 * Each variant reads one field of the optional config and wraps it in a state holder: text a, text
 * b, flag c, level d or colour i, one field per call.
 */
package app.ui.screens;

import org.dallenex.domain.AlertColor;

/*
 * Supplies the initial form values of an alert, with defaults when no alert is given.
 */
public final class AlertPropertyProvider implements j5.a_2 {

    public final int variant;
    public final m6.y_2 alertConfig;

    public AlertPropertyProvider(m6.y_2 config, int variant) {
        this.variant = variant;
        alertConfig = config;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                m6.y_2 config = this.alertConfig;
                // A null config and a null field both fall back to the empty string, so the holder
                // never wraps null.
                String text = (config != null) ? config.a : null;
                if (text == null) {
                    text = "";
                }
                return r0.b_2.q(text);
            }
            case 1: {
                m6.y_2 config = this.alertConfig;
                String text = (config != null) ? config.b : null;
                if (text == null) {
                    text = "";
                }
                return r0.b_2.q(text);
            }
            case 2: {
                m6.y_2 config = this.alertConfig;
                // Without a config the flag defaults to true.
                return r0.b_2.q(config != null ? config.c : true);
            }
            case 3: {
                m6.y_2 config = this.alertConfig;
                // Without a config the level defaults to 50. Unlike the other variants, it goes
                // into an r0.b1_2 holder instead of r0.b_2.q.
                int level = (config != null) ? config.d : 50;
                return new r0.b1_2(level);
            }
            default: {
                m6.y_2 config = this.alertConfig;
                // Any variant other than 0 to 3 lands here, including negative ones, and falls
                // back to PURPLE when the config or its colour is null.
                AlertColor color = (config != null) ? config.i : null;
                if (color == null) {
                    color = AlertColor.PURPLE;
                }
                return r0.b_2.q(color);
            }
        }
    }
}
