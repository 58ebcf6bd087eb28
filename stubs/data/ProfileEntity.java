// Stand-in for a Room entity under an invented name.
package data;

public class ProfileEntity {
}
