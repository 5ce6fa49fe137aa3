// Stand-in for the library interfaces and merged singletons LayoutConstants (an R8-merged constants holder) implements and holds: no-op handles, compose-ui's BuildDrawCacheParams (size, density, layout direction), foundation's BoxScope.align element.
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.BiasAlignment

/** A handle with begin and cancel (the constants' no-op ones). */
interface Cancellable {
    fun begin()
    fun cancel()
}

/** compose-ui's Density. */
typealias DensitySource = androidx.compose.ui.unit.Density

/** compose-ui's BuildDrawCacheParams: density and layout direction. */
interface DrawInfo {
    fun density(): DensitySource
    fun getLayoutDirection(): Direction
}

/** BuildDrawCacheParams' size (a packed Size). */
interface SizeSource {
    fun size(): Long
}

/** BoxScope.align's element: keeps its alignment (no layout here). */
class AlignElement(@JvmField val alignment: BiasAlignment) : Element

/** Two other merged singleton families the holder keeps (COMMON_EIGHT, VARIANT_ONE/TWO); nothing reads them. */
class MergedSingleton(@JvmField val kind: Int)

class Variant(@JvmField val kind: Int)

/** kotlin.Result as the frames see it; value is the result as suspend functions pass it (the value or a Result.Failure). */
typealias Outcome = Result<Any?>

val Result<*>.value: Any? get() = exceptionOrNull()?.let { createFailure(it) } ?: getOrNull()
