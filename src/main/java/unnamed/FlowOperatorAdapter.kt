@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CompletedExceptionally

/**
 * Maps or filters each value by kind before passing it on to upstream; returning without
 * emitting drops that value.
 */
internal class FlowOperatorAdapter(@JvmField val upstream: FlowCollector<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(e: Any?) {
        val a = Unit
        val f = upstream
        when (kind) {
            0 -> {
                val a = (e as ItemBatch).items
                val list = a.filterIsInstance<Candidate>()
                f.emit(list)
            }
            1 -> {
                val fc = e as PagingLoader
                val i = fc.host.scope as Unit2
                val vi1 = PayloadSuspendTask(1, null, fc)
                val rh = FlowProducer(vi1, i)
                val ec = TransformingFlowHelper(fc, null)
                val ph = TaggedSuspendWrapper(0, rh, ec)
                val a = fc.pager
                val b = a.receiver
                val c1 = a.hints
                val na1 = DispatchTask(18, fc)
                val tl = PagerFlow(ph, b, c1, na1)
                f.emit(tl)
            }
            2 -> {
                val f1 = (e as Pair<*, *>).second
                // A pair with a null second element is dropped instead of being forwarded.
                if (f1 == null) return a
                f.emit(f1)
            }
            3 -> {
                // only the data state is forwarded
                when (e) {
                    is CompletedExceptionally -> { throw e.cause }
                    is DataState -> { f.emit(e.value) }
                    is InitialState, is ClosedState, is Incomplete -> { error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542") }
                    else -> { throw NoWhenBranchMatchedException() }
                }
            }
            4 -> {
                val s = e
                // Null values are skipped, so downstream only ever receives non-null items.
                if (s == null) return a
                f.emit(s)
            }
            5 -> {
                // Defaults when the key is absent: "SYSTEM" here, "system" for the tag, false for
                // both flags, and true for FLAG_DEFAULT_ON.
                val s = (e as SettingsMap).get(SettingsKeys.MODE_NAME) as String?
                f.emit(s ?: "SYSTEM")
            }
            6 -> {
                val s = (e as SettingsMap).get(SettingsKeys.MODE_TAG) as String?
                f.emit(s ?: "system")
            }
            7 -> {
                val b = (e as SettingsMap).get(SettingsKeys.FLAG_PRIMARY) as Boolean?
                f.emit(b ?: false)
            }
            8 -> {
                val b = (e as SettingsMap).get(SettingsKeys.FLAG_SECONDARY) as Boolean?
                f.emit(b ?: false)
            }
            9 -> {
                val b = (e as SettingsMap).get(SettingsKeys.FLAG_DEFAULT_ON) as Boolean?
                f.emit(b ?: true)
            }
            10 -> {
                val a = e as List<*>
                val list = a.filter {
                    val cr1 = (it as DictionaryConfig)
                    cr1.enabled
                }
                f.emit(list)
            }
            11 -> {
                val a = e as List<*>
                val list = a.filter {
                    val cr1 = (it as DictionaryConfig)
                    // Keeps entries that are enabled with a positive count, then forwards only
                    // their ids; for example counts 0 and 3 on enabled entries yield just the
                    // second id.
                    cr1.enabled && cr1.count > 0
                }
                val list1 = list.map { it as DictionaryConfig; it.id }
                f.emit(list1)
            }
            else -> {
                val s = e as String
                // An unknown or misspelled name falls back to SYSTEM instead of throwing, since
                // valueOf fails on names it does not know.
                val he1 = s.runCatching { ThemeMode.valueOf(this) }.getOrDefault(ThemeMode.SYSTEM)
                f.emit(he1)
            }
        }
        return a
    }
}
