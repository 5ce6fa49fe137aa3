// Join: compose-runtime's Recomposer under the decompiled name CompositionHost (CompositionTagCoroutine waits on its currentState).
package unnamed

typealias CompositionHost = androidx.compose.runtime.Recomposer
