// Stand-in for stringResource (a.a_2.O) under an invented name.
package a;

public class Sql {
    protected Sql() {}

    public static String stringResource(int id, Object[] args, r0.r_2 composer) {
        return a_2.O(id, args, composer);
    }
}
