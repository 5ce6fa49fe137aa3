package com.example.research

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import unnamed.indexRemaining

/** What the startup scan does (its owner, the settings' startup work, is not in yet): lists and indexes the dictionaries folder. */
object StartScan {
    @JvmStatic
    fun run(app: ReSearchApplication) = runBlocking {
        val repo = app.getRepository()
        val files = repo.listDictionaries(app.dependencies().dictionariesPath)
        val pending = files.filter { repo.readCurrentIndex(it) == null }
        coroutineScope { repo.indexRemaining(this, pending, AtomicInteger(0), files, AtomicInteger(-1), AtomicLong(0L)) }
    }
}
