// Stand-in for debounce(timeoutMillis)'s timeout selector (decompiled name TimeoutSource): the fixed timeout it gives for every value.
package unnamed

class TimeoutSource(@JvmField val timeoutMillis: Long)
