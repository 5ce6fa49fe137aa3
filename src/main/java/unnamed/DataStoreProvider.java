/*
 * Builds one preferences data store for the application on first use and hands back the same
 * instance on later calls. A static delegate is set up once with a migrations producer and a
 * coroutine scope on the IO dispatcher. On the first call, getDataStore builds storage, migrations
 * and a DataStoreImpl under the delegate's lock, then caches the doubly wrapped result. After
 * that, callers read the cached instance without locking.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.example.research.ReSearchApplication;

import androidx.datastore.core.DataMigrationInitializer;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.handlers.NoOpCorruptionHandler;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * A utility class that provides a DataStore instance for storing and accessing data.
 *
 */
public abstract class DataStoreProvider {

    /**
     * Property reference for the dataStore delegate.
     *
     */
    public static final KProperty[] dataStoreDelegate = {new PropertyReference1Impl(DataStoreProvider.class, "dataStore",
            "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    /**
     * Shared by all callers; holds the lock and the cached instance that getDataStore relies on.
     */
    public static final PreferenceDataStoreSingletonDelegate singleton;

    static {
        TriggerEvent produceMigrations = new TriggerEvent(22);
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        // A SupervisorJob with no parent keeps one failing child coroutine from cancelling the
        // others in the scope.
        CoroutineContext supervisorJob = SupervisorKt.SupervisorJob(null);
        ioDispatcher.getClass();
        // The data store scope runs on the IO dispatcher combined with a SupervisorJob.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ioDispatcher.plus(supervisorJob));
        singleton = new PreferenceDataStoreSingletonDelegate(produceMigrations, scope);
    }

    /**
     * Double-checked creation: a non-null cached instance is returned at once. Otherwise the lock
     * is taken and the instance is checked again, so only one store is built even when several
     * threads arrive together.
     */
    public static final ManagerHolder getDataStore(ReSearchApplication application) {
        PreferenceDataStoreSingletonDelegate delegate = singleton;
        KProperty property = dataStoreDelegate[0];

        // These getClass calls throw NullPointerException if the delegate or the property
        // reference is null.
        delegate.getClass();
        property.getClass();

        ManagerHolder instance = delegate.instance;

        if (instance != null) {
            return instance;
        } else {
            ManagerHolder created;
            synchronized (delegate.lock) {
                if (delegate.instance == null) {
                    // The application context is the one passed both to the migrations producer
                    // and to the file initializer.
                    Context context = application.getApplicationContext();
                    Function1 produceMigrations = delegate.produceMigrations;
                    context.getClass();

                    // The migrations come from the delegate's produceMigrations and are wrapped as a
                    // single migration item for the data store.
                    List migrations = (List) produceMigrations.invoke(context);
                    CoroutineScope scope = delegate.scope;
                    MultiStepTask initializer = new MultiStepTask(25, context, delegate);

                    migrations.getClass();

                    PreferencesStorage storage = new PreferencesStorage(new DispatchTask(22, new FileProducer(initializer)));

                    // NoOpCorruptionHandler supplies no replacement data, so a corruption error is
                    // not turned into fallback contents.
                    NoOpCorruptionHandler corruptionHandler = new NoOpCorruptionHandler();

                    List migrationItems = CollectionsKt.listOf(DataMigrationInitializer.Companion.getInitializer(migrations));

                    DataStoreImpl dataStoreImpl = new DataStoreImpl(storage, migrationItems, corruptionHandler, scope);

                    ManagerHolder innerHolder = new ManagerHolder(6, dataStoreImpl);

                    // The data store is wrapped twice before being stored, and later calls return
                    // this same instance.
                    delegate.instance = new ManagerHolder(6, innerHolder);
                }

                // Read after the inner check, so a thread that lost the race returns the instance
                // built by the first thread.
                created = delegate.instance;
                created.getClass();
            }

            return created;
        }
    }
}
