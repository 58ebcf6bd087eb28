/*
 * The handler ignores the error's details and emits the fixed HistoryState(null, 2), then returns
 * without rethrowing, so the collector sees that state instead of the exception.
 */
package f6

import app.ui.screens.HistoryState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** A flow's failure handler (its catch block); kind 3: the history's read failed, so the error state with no events. */
class o0_2(private val kind: Int, continuation: Continuation<*>?, arity: Int) : suspend (FlowCollector<Any?>, Throwable) -> Any? {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable): Any? {
        collector.emit(HistoryState(null, 2))
        return Unit
    }
}
