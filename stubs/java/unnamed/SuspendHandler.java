// Stand-in for a suspend handler run on a target with the caller's continuation (owner not identified): ApplyCoroutine runs
// it on a holder's payload, ManagerHolder's scoped runner on its source. (The continuation is typed Object: the Kotlin
// callers pass their own frame, which Kotlin forbids for a Continuation parameter.)
package unnamed;

public interface SuspendHandler {
    Object handle(Object target, Object continuation);
}
