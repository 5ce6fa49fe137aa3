// Stand-in for the iterator state ByteSequenceScanner records its current slot on (collection's set-wrapper iterator).
package unnamed

class IndexCursor {
    @JvmField var index: Int = -1
}
