// Stand-in for Modifier.semantics (k2.m_2.a) under an invented name.
package app.semantics;

public final class ClickableModifiers {
    private ClickableModifiers() {}

    public static d1.r_2 semantics(d1.r_2 modifier, boolean mergeDescendants, j5.c_2 properties) {
        return k2.m_2.a(modifier, mergeDescendants, properties);
    }
}
