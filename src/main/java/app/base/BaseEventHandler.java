/*
 * Abstract event-handler base; it inherits everything and declares nothing new.
 */
package app.base;

import a.a_2;

public abstract class BaseEventHandler extends a_2 {
}
