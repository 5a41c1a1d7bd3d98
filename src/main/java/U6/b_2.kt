package U6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx.coroutines' Flow under the short name the code implements; collect is routed to q.
 */
interface b_2<T> : Flow<T> {
    suspend fun q(collector: c_2<Any?>)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) =
        q(collector as? c_2<Any?> ?: c_2 { (collector as FlowCollector<Any?>).emit(it) })
}
