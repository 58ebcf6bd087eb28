// Stand-in for androidx.compose.foundation.lazy.layout's pinned-item handle under its obfuscated name: d the pinned item (null once released).
package x;

public class p_2 {
    public Object d;
}
