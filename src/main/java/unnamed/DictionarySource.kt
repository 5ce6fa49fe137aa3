package unnamed

import android.net.Uri

/** A dictionary source: a URL template whose {DATE} is filled in when it is fetched. */
class DictionarySource(@JvmField val url: String) {
    companion object {
        /** The URL with its {DATE} placeholder filled in by value. */
        @JvmStatic
        fun resolveUrl(url: String, value: String): String = url.replace("{DATE}", value)

        /** The file name the source is stored under: the last path segment of its resolved URL. */
        @JvmStatic
        fun fileNameFor(url: String, value: String): String {
            val resolved = resolveUrl(url, value)
            // For example, "a/b/c.dsl" gives "c.dsl". A URL without '/' is returned whole.
            return resolved.substringAfterLast('/', resolved)
        }
    }
}

/** The language pair a dictionary file name starts with ("en-ru_..." gives "en"), or null. */
object LanguageDetector {
    @JvmStatic
    fun detect(fileName: String): String? {
        // Needs two codes of 2 or 3 letters joined by '-' or '_', followed by '-', '_', '.' or the
        // end. "EN-RU.dsl" gives "en", and "english.dsl" gives null.
        val match = Regex("^([a-z]{2,3})[-_]([a-z]{2,3})(?:[-_.]|$)", RegexOption.IGNORE_CASE).find(fileName) ?: return null
        return match.groupValues[1].lowercase()
    }
}

/** The dictionaries folder the files are listed from. */
fun interface DocumentStore {
    suspend fun listFiles(uri: Uri): List<DocumentFileInfo>
}
