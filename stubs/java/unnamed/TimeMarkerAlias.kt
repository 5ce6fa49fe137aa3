// Join: kotlin.jvm.internal.Ref.LongRef under the decompiled name TimeMarker (Kotlin callers; the Java ones name Ref.LongRef).
package unnamed

import kotlin.jvm.internal.Ref

typealias TimeMarker = Ref.LongRef
