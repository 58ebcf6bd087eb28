// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState under its obfuscated name: d is its layout result (null before the first layout).
package b0;

public class e1_2 {
    private m2_2 layoutResult;

    public m2_2 d() {
        return layoutResult;
    }

    public void setLayoutResult(m2_2 result) {
        this.layoutResult = result;
    }
}
