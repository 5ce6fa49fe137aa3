// Stand-ins for the pieces ApplyCoroutine's merged bodies take: the payload its handler runs on (kind 0), a change box whose
// state's completion signal is completed when the next box replaces it (kind 1), and the eight values combined into one
// state (kind 2).
package unnamed

import kotlinx.coroutines.CompletableDeferred

class ApplyTarget(@JvmField val value: Any?)

typealias CompletionSignal = CompletableDeferred<Any?>

class ChangeState(@JvmField val signal: Any?)

class ChangeBox(@JvmField val state: ChangeState)

class ModeValue(@JvmField val value: Any?)

class StyleValue(@JvmField val value: Any?)

class LayoutValue(@JvmField val value: Any?)

data class CombinedState(
    @JvmField val mode: ModeValue, @JvmField val text: String, @JvmField val style: StyleValue, @JvmField val layout: LayoutValue,
    @JvmField val first: Boolean, @JvmField val second: Boolean, @JvmField val third: Boolean, @JvmField val fourth: Boolean,
)
