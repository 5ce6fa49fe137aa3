// Stand-in for collection's ScatterMap values view as MapEntryIterator walks it: the wrapped map.
package unnamed

class ArrayHolder(@JvmField val map: Any)
