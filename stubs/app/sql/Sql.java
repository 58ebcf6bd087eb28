// Stand-in for stringResource (a.a_2.O) under another invented name.
package app.sql;

public final class Sql extends a.Sql {
    private Sql() {}
}
