// Stand-in for paging's holder of the presented state under the decompiled name PagingHolder (TaskProducer case 10 reads
// its state while it compares a snapshot's item counts).
package unnamed

class PagingState

class PagingHolder(@JvmField val state: PagingState)
