// Stand-in for androidx.room.RoomDatabase under its obfuscated name: is the real RoomDatabase.
package e4;

public abstract class x_2 extends androidx.room.RoomDatabase {
}
