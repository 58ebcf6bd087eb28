/*
 * Starts a coroutine under a mutex when the lifecycle reaches a chosen start event, cancels it at
 * a chosen end event, and resumes a waiting continuation once the owner is destroyed. The running
 * job is kept in a shared ObjectRef so the start and end branches work on the same handle, and
 * each start event overwrites that handle with the newly launched job.
 */
package androidx.lifecycle;

import kotlin.Unit;
import functions.Function2;
import internal.ObjectRef;
import jobs.Builders;
import jobs.CancellableContinuation;
import jobs.CoroutineScope;
import jobs.Job;
import suspending.SuspendLambda;
import sync.Mutex;

public final class LaunchOnEventObserver implements LifecycleEventObserver {
      public final LifecycleEvent $state;
      public final ObjectRef jobHolder;
      public final CoroutineScope $activity;
      public final LifecycleEvent $endState;
      public final CancellableContinuation $handler;
      public final Mutex $lock;
      public final SuspendLambda $block;

      public LaunchOnEventObserver(LifecycleEvent state, ObjectRef jobHolder, CoroutineScope scope, LifecycleEvent endState, CancellableContinuation continuation, Mutex lock, Function2 block) {
         this.$state = state;
         this.jobHolder = jobHolder;
         this.$activity = scope;
         this.$endState = endState;
         this.$handler = continuation;
         this.$lock = lock;
         this.$block = (SuspendLambda)block;
      }

      @Override
      public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
         LifecycleEvent state = this.$state;
         ObjectRef holder = this.jobHolder;
         // The start branch returns early, so if the start event is also the end event or
         // ON_DESTROY, the later checks are skipped for that event.
         if (event == state) {
            WithLockBlock task = new WithLockBlock(this.$lock, (Function2)this.$block, null);
            holder.element = Builders.launch(this.$activity, null, task, 3);
            return;
         }

         if (event == this.$endState) {
            Job job = (Job)holder.element;
            if (job != null) {
               job.cancel(null);
            }

            // Clearing the holder after cancelling means a repeated end event finds null and does
            // nothing.
            holder.element = null;
         }

         // This is checked separately from the end event, so an end event of ON_DESTROY both
         // cancels the job and resumes the continuation.
         if (event == LifecycleEvent.ON_DESTROY) {
            this.$handler.resumeWith(Unit.INSTANCE);
         }

      }
   }
