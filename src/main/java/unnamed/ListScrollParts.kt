package unnamed

import kotlin.jvm.internal.Ref
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

/** One saved int of a list's scroll position (its first visible item or that item's offset), kept in snapshot state. */
class SavedScrollInt(initial: Int) {
    /**
     * Snapshot state, so readers in composition see each update.
     */
    private val state = mutableIntStateOf(initial)

    fun get(): Int = state.intValue

    fun set(value: Int) {
        state.intValue = value
    }
}

/** What the scroll-saving effect observes (kind 0): the list's first visible item and its offset, as a pair. */
class ScrollPositionRead(@JvmField val list: LazyScrollState, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val state = list as ListState
        // A pair, so the effect sees a change when either part changes.
        return Pair(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
    }
}

/**
 * Keeps the list's scroll position in the two counters (index and offset) while the list has a size (a list not laid out yet would report
 * the top); flag is set once a position has been kept.
 */
class ScrollPositionSaver(
    @JvmField val flag: Ref.BooleanRef, @JvmField val list: LazyScrollState, @JvmField val index: SavedScrollInt,
    @JvmField val offset: SavedScrollInt, @JvmField val size: State<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Nothing is kept while the size is zero, and the flag stays unset until a real position
        // is saved.
        if (PackedSize.same((size.value as PackedSize).packed, 0L)) return
        val position = value as Pair<*, *>
        index.set(position.first as Int)
        offset.set(position.second as Int)
        flag.element = true
    }
}

/** The frame the scroll restore waits for (withFrameNanos' block, kind 5): nothing to do in it. */
class FrameBlock(@JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTime: Long): Any? = Unit
}
