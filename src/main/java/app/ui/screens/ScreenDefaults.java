/*
 * itemAlignment is the same object as AppTheme's mediumShape, fixed when the class initializes.
 */
package app.ui.screens;

/** The theme's values under the name the history rows (ItemListContent) read: their shape is AppTheme's medium shape. */
public abstract class ScreenDefaults extends AppTheme {
    public static final a0.d_2 itemAlignment = mediumShape;
}
