// Join: kotlinx-coroutines' DistinctFlowImpl, in the tree as SharedFlowCollector, under the decompiled name DistinctFilter, with
// the member names its collector reads (keySelector, areEquivalent).
package unnamed

typealias DistinctFilter = SharedFlowCollector

val SharedFlowCollector.keySelector: (Any?) -> Any?
    get() = suggestionService

fun SharedFlowCollector.areEquivalent(old: Any?, new: Any?): Any? = transform.invoke(old, new)
