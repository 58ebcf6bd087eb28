/*
 * Lists the three styles an ActionButton can be given.
 */
package app.ui.screens;

/** How an ActionButton looks; a null style is the primary (filled) one. */
public enum ButtonStyle {
    PRIMARY,
    SECONDARY,
    TEXT
}
