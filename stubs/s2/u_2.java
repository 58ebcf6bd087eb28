// Stand-in for androidx.compose.ui.text.input.TextFieldValue under its obfuscated name: a text, b selection, c composition (or null).
package s2;

public final class u_2 {
    public final n2.f_2 a;
    public final long b;
    public final n2.l0_2 c;

    public u_2(n2.f_2 text, long selection, n2.l0_2 composition) {
        this.a = text;
        this.b = selection;
        this.c = composition;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof u_2)) return false;
        u_2 value = (u_2) other;
        return b == value.b && a.equals(value.a) && java.util.Objects.equals(c, value.c);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c);
    }
}
