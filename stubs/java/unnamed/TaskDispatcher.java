// Join: kotlinx.coroutines.CoroutineDispatcher under the decompiled name TaskDispatcher.
package unnamed;

public abstract class TaskDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
}
