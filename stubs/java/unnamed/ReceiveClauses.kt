// Join: a channel's receive clause (kotlinx-coroutines' onReceiveCatching) and the parts of it that DebounceCollector reads.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.selects.SelectClause
import kotlinx.coroutines.selects.SelectClause1

/** The channel's onReceiveCatching clause. */
fun ReceiveChannel<Any?>.onReceiveClause(): SelectClause1<*> = onReceiveCatching

/** The object the clause selects on (the channel). */
val SelectClause1<*>.clauseObject: Any
    get() = (this as SelectClause).clauseObject

/** What makes the action run when a selected element is not delivered; null for a channel without onUndeliveredElement. */
val SelectClause1<*>.cancellationHandler: Any?
    get() = (this as SelectClause).onCancellationConstructor
