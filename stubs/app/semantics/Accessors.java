// Stand-in for Compose's SemanticsProperties keys under an invented name.
package app.semantics;

public final class Accessors {
    public static final SemanticsKey STRING_PROPERTY = new SemanticsKey("STRING_PROPERTY");
    public static final SemanticsKey TEXT_PROPERTY = new SemanticsKey("TEXT_PROPERTY");
    public static final SemanticsKey INT_PROPERTY = new SemanticsKey("INT_PROPERTY");

    private Accessors() {}
}
