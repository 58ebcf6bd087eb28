// Stand-in for androidx.compose.material3.IconKt under its obfuscated name: records the icon's name.
package o0;

public final class c1_2 {
    private c1_2() {}

    /** Icon(imageVector, modifier, tint) */
    public static void b(q1.f_2 icon, d1.r_2 modifier, long tint, r0.r_2 composer, int changed, int defaults) {
        String name = icon == null ? null : icon.a;
        r0.r_2.Node holder = composer.openNode();
        // Also names the enclosing node, which material3's Icon does not do.
        if (holder != null && holder.icon == null) holder.icon = name;
        composer.node("Icon", null).icon = name;
    }
}
