// Stand-in for datastore-preferences' PreferenceDataStoreSingletonDelegate (the Android artifact, not served): the migrations
// producer, the store's scope, and the one store it makes, under its lock (DataStoreProvider makes it).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class PreferenceDataStoreSingletonDelegate {
    public final Function1 produceMigrations;
    public final CoroutineScope scope;
    public final Object lock = new Object();
    public volatile ManagerHolder instance;

    public PreferenceDataStoreSingletonDelegate(Function1 produceMigrations, CoroutineScope scope) {
        this.produceMigrations = produceMigrations;
        this.scope = scope;
    }
}
