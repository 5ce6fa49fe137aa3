/*
 * Adapts upstream values for one downstream collector, with the kind fixed at construction
 * choosing one of thirteen conversions that every emit applies. Each branch casts the value to the
 * type its kind expects and then emits at most one result. Kind 3 can instead throw. The kinds
 * filter item batches, build a PagerFlow around a paging loader, unwrap pairs and nullable values,
 * read preference entries with fallbacks, select enabled dictionary configs, and parse a theme
 * name. A value of the wrong type fails with a cast error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CompletedExceptionally

/**
 * Maps or filters each value by kind before passing it on to downstream; returning without
 * emitting drops that value.
 */
internal class FlowOperatorAdapter(@JvmField val downstream: FlowCollector<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(e: Any?) {
        val unit = Unit
        when (kind) {
            0 -> {
                val items = (e as ItemBatch).items
                // Only Candidate elements survive, so a batch of two Candidates and one other item
                // emits a two-element list, while an empty batch still emits an empty list.
                val list = items.filterIsInstance<Candidate>()
                downstream.emit(list)
            }
            1 -> {
                val loader = e as PagingLoader
                val scope = loader.host.scope as Unit2
                // The producer runs a PayloadSuspendTask in the host scope, and the wrapper pairs
                // that producer with a TransformingFlowHelper. The pager's receiver and hints,
                // plus a DispatchTask with tag 18, complete the PagerFlow, so each loader yields
                // one new PagerFlow.
                val task = PayloadSuspendTask(1, null, loader)
                val producer = FlowProducer(task, scope)
                val helper = TransformingFlowHelper(loader, null)
                val wrapper = TaggedSuspendWrapper(0, producer, helper)
                val pager = loader.pager
                val receiver = pager.receiver
                val hints = pager.hints
                val dispatchTask = DispatchTask(18, loader)
                val pagerFlow = PagerFlow(wrapper, receiver, hints, dispatchTask)
                downstream.emit(pagerFlow)
            }
            2 -> {
                val second = (e as Pair<*, *>).second
                // A pair whose second element is null is dropped rather than forwarded as null.
                if (second == null) return unit
                downstream.emit(second)
            }
            3 -> {
                // only the data state is forwarded
                when (e) {
                    is CompletedExceptionally -> { throw e.cause }
                    is DataState -> { downstream.emit(e.value) }
                    is InitialState, is ClosedState, is Incomplete -> { error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542") }
                    else -> { throw NoWhenBranchMatchedException() }
                }
            }
            4 -> {
                val s = e
                if (s == null) return unit
                downstream.emit(s)
            }
            5 -> {
                // An absent preference falls back to a fixed default: "SYSTEM" here, "system" for
                // kind 6, false for kinds 7 and 8, and true for kind 9.
                val s = (e as Preferences).get(SettingsKeys.MODE_NAME) as String?
                downstream.emit(s ?: "SYSTEM")
            }
            6 -> {
                val s = (e as Preferences).get(SettingsKeys.MODE_TAG) as String?
                downstream.emit(s ?: "system")
            }
            7 -> {
                val b = (e as Preferences).get(SettingsKeys.FLAG_PRIMARY) as Boolean?
                downstream.emit(b ?: false)
            }
            8 -> {
                val b = (e as Preferences).get(SettingsKeys.FLAG_SECONDARY) as Boolean?
                downstream.emit(b ?: false)
            }
            9 -> {
                val b = (e as Preferences).get(SettingsKeys.FLAG_DEFAULT_ON) as Boolean?
                downstream.emit(b ?: true)
            }
            10 -> {
                val configs = e as List<*>
                val list = configs.filter {
                    val config = (it as DictionaryConfig)
                    config.enabled
                }
                downstream.emit(list)
            }
            11 -> {
                val configs = e as List<*>
                val list = configs.filter {
                    val config = (it as DictionaryConfig)
                    // Kind 11 also requires count above zero, so an enabled config with count 0 is
                    // dropped, and only ids are emitted, in the original list order.
                    config.enabled && config.count > 0
                }
                val ids = list.map { it as DictionaryConfig; it.id }
                downstream.emit(ids)
            }
            else -> {
                val s = e as String
                // Enum valueOf is case-sensitive, so any string that is not an exact ThemeMode
                // constant name, such as one in lower case, throws inside runCatching and becomes
                // SYSTEM.
                val mode = s.runCatching { ThemeMode.valueOf(this) }.getOrDefault(ThemeMode.SYSTEM)
                downstream.emit(mode)
            }
        }
        return unit
    }
}
