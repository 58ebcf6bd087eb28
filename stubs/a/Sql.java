// Stand-in for stringResource (a.a_2.O) under an invented name.
package a;

public class Sql {
    protected Sql() {}

    public static String stringResource(int id, Object[] args, r0.r_2 composer) {
        return a_2.O(id, args, composer);
    }

    /** A date (epoch milliseconds) in the locale's medium form. */
    public static String formatDate(long epochMs, int style, Object locale, r0.r_2 composer, int changed) {
        return java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(new java.util.Date(epochMs));
    }
}
