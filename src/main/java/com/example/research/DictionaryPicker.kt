package com.example.research

import androidx.lifecycle.viewModelScope
import android.app.Activity
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.launch
import unnamed.DictionaryImportTask
import unnamed.ResultLauncher
import unnamed.ManagedActivityResultLauncher
import unnamed.ActivityResultLauncherHolder

/**
 * The file picker the Settings screen's Import button opens: an activity-result launcher on the activity
 * (ManagedActivityResultLauncher.launcherHolder.launcher) for dictionary files; the picked files are imported through the foreground service
 * (DictionaryImportTask).
 */
object DictionaryPicker {
    /**
     * Must differ from any other request code the activity uses, or those results would be taken
     * for picks.
     */
    const val REQUEST_CODE = 4101

    @JvmField val MIME_TYPES = arrayOf("application/octet-stream", "*/*")

    /** The launcher on the activity: it opens the system picker for several files of the given types. */
    @JvmStatic
    fun launcherFor(activity: Activity): ManagedActivityResultLauncher = ManagedActivityResultLauncher(ActivityResultLauncherHolder(object : ResultLauncher() {
        override fun launch(input: Any?) {
            @Suppress("UNCHECKED_CAST")
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, input as Array<String>).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }))

    /** Opens the picker of the activity the screen is composed on. */
    @JvmStatic
    fun open(context: Context) {
        (context as? MainActivity)?.picker?.launcherHolder?.launcher?.launch(MIME_TYPES)
    }

    /** The picker's result: the picked Uris are imported (DictionaryImportTask); false for another request's result. */
    @JvmStatic
    fun onActivityResult(activity: MainActivity, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != REQUEST_CODE) return false
        // A cancelled or empty pick still returns true, because the result was the picker's and
        // must not be passed on.
        if (resultCode != Activity.RESULT_OK || data == null) return true
        val clip = data.clipData
        // When several files are picked they arrive in clipData; a single pick may come only in
        // data.
        val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data.data)
        if (uris.isEmpty()) return true
        // The settings view model starts the service in import mode, then the import (refused while indexing runs).
        val host = activity.settings
        // The Uris are handed on as strings.
        host.viewModelScope.launch { DictionaryImportTask(0, host, uris.map { it.toString() }).invoke() }
        return true
    }
}
