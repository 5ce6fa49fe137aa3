package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream

/**
 * Reads the raw spill file in batches (adaptive batch size) and launches a
 * coroutine per batch, collecting the batch results into [entries].
 *
 * Progress messages use counts with no trailing period
 * ("Creating batches: N/M" and "Sorting batches: waiting for M remaining").
 */
class ExternalSortBatches(
    private val inputFile: File,
    private val logSink: (Any?) -> Any?,
    private val entries: ArrayList<Any?>,
    private val progressSink: (Any?) -> Any?,
    private val totalEntries: Int,
    private val sortContext: CacheStore,
    private val batchSizer: Ref.IntRef,
    private val memoryLimits: kotlin.jvm.internal.Ref.ObjectRef<CacheLimits>,
    private val batchTotal: Int,
    private val batchTimer: kotlin.jvm.internal.Ref.LongRef,
    private val counter: Ref.IntRef,
    private val outputFile: File,
) {
    /**
     * Runs the whole pipeline for the spill file: it reads totalEntries records in batches, starts
     * one async job per batch and adds each result to entries in launch order. Progress goes from
     * 0.5 to 0.65 while batches are created, then to 0.7 while the last ones are awaited.
     */
    suspend fun run(scope: CoroutineScope) {
        val PROGRESS_BASE = 0.5f

        // Read the spill file in batches and hand each batch to its own coroutine.
        val batchJobs: MutableList<Deferred<Any?>> = mutableListOf()

        // Use a DataInputStream over the spill file. We still read sequentially.
        DataInputStream(BufferedInputStream(FileInputStream(inputFile), 512 * 1024)).use { spillIn ->
            var readOffset = 0
            var batchNum = 0
            var batchAdjustCount = 0

            while (readOffset < totalEntries) {
                // Measure memory before reading this batch.
                val memBefore = Runtime.getRuntime().let { it.totalMemory() - it.freeMemory() }

                val tuner = sortContext.limitTuner
                // The batch size is read again on every pass, so a value that was re-calibrated or
                // tuned only takes effect from the next batch.
                val batchRecords = ArrayList<IndexEntry>(batchSizer.element)
                val batchEnd = minOf(readOffset + batchSizer.element, totalEntries)

                // Read the entries of this batch into memory.
                for (i in readOffset until batchEnd) {
                    // The field order (two strings, a long, an int) must match the spill file
                    // layout exactly. Reading fewer than totalEntries records, or more, breaks
                    // every later batch.
                    val fileId = spillIn.readString()
                    val groupId = spillIn.readString()
                    val offset = spillIn.readLong()
                    val length = spillIn.readInt()
                    batchRecords.add(IndexEntry(fileId, groupId, offset, length, "", ""))
                }

                // For the first four batches, re-calibrate batch size using real per-entry memory.
                if (batchAdjustCount < 4 && batchRecords.isNotEmpty()) {
                    batchAdjustCount++
                    val memAfter = Runtime.getRuntime().let { it.totalMemory() - it.freeMemory() }
                    // This is a heap delta, so a GC during the read can make it zero or negative.
                    // In that case perEntryBytes is 0 and the size stays unchanged.
                    val usedBytes = memAfter - memBefore
                    val perEntryBytes = if (usedBytes > 0) usedBytes.toDouble() / batchRecords.size else 0.0
                    val safetyFactor = 1.35
                    val adjustedPerEntry = perEntryBytes * safetyFactor

                    // Target ~24 MB per batch
                    val maxBatchBytes = 24 * 1024 * 1024
                    // For example, 200 bytes per entry × 1.35 = 270 bytes. 24 MiB / 270 gives
                    // about 93,206 entries, and the result is never below 10,000.
                    val newBatchSize = if (adjustedPerEntry > 0) {
                        (maxBatchBytes / adjustedPerEntry).toInt().coerceAtLeast(10_000)
                    } else {
                        batchSizer.element
                    }

                    val currentBatchSize = batchSizer.element.toFloat()
                    // Only shrinks, never grows. It acts only when the new size is more than 15%
                    // below the current one, and each step cuts by at most 30%. For example, from
                    // 100,000 the floor is 70,000.
                    if (newBatchSize < (currentBatchSize * 0.85f).toInt()) {
                        val floor = (currentBatchSize * 0.7f).toInt().coerceAtLeast(10_000)
                        batchSizer.element = newBatchSize.coerceAtLeast(floor)
                        val oldLim = memoryLimits.element
                        memoryLimits.element = CacheLimits(batchSizer.element, oldLim.reportInterval, 1, oldLim.memoryBudget)
                    }
                }

                // Launch a coroutine that processes this batch.
                val deferred = scope.async(
                    sortContext.workContext,
                    block = BatchProcessCoroutine(batchRecords, batchNum, outputFile, sortContext),
                )
                batchJobs.add(deferred)

                ++batchNum
                // Creation progress covers 0.5 to 0.65 in proportion to batchNum/batchTotal. It
                // can pass 0.65 if tuning makes the batches smaller than planned.
                val progress = PROGRESS_BASE + 0.15f * (batchNum.toFloat() / batchTotal)
                progressSink.invoke(progress)
                if (batchNum % 10 == 0) {
                    logSink.invoke("Creating batches: $batchNum/$batchTotal")
                }

                if (tuner != null) {
                    // Refresh the limits in the background at most every 5 seconds.
                    val now = System.currentTimeMillis()
                    if (now - batchTimer.element > 5000L) {
                        val updated = withContext(
                            Dispatchers.IO,
                            TuneLimitsTask(tuner, memoryLimits.element, counter.element),
                        )
                        // A null result resets counter, while each accepted update increments it.
                        // The tuner receives counter as input.
                        if (updated != null) {
                            memoryLimits.element = updated
                            batchSizer.element = updated.batchSize
                            counter.element++
                        } else {
                            counter.element = 0
                        }
                        batchTimer.element = now
                    }
                    // This awaits the oldest batch, so entries stay in launch order and fewer than
                    // maxPending batches (once this wait is done) hold memory at the same time.
                    if (batchJobs.size >= memoryLimits.element.maxPending) {
                        entries.add(batchJobs.removeAt(0).await())
                    }
                } else {
                    // Without a tuner, keep at most 1–2 batches in flight.
                    val maxInFlight = (Runtime.getRuntime().availableProcessors() - 1).coerceIn(1, 2)
                    if (batchJobs.size >= maxInFlight) {
                        entries.add(batchJobs.removeAt(0).await())
                    }
                }

                // This advances by the batch that was actually read, not by the new batch size, so
                // no record is skipped or read twice.
                readOffset = batchEnd
                yield()
            }
        }

        // Await the batches still pending.
        logSink.invoke("Sorting batches: waiting for ${batchJobs.size} remaining")
        var awaited = 0
        for (d in batchJobs) {
            entries.add(d.await())
            awaited++
            progressSink.invoke(awaited.toFloat() / batchJobs.size * 0.05f + 0.65f)
        }
    }
}
