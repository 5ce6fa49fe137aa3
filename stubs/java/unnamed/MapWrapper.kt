// Stand-in for collection's ScatterMap wrappers (the Map views) as MapEntryIterator walks them: the wrapped map.
package unnamed

class MapWrapper(@JvmField val map: MapData)
