// Join: kotlinx.coroutines' StateFlowImpl (the MutableState stand-in) under the decompiled name MutableValueFlow.
package unnamed

typealias MutableValueFlow = MutableState
