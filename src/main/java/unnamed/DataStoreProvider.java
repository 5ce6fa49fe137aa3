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
    public static final PreferenceDataStoreSingletonDelegate singleton;

    static {
        TriggerEvent trigger = new TriggerEvent(22);
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        CoroutineContext context = SupervisorKt.SupervisorJob(null);
        ioDispatcher.getClass();
        // The data store scope runs on the IO dispatcher combined with a SupervisorJob.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ioDispatcher.plus(context));
        singleton = new PreferenceDataStoreSingletonDelegate(trigger, scope);
    }

    public static final ManagerHolder getDataStore(ReSearchApplication application) {
        PreferenceDataStoreSingletonDelegate holder = singleton;
        KProperty property = dataStoreDelegate[0];

        holder.getClass();
        property.getClass();

        // This is double-checked creation. The unlocked read serves the common path, and the check
        // under the lock ensures only one instance is ever built.
        ManagerHolder instance = holder.instance;

        if (instance != null) {
            return instance;
        } else {
            ManagerHolder created;
            synchronized (holder.lock) {
                if (holder.instance == null) {
                    // The application context is used, so the store is not tied to a shorter-lived
                    // context.
                    Context context = application.getApplicationContext();
                    Function1 produceMigrations = holder.produceMigrations;
                    context.getClass();

                    // The migrations come from the holder's producer and are wrapped as a single
                    // migration item for the manager.
                    List migrations = (List) produceMigrations.invoke(context);
                    CoroutineScope scope = holder.scope;
                    MultiStepTask initializer = new MultiStepTask(25, context, holder);

                    migrations.getClass();

                    PreferencesStorage producer = new PreferencesStorage(new DispatchTask(22, new FileProducer(initializer)));

                    NoOpCorruptionHandler errorHandler = new NoOpCorruptionHandler();

                    List migrationItems = CollectionsKt.listOf(DataMigrationInitializer.Companion.getInitializer(migrations));

                    DataStoreImpl manager = new DataStoreImpl(producer, migrationItems, errorHandler, scope);

                    ManagerHolder inner = new ManagerHolder(6, manager);

                    // The manager is wrapped twice before being stored, and later calls return
                    // this same instance.
                    holder.instance = new ManagerHolder(6, inner);
                }

                created = holder.instance;
                created.getClass();
            }

            return created;
        }
    }
}
