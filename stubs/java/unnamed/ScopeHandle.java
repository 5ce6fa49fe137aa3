// Join: kotlinx.coroutines.CoroutineScope under the decompiled name ScopeHandle (the receiver of StartJobLambda's block, compose's
// produceState scope; the scope a CoroutineStateMachine frame keeps).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ScopeHandle extends CoroutineScope {
}
