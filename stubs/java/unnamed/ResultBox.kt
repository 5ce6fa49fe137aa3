// Join: kotlin.Result's boxing of a raw result (Result.box-impl), which Java source cannot name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

object ResultBox {
    // value is a result as suspend functions pass it: the value itself or a Result.Failure.
    @JvmStatic fun boxResult(value: Any?): Any = Result<Any?>(value)
}
