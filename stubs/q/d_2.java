// Stand-in for androidx.sqlite.db.SupportSQLiteQuery under its obfuscated name.
package q;

public interface d_2 extends androidx.sqlite.db.SupportSQLiteQuery {
}
