// Join: AbortException (kotlinx.coroutines' AbortFlowException) under the decompiled name SuspendSignal.
package unnamed

typealias SuspendSignal = AbortException
