package unnamed

import android.content.Context
import java.io.File

/** The settings store's file, files/datastore/settings.preferences_pb (the delegate's produceFile; MultiStepTask's kind 25). */
class MigrationInitializer(@JvmField val kind: Int, @JvmField val context: Context, @JvmField val spec: DataStoreSingleton) : ActionFunction {
    override fun invoke(): Any = File(context.applicationContext.filesDir, "datastore/settings.preferences_pb")
}
