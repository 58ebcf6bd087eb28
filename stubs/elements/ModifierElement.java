// Stand-in for an R8 group of Compose layout modifier elements under an invented name: kind 7 consumeWindowInsets(padding
// values), kind 9 windowInsetsPadding(insets); only carried.
package elements;

public final class ModifierElement implements d1.r_2 {
    public final int kind;
    public final Object value;

    public ModifierElement(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
