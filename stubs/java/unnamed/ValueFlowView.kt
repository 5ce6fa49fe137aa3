// Join: kotlinx.coroutines' ReadonlyStateFlow (what asStateFlow() builds; private there) under the decompiled name ValueFlowView.
package unnamed

import kotlinx.coroutines.flow.StateFlow

class ValueFlowView(@JvmField val kind: Int, flow: StateFlow<Any?>) : StateFlow<Any?> by flow
