// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState under its obfuscated name: a its text delegate, d its edit processor,
// d() its layout result (null before the first layout).
package b0;

public class e1_2 {
    public TextDelegateValue a;
    public a1.t_2 d;
    private m2_2 layoutResult;

    public m2_2 d() {
        return layoutResult;
    }

    public void setLayoutResult(m2_2 result) {
        this.layoutResult = result;
    }
}
