// Join: the onSubscription action type of kotlinx.coroutines (suspend FlowCollector.() -> Unit) under the decompiled name CollectorAction.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

typealias CollectorAction = suspend FlowCollector<Any?>.() -> Unit
