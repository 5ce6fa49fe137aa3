package unnamed

/** A stored file was deleted: its cached status goes, so that the next look-up finds the folder as it is. */
fun FileCache.onFileDeleted(file: DocumentFile) {
    // Only this file's entry, keyed by its Uri, is dropped; others stay cached.
    cache.remove(file.uri)
}
