package unnamed

import android.content.Context
import java.io.File

/**
 * The settings store's file as the preferences delegate produces it (DataStoreProvider; kind 25 of the merged lambda that
 * MultiStepTask also holds): files/datastore/settings.preferences_pb of the application.
 */
class MigrationInitializer(@JvmField val kind: Int, @JvmField val context: Context, @JvmField val spec: DataStoreSingleton) : ActionFunction {
    override fun invoke(): Any = File(context.applicationContext.filesDir, "datastore/settings.preferences_pb")
}
