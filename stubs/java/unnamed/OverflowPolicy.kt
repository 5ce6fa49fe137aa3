// Join: kotlinx.coroutines.channels.BufferOverflow under the decompiled name OverflowPolicy.
package unnamed

typealias OverflowPolicy = kotlinx.coroutines.channels.BufferOverflow
