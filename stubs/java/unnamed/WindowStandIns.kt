// Stand-ins for androidx.window's layout tracking as material3-adaptive's fold detection inlines it (WindowInfoTracker over the
// sidecar backend, FoldingFeature, Bounds, Version) and for material3-adaptive's HingeInfo and WindowSizeClass breakpoints. The
// backend reports the device's display features to each registered listener; this build's device has no sidecar, so a
// listener gets an empty list.
package unnamed

import android.content.Context
import android.graphics.Rect
import java.math.BigInteger
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/** WindowBackend: registers a listener of a context's display features. */
interface WindowBackend {
    fun register(context: Context, listener: (List<Any>) -> Unit)
    fun unregister(listener: (List<Any>) -> Unit)
}

/** WindowInfoTracker's backend override (none unless set). */
object WindowTrackerRegistry {
    @JvmField
    val overrideBackend = MutableStateFlow<WindowBackend?>(null)
}

/** SidecarWindowBackend: one per process (instance, under lock); with no sidecar adapter a listener gets no features. */
class ExtensionBackend(@JvmField val adapter: SidecarAdapter?) : WindowBackend {
    private val listeners = ArrayList<(List<Any>) -> Unit>()

    override fun register(context: Context, listener: (List<Any>) -> Unit) {
        synchronized(listeners) { listeners.add(listener) }
        // The listener runs at once on the registering thread, outside the lock; the library's
        // backend takes an executor to run callbacks on.
        listener(adapter?.features(context) ?: emptyList())
    }

    override fun unregister(listener: (List<Any>) -> Unit) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    companion object {
        @JvmField
        var instance: ExtensionBackend? = null

        @JvmField
        val lock = ReentrantLock()
    }
}

/** SidecarCompat: the device's sidecar extension; valid only where the device ships one (this build's does not). */
class SidecarAdapter(@JvmField val context: Context) {
    /**
     * Only the presence of a version is checked; the library's check also looks up the sidecar's
     * interface and methods by reflection.
     */
    fun isValid(): Boolean = SidecarVersion.current() != null

    fun features(context: Context): List<Any> = emptyList()
}

/** SidecarCompat.sidecarVersion: the sidecar's API version, null without a sidecar. */
object SidecarVersion {
    @JvmStatic
    fun current(): ApiVersion? = try {
        val provider = Class.forName("androidx.window.sidecar.SidecarProvider")
        ApiVersion.parse(provider.getMethod("getApiVersion").invoke(null) as String?)
    } catch (e: ReflectiveOperationException) {
        null
    } catch (e: LinkageError) {
        null
    }
}

/** androidx.window's Version (major.minor.patch) with its comparable BigInteger. */
class ApiVersion(@JvmField val major: Int, @JvmField val minor: Int, @JvmField val patch: Int) {
    @JvmField
    val bigIntegerValue: Lazy<BigInteger> = lazy {
        BigInteger.valueOf(major.toLong()).shiftLeft(32).or(BigInteger.valueOf(minor.toLong())).shiftLeft(32)
            .or(BigInteger.valueOf(patch.toLong()))
    }

    companion object {
        @JvmField
        val required = ApiVersion(0, 1, 0)

        fun parse(text: String?): ApiVersion? {
            val match = Regex("(\\d+)\\.(\\d+)\\.(\\d+).*").matchEntire(text ?: return null) ?: return null
            return ApiVersion(match.groupValues[1].toInt(), match.groupValues[2].toInt(), match.groupValues[3].toInt())
        }
    }
}

/** WindowMetricsCalculatorCompat. */
class MetricsCalculator

/** The tracker's start check (WindowInfoTracker's extensions availability); nothing to set up here. */
object Initializer {
    @JvmStatic
    fun check() {
    }
}

/** WindowInfoTrackerImpl: the metrics calculator and the backend the layout flow registers with. */
class WindowTracker(@JvmField val calculator: MetricsCalculator, @JvmField val backend: WindowBackend, @JvmField val option: Any?)

/** FoldingFeature's bounds (androidx.window's Bounds). */
class FeatureBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    fun width() = right - left
    fun height() = bottom - top
    fun toRect() = Rect(left, top, right, bottom)
}

/** FoldingFeature (HardwareFoldingFeature): bounds, type (fold or hinge) and state (flat or half-opened). */
class FoldFeature(@JvmField val bounds: FeatureBounds, @JvmField val type: NamedConstant, @JvmField val state: NamedConstant)

/** A fold's bounds in pixels (compose-ui-geometry's Rect). */
class BoundsRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** material3-adaptive's HingeInfo. */
class FoldInfo(
    @JvmField val bounds: BoundsRect, @JvmField val isFlat: Boolean, @JvmField val isVertical: Boolean,
    @JvmField val isSeparating: Boolean, @JvmField val isOccluding: Boolean
)

/** material3-adaptive's WindowSizeClass: the width and height breakpoints (dp) the window reaches. */
class SizeClass(@JvmField val widthDp: Int, @JvmField val heightDp: Int) {
    companion object {
        @JvmField
        val baseline = 0
    }
}

/** A breakpoint in dp; compare is Dp's compareTo. */
class Breakpoint(@JvmField val value: Float) {
    companion object {
        @JvmStatic
        fun compare(a: Float, b: Float): Int = a.compareTo(b)
    }
}

/** WindowSizeClass's width breakpoints: compact, medium (600) and expanded (840). */
object WidthBreakpoints {
    @JvmField
    val values: Set<Breakpoint> = linkedSetOf(Breakpoint(0f), Breakpoint(600f), Breakpoint(840f))
}

/** WindowSizeClass's height breakpoints: compact, medium (480) and expanded (900). */
object HeightBreakpoints {
    @JvmField
    val values: Set<Breakpoint> = linkedSetOf(Breakpoint(0f), Breakpoint(480f), Breakpoint(900f))
}

/**
 * The fold detection's suspend blocks (SettingsCoroutine's merged bodies under the decompiled name FlowBlock): kind 13 produces
 * the layout flow (registerWindowListener), kind 8 collects a flow in the given context into a collector (collectInContext).
 */
class FlowBlock(@JvmField val first: Any?, @JvmField val second: Any?, completion: Continuation<*>?, @JvmField val kind: Int) :
    (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { run(receiver) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(receiver: Any?) {
        if (kind == 13) {
            SettingsCoroutine().registerWindowListener(receiver as ProducerScope<Any?>, first as WindowTracker, second as Context)
        } else {
            SettingsCoroutine().collectInContext(receiver as FlowCollector<Any?>, first as CoroutineContext, second as Flow<Any?>)
        }
    }
}

/** LaunchedEffect body of collectAsState (kind 1): runs the producer block into the state. */
class CollectBlock(
    @JvmField val block: (Any?, Any?) -> Any?, @JvmField val state: androidx.compose.runtime.MutableState<Any?>,
    completion: Continuation<*>?, @JvmField val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        block.invoke(FlowCollector<Any?> { value -> state.value = value }, continuation)
}
