// Stand-in for kotlin.Unit under an invented name. Code declares variables of this type, so INSTANCE is a singleton of
// its own (kotlin.Unit is final); the functions that return it are called from Java, which ignores the result.
package v4;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;

    private Unit() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
