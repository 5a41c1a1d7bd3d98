package U6

import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx.coroutines' FlowCollector under the short name the code uses.
 */
fun interface c_2<T> : FlowCollector<T>
