// Join: kotlinx-coroutines' ChildCancelledException (internal there) under the decompiled name NotificationWrapper: the cause
// mapLatest cancels the previous value's job with.
@file:Suppress("FunctionName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlin.coroutines.cancellation.CancellationException

fun NotificationWrapper(): CancellationException = ChildCancelledException()
