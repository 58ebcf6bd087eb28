// Stand-in for androidx.activity.result.ActivityResultRegistry's state under its obfuscated name: a code to key, b key to code,
// c key to callback, d launched keys, e key to lifecycle containers, f parsed pending results, g pending results.
package c;

public class m_2 {
    public final java.util.Map a = new java.util.LinkedHashMap();
    public final java.util.Map b = new java.util.LinkedHashMap();
    public final java.util.Map c = new java.util.LinkedHashMap();
    public final java.util.List d = new java.util.ArrayList();
    public final java.util.Map e = new java.util.LinkedHashMap();
    public final java.util.LinkedHashMap f = new java.util.LinkedHashMap();
    public final android.os.Bundle g = new android.os.Bundle();
}
