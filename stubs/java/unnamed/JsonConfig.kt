// Join: the app's kotlinx.serialization Json instance (unknown keys ignored, as DictionaryManager's) under the decompiled holder JsonConfig.
package unnamed

import kotlinx.serialization.json.Json

object JsonConfig {
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }
}
