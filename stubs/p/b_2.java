// Stand-in for androidx.compose.foundation.selection's SelectableKt/ToggleableKt (named
// androidx.compose.foundation.selection.b_2 in the code) under an obfuscated name outside the library's package: the
// element carries the row's state and callback, and the node it is materialized on becomes a clickable node.
package p;

public final class b_2 {
    private b_2() {}

    /** Modifier.selectable(selected, enabled, role, onClick) */
    public static d1.r_2 b(d1.r_2 modifier, boolean selected, boolean enabled, k2.h_2 role, j5.a_2 onClick) {
        // The role is dropped here, whereas Compose puts it in the semantics; no indication or
        // interaction source is attached either.
        return modifier.g(new Click("Selectable", null, selected, enabled, onClick, null));
    }

    /** Modifier.toggleable(value, enabled, role, onValueChange) (bit 1 of defaults: enabled) */
    public static d1.r_2 c(d1.r_2 modifier, boolean value, boolean enabled, k2.h_2 role, j5.c_2 onValueChange, int defaults) {
        return modifier.g(new Click("Toggleable", value, null, (defaults & 2) != 0 || enabled, null, onValueChange));
    }

    /** A clickable element. */
    public static final class Click implements d1.r_2 {
        public final String kind;
        public final Boolean checked;
        public final Boolean selected;
        public final boolean enabled;
        public final j5.a_2 onClick;
        public final j5.c_2 onChange;

        Click(String kind, Boolean checked, Boolean selected, boolean enabled, j5.a_2 onClick, j5.c_2 onChange) {
            this.kind = kind;
            this.checked = checked;
            this.selected = selected;
            this.enabled = enabled;
            this.onClick = onClick;
            this.onChange = onChange;
        }
    }
}
