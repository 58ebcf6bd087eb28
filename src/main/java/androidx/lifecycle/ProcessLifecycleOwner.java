/*
 * Process-wide lifecycle owner, exposed as one static instance, that counts resumed activities and
 * feeds events into its registry. Only the step from zero to one resumed activity acts. That step
 * either dispatches ON_RESUME, when a pause had already been sent, or removes a pending delayed
 * pause from the handler.
 */
package androidx.lifecycle;

import android.os.Handler;

public final class ProcessLifecycleOwner implements LifecycleOwner {
   public static final ProcessLifecycleOwner newInstance = new ProcessLifecycleOwner();
   public int startedCounter;
   public int resumedCounter;
   public Handler handler;
   public boolean pauseSent = true;
   public boolean stopSent = true;
   public final LifecycleRegistry registry = new LifecycleRegistry(this, true);
   public final TaggedRunnable delayedPauseRunnable = new TaggedRunnable(0, this);
   public final TaggedDelegate initializationListener = new TaggedDelegate(0, this);

   public final void activityResumed() {
      // Later resumes only raise the counter, so ON_RESUME is dispatched at most once per run of
      // resumed activities.
      if (++this.resumedCounter == 1) {
         if (this.pauseSent) {
            this.registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
            this.pauseSent = false;
            return;
         }

         // This is reached only when no pause was sent yet, and handler is used without a null
         // check, so it must be set by then.
         Handler handler = this.handler;
         handler.removeCallbacks(this.delayedPauseRunnable);
      }

   }

   @Override
   public final LifecycleRegistry getLifecycle() {
      return this.registry;
   }
}
