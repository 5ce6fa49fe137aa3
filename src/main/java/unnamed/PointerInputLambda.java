/*
 * Pointer input handler that runs GestureDetectors.detectGestures in the given scope with the
 * stored GestureHandler. Case 0 and the default branch make the same call, so every index behaves
 * alike.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputLambda implements PointerInputEventHandler {
    public PointerInputLambda(GestureHandler block, int index) {
        this.index = index;
        this.block = block;
    }

    public final int index;

    public final GestureHandler block;

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {

        switch (index) {
            case 0:
                GestureHandler handler = this.block;
                Object result = GestureDetectors.detectGestures(scope, handler, continuation);
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object unit = Unit.INSTANCE;
                // If detectGestures suspends, its marker is passed up so the caller suspends too.
                // Otherwise its result is discarded and Unit is returned.
                return result == suspended ? result : unit;
            default:
                GestureHandler handler2 = this.block;
                Object result2 = GestureDetectors.detectGestures(scope, handler2, continuation);
                Object suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object unit2 = Unit.INSTANCE;
                return result2 == suspended2 ? result2 : unit2;
        }

    }
}
