// Stand-in for Modifier.then and ComposedModifierKt.materialize under an invented name: hands on to d1.a_2.
package modifier;

public final class Modifiers {
    private Modifiers() {}

    public static UiModifier then(d1.r_2 modifier, d1.r_2 element) {
        return new UiModifier(d1.a_2.a(modifier instanceof UiModifier ? ((UiModifier) modifier).chain : modifier, element));
    }

    public static UiModifier materialize(d1.r_2 modifier, r0.r_2 composer) {
        return new UiModifier(d1.a_2.c(modifier instanceof UiModifier ? ((UiModifier) modifier).chain : modifier, composer));
    }
}
