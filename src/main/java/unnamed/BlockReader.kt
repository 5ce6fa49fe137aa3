@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * Walks the store's table from its first element (collection 1.5 names that field tail) along the
 * next links, yielding each element and recording the slot being yielded on the cursor.
 */
class BlockReader(private val store: OrderedSetWrapper, private val cursor: ValueCursor) {

    val block: suspend SequenceScope<Any?>.() -> Unit = {
        val table = store.table
        val links = table.nodes
        var index = table.tail
        // Int.MAX_VALUE ends the chain; the next slot sits in the 31 bits above bit 31.
        while (index != Int.MAX_VALUE) {
            // The next link is read before yielding, so the chain still advances if the consumer
            // changes the slot.
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            // The cursor is set before yield, so while the consumer holds an element it names that
            // element's slot.
            cursor.current = index
            yield(store.table.elements[index])
            index = next
        }
    }
}
