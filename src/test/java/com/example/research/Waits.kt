package com.example.research

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Lets the main looper run (the work finishes on other threads) until [done] holds; fails after [millis] naming what it waited for. */
fun waitFor(what: String, millis: Long = 30_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + millis
    // done is checked first, so a condition that already holds returns without idling the looper.
    while (!done()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
