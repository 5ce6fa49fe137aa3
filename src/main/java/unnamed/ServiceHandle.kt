package unnamed

import android.os.Binder
import com.example.research.feature.download.service.DictionaryForegroundService

/** The binder DictionaryForegroundService hands to those that bind to it: the service itself. */
class ServiceHandle(@JvmField val service: DictionaryForegroundService) : Binder()
