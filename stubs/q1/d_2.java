// Stand-in for the ImageVector.Builder's GroupParams under its obfuscated name.
package q1;

import java.util.ArrayList;

public final class d_2 {
    /** children */
    public final ArrayList<Object> j = new ArrayList<>();
}
