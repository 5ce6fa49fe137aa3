// Join: kotlinx.coroutines.flow.FlowCollector under the decompiled name ValueCollector.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

typealias ValueCollector = FlowCollector<Any?>
