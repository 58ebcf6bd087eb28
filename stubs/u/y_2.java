// Stand-in for androidx.compose.foundation.layout's fixed WindowInsets under its obfuscated name.
package u;

public final class y_2 {
    public final int a;

    public y_2(int value) {
        this.a = value;
    }
}
