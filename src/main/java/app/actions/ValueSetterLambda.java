/*
 * Writes values into one MutableValue, or calls a Block stored in it, with variant picking the
 * branch. The string setters enforce length limits and ignore text that breaks them, leaving the
 * old value in place. The last branch calls the stored block and returns its result as a float
 * rather than Unit.
 */
package app.actions;

import kotlin.Unit;
import functions.Block;
import geometry.OffsetValue;
import a2.w_2;
import org.dallenex.domain.AlertColor;
import state.MutableValue;

public final class ValueSetterLambda implements Block {
    public final MutableValue holder;
    public final int variant;

    public ValueSetterLambda(MutableValue snapshotState, int variant) {
        this.holder = snapshotState;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            // Here the holder contains a Block rather than data, and the offset is passed to
            // whichever block is stored at call time.
            case 0: {
                final OffsetValue offset = (OffsetValue) arg;
                final Block block = (Block) this.holder.getValue();
                block.invoke(offset);
                return Unit.INSTANCE;
            }
            case 1: {
                // Variants 1, 2 and 3 all store the argument unchanged.
                this.holder.setValue((w_2) arg);
                return Unit.INSTANCE;
            }
            case 2: {
                this.holder.setValue((w_2) arg);
                return Unit.INSTANCE;
            }
            case 3: {
                final w_2 placement = (w_2) arg;
                this.holder.setValue(placement);
                return Unit.INSTANCE;
            }
            case 4: {
                final Boolean flag = (Boolean) arg;
                this.holder.setValue(flag);
                return Unit.INSTANCE;
            }
            case 5: {
                final String s = (String) arg;
                // A string of 61 or more characters is ignored, so the holder keeps its previous
                // value. Exactly 60 is accepted.
                if (s.length() <= 60) {
                    this.holder.setValue(s);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final String text = (String) arg;
                // This field allows up to 300 characters. Anything longer is ignored.
                if (text.length() <= 300) {
                    this.holder.setValue(text);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final AlertColor alertColor = (AlertColor) arg;
                this.holder.setValue(alertColor);
                return Unit.INSTANCE;
            }
            case 8: {
                final Boolean enabled = (Boolean) arg;
                this.holder.setValue(enabled);
                return Unit.INSTANCE;
            }
            case 9: {
                final String label = (String) arg;
                if (label.length() <= 60) {
                    this.holder.setValue(label);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final String line = (String) arg;
                // A line is stored only if it has at most 160 characters and no ISO control
                // characters. For example, "a\tb" is rejected because of the tab, and the old
                // value stays.
                if (line.length() <= 160) {
                    boolean containsControl = false;
                    int i = 0;
                    while (i < line.length()) {
                        // The scan stops at the first control character, since one is enough to
                        // reject the line.
                        if (Character.isISOControl(line.charAt(i))) { containsControl = true; break; }
                        i++;
                    }
                    if (!containsControl) {
                        this.holder.setValue(line);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final Float value = (Float) arg;
                // The stored block must return a Number. Its result comes back as a primitive
                // float, which is then boxed for the Object return.
                return ((Number) ((Block) this.holder.getValue()).invoke(value)).floatValue();
            }
        }
    }
}
