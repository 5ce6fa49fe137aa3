package unnamed

internal suspend fun DelayedNotifyCoroutine(
    n: Int,
    flowCollector: (Any?) -> Any?,
    sharedFlowCollector: (Any?) -> Any?
) = when(n) {
    0 -> {
        // The press is consumed before its timestamp is reported, so later handlers do not treat
        // it as unhandled.
        val b = InputGestures.awaitPress(flowCollector)
        b.consume()
        val b2 = b.timestamp
        sharedFlowCollector.invoke(Offset(b2))
        val released = GestureWaits.awaitRelease(flowCollector, EventPass.Main)
        // A missing release, for example when the gesture is cancelled, is skipped rather than
        // consumed.
        released?.consume()
        Unit
    }
    else -> {
        // Reports every event of the initial pass until the coroutine is cancelled
        var event = flowCollector.awaitEvent(
            EventPass.Initial
        )
        while (true) {
            // The inverted test result is reported, so a passing event sends false.
            sharedFlowCollector.invoke(!EventChecks.test(event))
            event = flowCollector.awaitEvent(
                EventPass.Initial
            )
        }
    }
}
