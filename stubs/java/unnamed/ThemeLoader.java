// Stand-in for the owner of the suspend load that SuspendWrapper re-enters (owner not identified): the static form calls it.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ThemeLoader {
    public abstract Object load(Continuation continuation);

    public static Object load(ThemeLoader owner, Continuation continuation) {
        return owner.load(continuation);
    }
}
