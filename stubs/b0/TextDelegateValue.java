// Stand-in for androidx.compose.foundation.text.TextDelegate under an invented name (ActionTask reads only its text, a).
package b0;

public final class TextDelegateValue {
    public final n2.f_2 a;

    public TextDelegateValue(n2.f_2 text) {
        this.a = text;
    }
}
