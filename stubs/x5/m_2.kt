// Stand-in for kotlinx.coroutines.flow's catch operator flow under its obfuscated name: upstream, and the action run on its failure.
package x5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

@Suppress("UNCHECKED_CAST")
class m_2(upstream: Any?, action: Any?) : Flow<Any?> by (upstream as Flow<Any?>).catch({ error ->
    (action as suspend (FlowCollector<Any?>, Throwable) -> Any?).invoke(this, error)
})
