// Join: kotlinx.coroutines.flow.FlowCollector under the decompiled name ActionScope.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

typealias ActionScope = FlowCollector<Any?>
