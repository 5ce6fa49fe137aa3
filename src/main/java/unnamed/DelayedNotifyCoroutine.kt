/*
 * Runs one pointer-input routine picked by kind. Kind 0 consumes a single press, reports its
 * timestamp wrapped in an Offset, then waits for the release on the main pass. Any other kind
 * loops over initial-pass events without end.
 */
package unnamed

internal suspend fun DelayedNotifyCoroutine(
    kind: Int,
    scope: (Any?) -> Any?,
    report: (Any?) -> Any?
) = when(kind) {
    0 -> {
        val press = InputGestures.awaitPress(scope)
        press.consume()
        val pressTime = press.timestamp
        report.invoke(Offset(pressTime))
        val released = GestureWaits.awaitRelease(scope, EventPass.Main)
        released?.consume()
        Unit
    }
    else -> {
        // Reports every event of the initial pass until the coroutine is cancelled
        var event = scope.awaitEvent(
            EventPass.Initial
        )
        while (true) {
            // Each report is the negated EventChecks.test result, a Boolean.
            report.invoke(!EventChecks.test(event))
            event = scope.awaitEvent(
                EventPass.Initial
            )
        }
    }
}
