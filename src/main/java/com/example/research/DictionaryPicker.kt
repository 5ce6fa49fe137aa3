package com.example.research

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.example.research.feature.download.service.DictionaryForegroundService
import unnamed.ResultLauncher
import unnamed.ViewModelHolder
import unnamed.u3

/**
 * The file picker the Settings screen's Import button opens: an activity-result launcher on the activity
 * (ViewModelHolder.launcherHolder.launcher) for dictionary files; the picked files are imported through the foreground service.
 */
object DictionaryPicker {
    const val REQUEST_CODE = 4101

    @JvmField val MIME_TYPES = arrayOf("application/octet-stream", "*/*")

    /** The launcher on the activity: it opens the system picker for several files of the given types. */
    @JvmStatic
    fun launcherFor(activity: Activity): ViewModelHolder = ViewModelHolder(u3(object : ResultLauncher() {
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

    /** The picker's result: the picked Uris are imported; false for another request's result. */
    @JvmStatic
    fun onActivityResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != REQUEST_CODE) return false
        if (resultCode != Activity.RESULT_OK || data == null) return true
        val clip = data.clipData
        val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data.data)
        if (uris.isNotEmpty()) startImport(context, uris)
        return true
    }

    /** Starts the foreground service in import mode, then the import of these files (the running one is cancelled). */
    @JvmStatic
    fun startImport(context: Context, uris: List<Uri>) {
        context.startForegroundService(
            Intent(context, DictionaryForegroundService::class.java).setAction(DictionaryForegroundService.ACTION_START_IMPORT))
        (context.applicationContext as ReSearchApplication).dictionaryImportManager.launchImport(uris.map { it.toString() })
    }
}
