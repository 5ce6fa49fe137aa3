// Join: compose-runtime's Composer.Empty (the slot table's empty marker) under the decompiled name SlotEmpty (Kotlin users).
package unnamed

import androidx.compose.runtime.Composer

val SlotEmpty: Any = Composer.Empty
