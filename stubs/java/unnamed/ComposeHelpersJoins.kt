// Join: the decompiled names ComposeHelpers.kt's library part uses for classes the tree already has or a served library gives:
// material3's ShapeKeyTokens/ColorSchemeKeyTokens (ShapeRole, ColorRole), kotlinx-coroutines' Symbol (NamedConstant) and
// DispatchedContinuation, animation-core's TwoWayConverter (BidirectionalConverter), runtime-saveable's Saver,
// Function0/Function1/Function3,
// AnnotatedString.Range, TextStyle (TextStyleValue), Painter, SelectionRegistrarImpl (TaskQueue),
// PopupProperties (PopupOptions), LinksTextMeasurePolicy (MeasurePolicyImpl) and Okio's UTF-8 charset.
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

typealias CornerToken = ShapeRole
typealias ColorToken = ColorRole
typealias ClosureMarker = NamedConstant
typealias DispatchedFrame = kotlinx.coroutines.internal.DispatchedContinuation<*>
typealias PairSpec = BidirectionalConverter
typealias SaverSpec = Saver
typealias IndexBounds = () -> Any?
typealias PaintSlot = () -> Any?
typealias CallbackSlot = (Any?) -> Any?
typealias BuilderSlot = (Any?) -> Any?
typealias GestureBlock = (Any?, Any?, Any?) -> Any?
typealias AnnotationRange = KeyValue.Range
typealias TextStyleLike = TextStyleValue
typealias EffectHost = Painter
typealias SelectionRegistry = TaskQueue
typealias PopupConfig = PopupOptions
typealias LinksMeasurePolicy = MeasurePolicyImpl

object TextCharsets {
    @JvmField val DEFAULT: java.nio.charset.Charset = Charsets.UTF_8
}
