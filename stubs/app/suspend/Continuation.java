// Stand-in for kotlin.coroutines.Continuation under an invented name.
package app.suspend;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {}
