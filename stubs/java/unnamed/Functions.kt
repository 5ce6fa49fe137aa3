// Join: kotlin's function types under the decompiled names that only Kotlin files use.
package unnamed

typealias Lambda1 = Function1<Any?, Any?>
typealias Callable0 = Function0<Any?>
typealias Lambda2 = Function2<Any?, Any?, Any?>
typealias Invokable2 = Function2<Any?, Any?, Any?>
typealias Callable2 = Function2<Any?, Any?, Any?>
typealias Invokable3 = Function3<Any?, Any?, Any?, Any?>
typealias Lambda3 = Function3<Any?, Any?, Any?, Any?>
typealias Callable3 = Function3<Any?, Any?, Any?, Any?>
typealias Transform3Lambda = Function4<Any?, Any?, Any?, Any?, Any?>
typealias Transform4Lambda = Function5<Any?, Any?, Any?, Any?, Any?, Any?>
typealias FunctionMarker = Function<Any?>
