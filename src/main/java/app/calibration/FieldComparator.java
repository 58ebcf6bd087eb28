/*
 * Orders objects of several record types by one field, with the field and the direction fixed by
 * the salt passed to the constructor. compare casts both arguments to the type that salt implies,
 * so a comparator must only be used on objects of that type; any other type fails with
 * ClassCastException. Every branch hands the two values to ComparisonUtils.compareValues.
 */
package app.calibration;

import app.comparisons.ComparisonUtils;
import app.lang.LabeledVector;
import app.music.AcousticScore;
import app.music.MusicMatch;
import app.ranking.RankedItem;
import app.ranking.ScoredItem;
import java.util.Comparator;
import java.util.Map;

public final class FieldComparator implements Comparator {
    /**
     * Selects the branch in compare: 0 through 8 have their own cases, and any other value,
     * negative ones included, takes the default branch.
     */
    public final int salt;

    public FieldComparator(int i) {
        this.salt = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object firstValue, Object finalized) {
        switch (this.salt) {
            // Passes the arguments in the reverse order of case 1, so salts 0 and 1 sort
            // SampleEntity by createdAt in opposite directions.
            case 0:
                return ComparisonUtils.compareValues(((SampleEntity) finalized).createdAt, ((SampleEntity) firstValue).createdAt);
            case 1:
                return ComparisonUtils.compareValues(((SampleEntity) firstValue).createdAt, ((SampleEntity) finalized).createdAt);
            case 2:
                return ComparisonUtils.compareValues((String) ((LabeledVector) firstValue).label, (String) ((LabeledVector) finalized).label);
            case 3:
            case 4:
                return ComparisonUtils.compareValues((Integer) ((Map.Entry) firstValue).getKey(), (Integer) ((Map.Entry) finalized).getKey());
            case 5:
                return ComparisonUtils.compareValues(((ScoredItem) firstValue).score, ((ScoredItem) finalized).score);
            case 6:
                return ComparisonUtils.compareValues(((RankedItem) firstValue).score, ((RankedItem) finalized).score);
            case 7:
                return ComparisonUtils.compareValues(((MusicMatch) firstValue).error, ((MusicMatch) finalized).error);
            case 8:
                return ComparisonUtils.compareValues(((MusicMatch) firstValue).error, ((MusicMatch) finalized).error);
            // Casts each label's payload to AcousticScore and, like case 0, swaps the arguments,
            // so it orders by similarity in the opposite direction to the argument order used in
            // cases 5 and 6.
            default:
                return ComparisonUtils.compareValues(((AcousticScore) ((LabeledVector) finalized).payload).similarity, ((AcousticScore) ((LabeledVector) firstValue).payload).similarity);
        }
    }
}
