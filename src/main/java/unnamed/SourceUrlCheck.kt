package unnamed

/** One dictionary source URL template of the source form (the row's text field value). */
data class SourceUrlItem(@JvmField val id: Long, @JvmField val input: TextFieldValue)

/**
 * The checks of one source URL typed in the form: its format (DictionaryFileNames.validateUrl), a repeat within the form,
 * a source already added, a source for the same dictionary (its name before the date, or an installed dictionary's name),
 * and an error already known for that URL.
 */
class SourceUrlCheck(
    @JvmField val url: String,
    @JvmField val knownUrls: List<*>,
    @JvmField val installedNames: Set<*>,
    @JvmField val formUrls: List<*>,
    @JvmField val knownError: String?,
    @JvmField val messages: ErrorMessages,
) {
    companion object {
        /** The message for the first check the URL fails, or null when it may be added. */
        @JvmStatic
        fun getDictionarySourceError(check: SourceUrlCheck): String? {
            val messages = check.messages
            val url = check.url
            // A rejected format returns at once, so the duplicate checks only ever see well-formed
            // URLs.
            val result = DictionaryFileNames.validateUrl(url)
            if (result is UrlRejected) {
                // The when covers every UrlIssue, so a new issue must get a message here or the
                // code will not compile.
                return when (result.issue) {
                    UrlIssue.EMPTY -> messages.emptyMessage
                    UrlIssue.TOO_LONG -> messages.tooLongMessage
                    UrlIssue.INVALID_PROTOCOL -> messages.invalidProtocolMessage
                    UrlIssue.INVALID_EXTENSION -> messages.invalidExtensionMessage
                    UrlIssue.INVALID_URL_STRUCTURE -> messages.invalidUrlMessage
                    UrlIssue.SUSPICIOUS_CHARACTERS -> messages.suspiciousCharactersMessage
                }
            }
            // The form's list holds the URLs accepted so far and this one: a second copy is a repeat.
            if (check.formUrls.count { (it as String).equals(url, true) } > 1) return messages.duplicateInFormMessage
            // The comparison ignores case, as the form check does, so a URL that differs only in
            // case counts as already added.
            if (check.knownUrls.any { (it as String).equals(url, true) }) return messages.duplicateMessage
            // The extracted name only gates the installed-name check. A URL with no extractable
            // name skips that check.
            val name = DictionaryFileNames.extractDictionaryName(url)
            // isSameDictionary is tried in both directions, so a match either way counts.
            if (check.knownUrls.any { DictionaryFileNames.isSameDictionary(it as String, url) || DictionaryFileNames.isSameDictionary(url, it) } ||
                check.installedNames.any { name != null && DictionaryFileNames.isSameDictionary(url, it as String) }
            ) {
                return messages.duplicatePrefixMessage
            }
            // A URL that passes every check still returns any error known for it, and null
            // otherwise.
            return check.knownError
        }
    }
}
