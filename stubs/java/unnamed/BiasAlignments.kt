// Join: compose-ui's BiasAlignment and its Horizontal/Vertical parts under the decompiled names BiasPoint, HorizontalBias, VerticalBias.
package unnamed

typealias BiasPoint = androidx.compose.ui.BiasAlignment
typealias HorizontalBias = androidx.compose.ui.BiasAlignment.Horizontal
typealias VerticalBias = androidx.compose.ui.BiasAlignment.Vertical
