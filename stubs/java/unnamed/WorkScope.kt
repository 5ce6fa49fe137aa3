// Join: kotlinx.coroutines.CoroutineScope under the decompiled name WorkScope (the scope mapLatest's collector launches in).
package unnamed

typealias WorkScope = kotlinx.coroutines.CoroutineScope
