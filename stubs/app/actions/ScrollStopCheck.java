// Stand-in for the stop condition (kotlin Function1 of the scrolled amount) of an animated scroll under an invented name.
package app.actions;

public interface ScrollStopCheck extends j5.c_2 {
}
