// Stand-in for collection's ScatterMap values view as MapEntryIterator walks it: the wrapped map.
package unnamed

class Values(@JvmField val map: Any)
