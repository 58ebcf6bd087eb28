// Stand-in for androidx.room.RoomOpenDelegate.ValidationResult under its obfuscated name: a the expected/found message, b isValid.
package e4;

public final class d0_2 {
    public final String a;
    public final boolean b;

    public d0_2(String expectedFoundMsg, boolean isValid) {
        this.a = expectedFoundMsg;
        this.b = isValid;
    }
}
