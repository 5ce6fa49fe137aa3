// Join: kotlin.jvm.internal.Ref holders (and the tree's IntRef, BatchCounter) under the decompiled names the Kotlin files use,
// with the field names they read.
package unnamed

import kotlin.jvm.internal.Ref

typealias IntHolder = BatchCounter
typealias IntBox = BatchCounter
typealias IntCell = BatchCounter
typealias IntRef = Ref.IntRef
typealias LongHolder = Ref.LongRef
typealias LongCell = Ref.LongRef
typealias ObjectHolder = Ref.ObjectRef<Any?>
typealias ObjectCell = Ref.ObjectRef<Any?>
typealias LimitHolder = Ref.ObjectRef<Any?>
typealias TaskContext = Ref.ObjectRef<Any?>
typealias FlagRef = Ref.BooleanRef
typealias BooleanHolder = Ref.BooleanRef
typealias FlagCell = Ref.BooleanRef
typealias FlowFilterHolder = Ref.BooleanRef
typealias FloatHolder = Ref.FloatRef
typealias FloatRef = Ref.FloatRef

/** Some callers read an ObjectRef's element as value or current. */
var <T> Ref.ObjectRef<T>.value: T
    get() = element
    set(v) { element = v }

var <T> Ref.ObjectRef<T>.current: T
    get() = element
    set(v) { element = v }

var Ref.LongRef.value: Long
    get() = element
    set(v) { element = v }

var Ref.FloatRef.value: Float
    get() = element
    set(v) { element = v }

var Ref.BooleanRef.value: Boolean
    get() = element
    set(v) { element = v }

/** dropWhile's matched flag, read as passed (FlowTransformCollector). */
var Ref.BooleanRef.passed: Boolean
    get() = element
    set(v) { element = v }

/** The last value a collector saw, kept in an ObjectRef (FlowTransformCollector's press-scale collector). */
var <T> Ref.ObjectRef<T>.lastValue: T
    get() = element
    set(v) { element = v }

/** Callers read the tree's IntRef (BatchCounter) value as count (DictionaryExtractJob) or total (FlowTransformCollector). */
var BatchCounter.count: Int
    get() = value
    set(v) { value = v }

var BatchCounter.total: Int
    get() = value
    set(v) { value = v }
