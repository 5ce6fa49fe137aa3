// Join: kotlinx.coroutines.sync.MutexImpl (what Mutex() builds) under the decompiled name Mutex.
package unnamed;

public class Mutex extends kotlinx.coroutines.sync.MutexImpl {
    public Mutex() {
        super(false);
    }
}
