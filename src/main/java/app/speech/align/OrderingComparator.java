/*
 * Comparator with three modes picked by kind. Kind 0 orders integer start offsets into a float
 * array by the energy of the 15600 samples from each offset, largest first. Kind 1 uses a wrapped
 * Comparator and breaks ties by SortKey on ScoredItem keys. Any other kind defers to another
 * OrderingComparator and breaks ties by ascending ScoredItem rank.
 */
package app.speech.align;

import app.collections.ComparisonUtils;

import ui.node.SortKey;
import ui.order.ScoredItem;

import java.util.Comparator;

public final class OrderingComparator implements Comparator {
    public final int    kind;
    public final Object delegate;

    public OrderingComparator(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    public OrderingComparator(Comparator comparator) {
        this.kind = 1;
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                float[] fArr = (float[]) this.delegate;
                int intValue = ((Number) obj2).intValue();
                double d = 0.0d;
                double d2 = 0.0d;
                // The second argument's sum is computed first and passed first to compareValues,
                // which reverses the order: energies 4.0 for obj and 9.0 for obj2 give a positive
                // result, so the 9.0 window sorts earlier. Each offset plus 15600 must fit in the
                // array.
                for (int i = intValue; i < intValue + 15600; i++) {
                    float f = fArr[i];
                    d2 += (double) f * f;
                }
                Double valueOf = Double.valueOf(d2);
                int intValue2 = ((Number) obj).intValue();
                for (int i2 = intValue2; i2 < intValue2 + 15600; i2++) {
                    float f2 = fArr[i2];
                    d += (double) f2 * f2;
                }
                return ComparisonUtils.compareValues(valueOf, Double.valueOf(d));
            case 1:
                int compare = ((Comparator) this.delegate).compare(obj, obj2);
                // A nonzero result from the wrapped comparator wins; only a tie casts both items
                // to ScoredItem and compares their keys.
                return compare == 0 ? SortKey.comparator.compare(((ScoredItem) obj).key, ((ScoredItem) obj2).key) : compare;
            default:
                // Kinds other than 0 and 1 require the delegate to be an OrderingComparator.
                int compare2 = ((OrderingComparator) this.delegate).compare(obj, obj2);
                return compare2 == 0 ? ComparisonUtils.compareValues(Integer.valueOf(((ScoredItem) obj).rank), Integer.valueOf(((ScoredItem) obj2).rank)) : compare2;
        }
    }
}
