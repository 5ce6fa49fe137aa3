// Join: java.util.concurrent.Executor, as androidx.window's layout backends take a listener's executor.
package unnamed;

import java.util.concurrent.Executor;

public interface ListenerExecutor extends Executor {
}
