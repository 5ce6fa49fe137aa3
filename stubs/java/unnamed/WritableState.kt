// Join: compose-runtime's MutableState under the decompiled name WritableState, with its value read and written as getValue() and
// setValue(v), the Java accessor names the decompiled Kotlin calls.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

typealias WritableState = MutableState<Any?>

fun <T> State<T>.getValue(): T = value

fun <T> MutableState<T>.setValue(newValue: T) {
    value = newValue
}
