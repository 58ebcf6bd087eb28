// Stand-in for kotlin.collections.builders.SetBuilder under its obfuscated name.
package x4;

import java.util.LinkedHashSet;

public final class g_2 extends LinkedHashSet<Object> {
}
