/*
 * Lifecycle observer whose create, start and stop callbacks do nothing by default, so implementers
 * override only the ones they need.
 */
package androidx.lifecycle;

public interface DefaultLifecycleObserver extends LifecycleObserver {
   default void onCreate(LifecycleOwner owner) {
   }

   default void onStart(LifecycleOwner owner) {
   }

   default void onStop(LifecycleOwner owner) {
   }
}
