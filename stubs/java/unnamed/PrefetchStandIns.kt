// Stand-ins for the gesture pieces PrefetchCoroutine's bodies hand to the pointer-input helpers (owners not identified): the
// target the callbacks are bound to (ChannelSource), the block run in the scope (TargetProducer), the callbacks
// (TargetProgressCallback, TargetValueCallback, ArgsLambda) and the detector (AnimationHelper). This build delivers no pointer
// events, so the detector returns at once and the block and callbacks do nothing.
package unnamed

import kotlin.coroutines.Continuation

interface ChannelSource

class TargetProducer(@JvmField val kind: Int, completion: Any?, @JvmField val target: ChannelSource) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
    }
}

class TargetProgressCallback(@JvmField val target: ChannelSource, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
    }
}

class TargetValueCallback(@JvmField val target: ChannelSource, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}

class ArgsLambda(@JvmField val kind: Int, @JvmField val target: ChannelSource) : (Any?, Any?) -> Unit {
    override fun invoke(change: Any?, amount: Any?) {
    }
}

object AnimationHelper {
    @JvmStatic
    fun start(
        scope: ScopeHolder, onStart: (Any?) -> Unit, onEnd: () -> Unit, onCancel: () -> Unit, onEvent: (Any?, Any?) -> Unit,
        continuation: Continuation<*>,
    ): Any? = Unit
}
