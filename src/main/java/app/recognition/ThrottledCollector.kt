/*
 * Wraps a collector so that each value it receives triggers one run of f6.c_2.P on the database
 * with the stored block and flag. The run's result, not the received value, is emitted to the
 * wrapped collector. A g4.i_2 state object keeps the label and collector across suspensions.
 */
package app.recognition

class ThrottledCollector(
    @JvmField val `$collector`: x5.f_2,
    @JvmField val `$this_intervalFlow`: androidx.room.RoomDatabase,
    @JvmField val `$sound`: Boolean,
    @JvmField val `$intervalMillis`: j5.c_2,
) : x5.f_2 {
  override fun d(value: Any?, continuation: z4.c_2): Any? {
    val state: g4.i_2
    // Reuses the continuation as state only when it is a g4.i_2 with the sign bit of h set,
    // clearing that bit; otherwise a new state wraps it.
    if (continuation is g4.i_2 && (continuation.h and Int.MIN_VALUE) != 0) {
      continuation.h -= Int.MIN_VALUE
      state = continuation
    } else {
      state = g4.i_2(this, continuation)
    }
    var outcome = state.g
    val suspended = a5.a_2.COROUTINE_SUSPENDED
    val collector: x5.f_2
    // Label 0 runs the block on the database, 1 emits its result, 2 is done.
    when (state.h) {
      0 -> {
        q2.e_2.J(outcome)
        collector = `$collector`
        state.i = collector
        state.h = 1
        outcome = f6.c_2.P(`$this_intervalFlow`, `$intervalMillis`, state, true, `$sound`)
        if (outcome === suspended) return suspended
      }
      1 -> {
        collector = state.i
        q2.e_2.J(outcome)
      }
      2 -> {
        q2.e_2.J(outcome)
        return v4.n_2.a
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    // Clears the saved collector and moves to label 2 before emitting, so a resume after the emit
    // returns at once.
    state.i = null
    state.h = 2
    if (collector.d(outcome, state) === suspended) return suspended
    return v4.n_2.a
  }
}
