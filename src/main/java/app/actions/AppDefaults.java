/*
 * Builds one shared default value at class load, from a DefaultValueFactory created with 0.
 */
package app.actions;

public abstract class AppDefaults {
    public static final androidx.lifecycle.b0_2 DEFAULT_VALUE;

    static {
        int mask = ActionFlags.mask;
        DefaultValueFactory factory = new DefaultValueFactory(0);
        DEFAULT_VALUE = new androidx.lifecycle.b0_2(1, factory);
    }
}
