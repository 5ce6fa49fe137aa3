// Stand-ins for the values StateValueFactory's other cases make or read (owners not identified; nothing in the app makes a
// StateValueFactory): holders whose class initialization a case forces (FallbackLocals, SecondaryStaticLocals and
// OptionalStaticLocals with a StaticLocalKey, OptionalLocals, FlagLocals and DefaultValueLocals with a composition local,
// ShapeProviders with a ShapeProvider), singletons (FallbackValue, BaseDefaults, DefaultInstance, EmptyValue), fresh holders
// (DefaultEntry, ValueBox, StateRegistry, SavedStatesHolder = SaveableStateHolderImpl over its saved states, OptionsBundle with
// its eleven optional values and their defaults mask) and paging's initial refresh event (PageEvent = PageEvent.Insert,
// PageChunk = TransformablePage, LoadStateSet = LoadStates, initial = IDLE).
package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

class StaticLocalKey

object FallbackLocals {
    @JvmField val local = StaticLocalKey()
}

object SecondaryStaticLocals {
    @JvmField val local = StaticLocalKey()
}

object OptionalStaticLocals {
    @JvmField val local = StaticLocalKey()
}

object OptionalLocals {
    @JvmField val local: CompositionLocal<Any?> = staticCompositionLocalOf { null }
}

object FlagLocals {
    @JvmField val local: CompositionLocal<Any?> = staticCompositionLocalOf { false }
}

object DefaultValueLocals {
    @JvmField val local: CompositionLocal<Any?> = staticCompositionLocalOf { null }
}

class ShapeProvider

object ShapeProviders {
    @JvmField val shapeProvider = ShapeProvider()
}

class FallbackValue private constructor() {
    companion object {
        @JvmField val instance = FallbackValue()
    }
}

class BaseDefaults private constructor() {
    companion object {
        @JvmField val instance = BaseDefaults()
    }
}

class DefaultInstance private constructor() {
    companion object {
        @JvmField val instance = DefaultInstance()
    }
}

class EmptyValue private constructor() {
    companion object {
        @JvmField val instance = EmptyValue()
    }
}

class DefaultEntry

class ValueBox {
    @JvmField var value: Any? = null
}

class StateRegistry

class SavedStatesHolder(@JvmField val savedStates: MutableMap<Any?, Any?>)

class OptionsBundle(
    @JvmField val option1: Any?, @JvmField val option2: Any?, @JvmField val option3: Any?, @JvmField val option4: Any?,
    @JvmField val option5: Any?, @JvmField val option6: Any?, @JvmField val option7: Any?, @JvmField val option8: Any?,
    @JvmField val option9: Any?, @JvmField val option10: Any?, @JvmField val option11: Any?, @JvmField val defaults: Int,
)

class PageChunk(@JvmField val originalPageOffset: Int, @JvmField val data: List<Any?>)

class LoadStateSet private constructor() {
    companion object {
        @JvmField val initial = LoadStateSet()
    }
}

/**
 * Nothing is checked here, unlike paging's PageEvent.Insert, which rejects a refresh event with no
 * pages.
 */
class PageEvent(
    @JvmField val loadType: LoadType, @JvmField val pages: List<Any?>, @JvmField val placeholdersBefore: Int,
    @JvmField val placeholdersAfter: Int, @JvmField val sourceLoadStates: LoadStateSet, @JvmField val mediatorLoadStates: LoadStateSet?,
)
