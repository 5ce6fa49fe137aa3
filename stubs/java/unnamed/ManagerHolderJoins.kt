// Join: the served and stood-in classes ManagerHolder's kinds name under other names: DataStore (PersistentStore), OkHttp's
// RealConnection (PooledConnection = the RealConnectionImpl stand-in), the thread factory of its connection pool (SyncRole),
// VelocityTracker1D (AxisVelocityTracker = the AxisTracker stand-in), packed floats of Velocity and Offset (VelocityPacking,
// PackedFloats over TimestampValue), Throwable.addSuppressed (ThrowableTools), a continuation (ScopeContinuation) and compose-runtime's Snapshot (Snapshots,
// SnapshotHandle, takeNested).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.snapshots.Snapshot

typealias PersistentStore = androidx.datastore.core.DataStore<Any?>
typealias PooledConnection = RealConnectionImpl
typealias SyncRole = java.util.concurrent.ThreadFactory
typealias AxisVelocityTracker = AxisTracker
typealias ScopeContinuation = kotlin.coroutines.Continuation<Any?>

fun AxisTracker.calculateVelocity(maximumVelocity: Float): Float = velocity(maximumVelocity)

object VelocityPacking {
    @JvmStatic fun x(velocity: Long): Float = TimestampValue.x(velocity)
    @JvmStatic fun y(velocity: Long): Float = TimestampValue.y(velocity)
    @JvmStatic fun describe(velocity: Long): String = "(" + x(velocity) + ", " + y(velocity) + ") px/sec"
}

object PackedFloats {
    @JvmStatic fun pack(x: Float, y: Float): Long = TimestampValue.pack(x, y)
}

object ThrowableTools {
    @JvmStatic fun addSuppressed(error: Throwable, suppressed: Throwable) = error.addSuppressed(suppressed)
}

object Snapshots {
    @JvmStatic fun current(): Snapshot = Snapshot.current
}

object SnapshotHandle {
    @JvmStatic fun restoreCurrent(previous: Snapshot?) = Snapshot.restoreCurrent(previous)
}

fun Snapshot.takeNested(readObserver: ((Any) -> Unit)?): Snapshot = takeNestedSnapshot(readObserver)
