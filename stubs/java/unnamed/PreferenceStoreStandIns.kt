// Stand-ins for the preferences pieces of DataStore that the served JVM artifact does not have under these shapes: the file
// storage of the preferences delegate (PreferencesStorage: Android's FileStorage over the preferences file; here the served
// OkioStorage with the served PreferencesSerializer, on the file the given function produces) and PreferenceDataStore's
// update block (TransformBlock: runs the transform and freezes the preferences it returns).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.Storage
import androidx.datastore.core.okio.OkioStorage
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import java.io.File
import okio.FileSystem
import okio.Path.Companion.toOkioPath

class PreferencesStorage(@JvmField val produceFile: () -> Any?) :
    Storage<Preferences> by OkioStorage(FileSystem.SYSTEM, PreferencesSerializer, producePath = { (produceFile() as File).toOkioPath() })

class TransformBlock(@JvmField val transform: suspend (Any?) -> Any?, completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(preferences: Any?): Any? {
        val updated = transform(preferences)
        (updated as MutablePreferences).freeze()
        return updated
    }
}
