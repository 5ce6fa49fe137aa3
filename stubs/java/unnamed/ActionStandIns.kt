// Stand-ins for what ActionCoroutine's three actions reach (owners not identified): ActiveItem (the optional subject of
// action 0), PairMarkers (the two markers its pair is made of), SharedState (a state with its MutatorMutex,
// and the pair last applied), LockedBlock (applies the pair) and PriorityScopeLambda (compose-foundation's MutatorMutex.mutate
// at a priority: the block runs under the guard's lock, cancelling a running mutation of no higher priority); PreferenceOwner
// and PreferenceStore (a boolean written to a DataStore of preferences).
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

interface ActiveItem

object PairMarkers {
    @JvmField val primary: Any = "primary"
    @JvmField val secondary: Any = "secondary"
}

class SharedState(@JvmField val lock: MutatorMutex) {
    @JvmField var current: Any? = null
}

class LockedBlock(@JvmField val state: SharedState, @JvmField val payload: Any?, @JvmField val completion: Any?, @JvmField val kind: Int) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? {
        state.current = payload
        return Unit
    }
}

class PriorityScopeLambda(
    @JvmField val priority: MutatePriority,
    @JvmField val guard: MutatorMutex,
    @JvmField val block: suspend () -> Any?,
    @JvmField val completion: Any?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val mutation = MutationEntry(priority, scope.coroutineContext[Job]!!)
        MutatorMutex.claim(guard, mutation)
        return guard.mutex.withLock {
            try {
                block()
            } finally {
                guard.current.compareAndSet(mutation, null)
            }
        }
    }
}

class PreferenceStore(private val dataStore: DataStore<Preferences>) {
    suspend fun putBoolean(key: String, value: Boolean) {
        dataStore.edit { it[booleanPreferencesKey(key)] = value }
    }
}

class PreferenceOwner(@JvmField val store: PreferenceStore)
