// Stand-in for paging's ViewportHint (decompiled name SnapshotValue): a hint about the items the UI presents; IndexedSuspendLambda only casts to it.
package unnamed

open class SnapshotValue
