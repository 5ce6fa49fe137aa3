// Stand-in for collection's ScatterSet wrapper as ByteSequenceScanner walks it: the wrapped set (its slot arrays as fields).
package unnamed

class ByteSequence(@JvmField val table: SetData)
