// Stand-in for a Room-generated DAO implementation under an invented name.
package data;

public class ProfileDao {
    public RowAdapter insertAdapter;
}
