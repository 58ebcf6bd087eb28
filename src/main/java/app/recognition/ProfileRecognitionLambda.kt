/*
 * Runs one of five suspendable bodies in a single class, chosen by `$arity`. Each constructor
 * fixes the mode and the captured value. g casts its two arguments to the types that mode expects
 * and calls p, which builds a fresh instance carrying the first argument in input. g then calls r
 * on that instance with v4.n_2.a. The bodies either run a captured block and block until its
 * result is ready, match recorded frames against sound profiles, hand a connection to a block,
 * swap a job held in a slot, or compare recording ids.
 */
package app.recognition

import app.jobs.JobSlot
import app.music.FeatureRecording
import app.music.ProfileMatcher
import app.music.SoundProfile
import app.state.RecordingSession
import app.state.RecordingState
import org.dallenex.domain.RecognitionEvent

class ProfileRecognitionLambda : b5.i_2, j5.e_2 {
  /**
   * Selects the body r runs. The constructors set 2, 0, 1 or a passed-in value, and p passes 3 or
   * 4; any value outside 0 to 3 takes the recording-state branch.
   */
  @JvmField val `$arity`: Int
  @JvmField val captured: Any?
  @JvmField var input: Any? = null

  constructor(block: j5.c_2, completion: z4.c_2) : super(2, completion) {
    `$arity` = 2
    captured = block
  }

  constructor(block: j5.e_2, completion: z4.c_2) : super(2, completion) {
    `$arity` = 0
    captured = block as b5.i_2
  }

  constructor(captured: Any?, completion: z4.c_2, arity: Int) : super(2, completion) {
    `$arity` = arity
    this.captured = captured
  }

  constructor(recording: FeatureRecording, profiles: List<SoundProfile>, completion: z4.c_2) : super(2, completion) {
    `$arity` = 1
    input = recording
    captured = profiles
  }

  override fun g(p1: Any?, p2: Any?): Any? = when (`$arity`) {
    0 -> (p(p1 as u5.u_2, p2 as z4.c_2) as ProfileRecognitionLambda).r(v4.n_2.a)
    1 -> (p(p1 as u5.u_2, p2 as z4.c_2) as ProfileRecognitionLambda).r(v4.n_2.a)
    2 -> (p(p1 as g4.l_2, p2 as z4.c_2) as ProfileRecognitionLambda).r(v4.n_2.a)
    3 -> (p(p1 as u5.u_2, p2 as z4.c_2) as ProfileRecognitionLambda).r(v4.n_2.a)
    else -> (p(p1 as RecordingState, p2 as z4.c_2) as ProfileRecognitionLambda).r(v4.n_2.a)
  }

  /**
   * Builds a new instance on every call, so one captured value can be invoked again without
   * sharing input. Mode 1 copies its recording and profiles, while the other modes store the
   * argument.
   */
  override fun p(value: Any?, completion: z4.c_2): z4.c_2 = when (`$arity`) {
    0 -> {
      val lambda = ProfileRecognitionLambda(captured as b5.i_2 as j5.e_2, completion)
      lambda.input = value
      lambda
    }
    1 -> ProfileRecognitionLambda(input as FeatureRecording, captured as List<SoundProfile>, completion)
    2 -> {
      val lambda = ProfileRecognitionLambda(captured as j5.c_2, completion)
      lambda.input = value
      lambda
    }
    3 -> {
      val lambda = ProfileRecognitionLambda(captured as JobSlot, completion, 3)
      lambda.input = value
      lambda
    }
    else -> {
      val lambda = ProfileRecognitionLambda(captured as RecordingState, completion, 4)
      lambda.input = value
      lambda
    }
  }

  override fun r(result: Any?): Any? {
    when (`$arity`) {
      0 -> {
        q2.e_2.J(result)
        val context = (input as u5.u_2).p()
        val interceptorKey = z4.d_2.d
        // The `!!` throws a NullPointerException if the context has no entry for this key, because
        // the blocking wait below needs that interceptor.
        val interceptor = context.u(interceptorKey)!! as z4.e_2
        val deferred = u5.w_2.a()
        val body = d2.x1_2(deferred, captured as b5.i_2 as j5.e_2, null)
        val newContext = u5.w_2.l(z4.i_2.d, interceptor, true)
        val defaultDispatcher = u5.f0_2.a
        // Adds the default dispatcher only when the new context is not already it and carries no
        // interceptor of its own.
        val launchContext =
            if (newContext !== defaultDispatcher && newContext.u(interceptorKey) == null) newContext.H(defaultDispatcher)
            else newContext
        val coroutine: u5.a_2 = u5.m1_2(launchContext, true)
        coroutine.k0(u5.v_2.UNDISPATCHED, coroutine, body)
        // Block on the interceptor until the result is there; an interrupt only restarts the wait.
        while (!deferred.T()) {
          try {
            return u5.w_2.y(interceptor, b0.o1_2(deferred, null, 4))
          } catch (interrupted: InterruptedException) {
          }
        }
        // Once the loop exits, the state read from the deferred decides the result. A u5.o_2 state
        // rethrows its stored throwable, and any other completed state is unwrapped and returned.
        val state = u5.e1_2.d.get(deferred)
        if (state is u5.u0_2) {
          throw IllegalStateException("This job has not completed yet")
        }
        if (state is u5.o_2) {
          throw state.a
        }
        return u5.w_2.B(state)
      }
      1 -> {
        q2.e_2.J(result)
        val frames = (input as FeatureRecording).frames
        val profiles = captured as List<SoundProfile>
        // Rejects more than 61 frames, and profile lists with duplicate ids or more than three
        // entries; each failed check throws IllegalArgumentException.
        require(frames.size <= 61)
        require(profiles.map { it.id }.toSet().size == profiles.size && profiles.size <= 3)
        val matcher = ProfileMatcher(profiles)
        val events = ArrayList<RecognitionEvent>()
        frames.forEachIndexed { index, frame ->
          // Timestamp in ms: (index * 7680 + 15600) samples at 16000 samples per second.
          val event = matcher.match(frame, (index * 7680 + 15600L) * 1000 / 16000)
          // Frames with no match add nothing, so the list can be shorter than frames and stays in
          // frame order.
          if (event != null) {
            events.add(event)
          }
        }
        return events
      }
      2 -> {
        q2.e_2.J(result)
        val accessor = input as g4.l_2
        val connection = (accessor as g4.c0_2).a()
        return (captured as j5.c_2).k(connection)
      }
      3 -> {
        q2.e_2.J(result)
        val scope = input as u5.u_2
        val slot = captured as JobSlot
        // Empties the slot before launching, and the previous job is passed into the new body.
        val previous = slot.job.getAndSet(null) as u5.x0_2?
        val jobRef = slot.job
        val started = u5.w_2.v(scope, null, androidx.lifecycle.d0_2(previous, slot, null, 18), 3)
        // Store the new job only while the slot is still empty.
        var stored = false
        while (true) {
          // Returns true when the slot was still empty and took the new job, and false when
          // another job is already there.
          if (jobRef.compareAndSet(null, started)) {
            stored = true
          } else if (jobRef.get() == null) {
            continue
          }
          return stored
        }
      }
      else -> {
        q2.e_2.J(result)
        val state = input as RecordingState
        // For example, a RecordingSession with id 4 against a captured id of 5 gives true. Any
        // state that is not a RecordingSession gives false.
        return state is RecordingSession && state.id <= (captured as RecordingState).id
      }
    }
  }
}
