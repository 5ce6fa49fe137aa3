// Join: kotlin.time's Int.toDuration and DurationUnit under the decompiled names DurationUtils and DurationUnitKind.
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

typealias DurationUnitKind = DurationUnit

object DurationUtils {
    @JvmStatic fun toDuration(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}
