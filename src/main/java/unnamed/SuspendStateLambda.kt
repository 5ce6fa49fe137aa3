/*
 * Extension functions run as coroutine bodies for a ServiceHost. Four of them make a single
 * repository call to refresh, load, sync or reset. The other two collect streams, one built from
 * snapshot state and one of host events.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow

// Coroutine bodies run on behalf of a ServiceHost.
suspend fun ServiceHost.refreshRepository() { repository.refresh(true) }
suspend fun ServiceHost.loadRepository() { repository.load() }
suspend fun ServiceHost.syncRepository() { repository.sync() }
suspend fun ServiceHost.collectChanges() { DerivedFlow(5, DurationConverter.skip(snapshotFlow(TransportPoller(this, 7)), 1)).collect(SuspendLambdaAdapter(16, this)) }
suspend fun ServiceHost.resetRepository() { repository.reset() }
suspend fun ServiceHost.observeEvents() { HostEvents.collectForever(this, SuspendDispatchLambda(28, null, this)) }
