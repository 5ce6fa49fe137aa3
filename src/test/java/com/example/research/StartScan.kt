package com.example.research

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import unnamed.indexRemaining

/** The startup scan run on its own: lists the dictionaries folder and indexes the files without a current index. */
object StartScan {
    @JvmStatic
    fun run(app: ReSearchApplication) = runBlocking {
        val repo = app.getRepository()
        val files = repo.listDictionaries(app.dependencies().dictionariesPath)
        // Only files with no current index are indexed.
        val pending = files.filter { repo.readCurrentIndex(it) == null }
        // coroutineScope returns only after every job launched in it has finished, so run returns
        // once the indexes are written.
        coroutineScope { repo.indexRemaining(this, pending, AtomicInteger(0), files, AtomicInteger(-1), AtomicLong(0L)) }
    }
}
