/*
 * Runs a suspend block while holding the store's mutex, inside a switched coroutine context.
 */
package app.calibration

import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend inline fun <T> SampleStore.withMutex(crossinline block: suspend () -> T): T =
    mutex.withLock { withContext(u5.h1_2.e) { block() } }
