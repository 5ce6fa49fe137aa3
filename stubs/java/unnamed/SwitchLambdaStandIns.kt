// Stand-ins for the library pieces the other merged cases of SwitchLambda reach: compose-ui-text's text inclusion test
// (RectPredicate: the granularity mode; RectWrapper: compose-ui-geometry's Rect), paging's hint receivers (LinkPair),
// kotlinx-coroutines' flow-invariant walk (ContextHolder: the collector's context; ChildJob/ParentHandle: ScopeCoroutine and
// its parent), foundation's drag and text toolbar (DragHost/DragJob, Presenter), the semantics sort (LayoutNodeHolder),
// material3's bottom sheet anchors (SheetAnchors, AnchorMap = DraggableAnchors, IntSizeValue = boxed IntSize), its tab
// indicator and content panes (Indicator, IndicatorRenderer, Pane, Decoration, ContentRenderer), kotlin's IntRange
// (IntProgressionValue, IntRangeValue) and text search (TextSearch), and the selection registrar's saver check (TaskChecks).
// Nothing is measured or drawn in this build: the composable ones emit nothing.
package unnamed

import androidx.compose.runtime.Composer
import android.graphics.RectF
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class RectPredicate(@JvmField val mode: Int)

class RectWrapper(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun overlaps(other: RectWrapper): Boolean =
        right > other.left && other.right > left && bottom > other.top && other.bottom > top

    fun center(): Long = Offset.pack((left + right) / 2f, (top + bottom) / 2f)

    fun contains(offset: Long): Boolean {
        val x = Offset.x(offset)
        val y = Offset.y(offset)
        return x >= left && x < right && y >= top && y < bottom
    }

    companion object {
        @JvmStatic
        fun of(rect: RectF) = RectWrapper(rect.left, rect.top, rect.right, rect.bottom)
    }
}

class LinkPair(@JvmField var current: ViewportHint?, @JvmField val queue: java.util.Queue<Any?>)

class ContextHolder(@JvmField val context: CoroutineContext)

interface ParentHandle {
    fun getParent(): Job?
}

interface ChildJob {
    fun owner(): ParentHandle?
}

interface DragHost {
    fun coroutineScope(): CoroutineScope
    suspend fun drag(x: Float, y: Float)
}

/** The drag a DragHost starts at (x, y), launched on its scope. */
class DragJob(private val host: DragHost, private val x: Float, private val y: Float, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = host.drag(x, y)
}

object Presenter {
    /** Shows the text toolbar for the selection (foundation's TextToolbar.showMenu); no toolbar is shown in this build. */
    @JvmStatic
    fun present(trackers: HandleTrackers, context: android.content.Context, editable: Boolean, text: AnnotatedString?, range: TextRange?,
        options: Any?, onCopy: Any?) {
    }
}

interface LayoutNodeHolder {
    fun coordinates(): NodeCoordinates?
}

class SheetAnchors(@JvmField val sheetState: SheetAnchorState, @JvmField val skipPartiallyExpanded: Boolean)

class SheetAnchorState(@JvmField val currentValue: androidx.compose.runtime.State<SheetValue>)

class AnchorMap(@JvmField val anchors: Map<Any?, Any?>)

class IntSizeValue(@JvmField val packed: Long)

class Indicator

object IndicatorRenderer {
    @JvmStatic
    fun draw(indicator: Indicator, modifier: Modifier?, color: Any?, composer: Composer, changed: Int) {
    }
}

interface Pane {
    fun show(changed: Int, composer: Composer)
}

class Decoration(@JvmField val icon: IconPainter?)

object ContentRenderer {
    @JvmStatic
    fun render(state: Any?, composer: Composer, changed: Int) {
    }
}

open class IntProgressionValue(@JvmField val first: Int, @JvmField val last: Int, @JvmField val step: Int)

class IntRangeValue(start: Int, endInclusive: Int, step: Int) : IntProgressionValue(start, endInclusive, step) {
    companion object {
        @JvmField val EMPTY = IntRangeValue(1, 0, 1)
    }
}

object TextSearch {
    @JvmStatic
    fun indexOfAny(text: CharSequence, chars: CharArray, startIndex: Int, ignoreCase: Boolean): Int =
        text.indexOfAny(chars, startIndex, ignoreCase)

    @JvmStatic
    fun indexOf(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, defaults: Int): Int =
        text.indexOf(string, startIndex, ignoreCase)

    @JvmStatic
    fun regionMatches(a: String, aOffset: Int, b: CharSequence, bOffset: Int, length: Int, ignoreCase: Boolean): Boolean =
        a.regionMatches(aOffset, b, bOffset, length, ignoreCase)
}

object TaskChecks {
    /** Whether the registrar still holds a selectable with this id (the saver keeps only such ids). */
    @JvmStatic
    fun isValid(queue: SelectionRegistrarImpl, id: Long): Boolean = id in 1..queue.incrementId.get()
}

/** A receiver of packed Offsets (SwitchLambda kind 12: a pointer position). */
fun interface LongSink {
    fun accept(value: Long)
}
