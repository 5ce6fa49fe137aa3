// Join: kotlinx.coroutines flow operators (flowOn, combineInternal, updateUndispatchedCompletion) and Compose's monotonicFrameClock, and a block run in a pointer-input scope (collectWith), under the decompiled holder FlowOps.
package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.internal.CombineKt;
import android.view.KeyEvent;

public final class FlowOps {
    private FlowOps() {
    }

    /** flow.flowOn(context); the capacity and overflow arguments are the defaults the callers pass (mask 6). */
    public static Flow flowOn(Flow flow, CoroutineContext context, int capacity, BufferOverflow overflow, int mask) {
        return FlowKt.flowOn(flow, context);
    }

    /** combineInternal: collects every flow and calls transform with the latest values once all have one. */
    public static Object combine(Continuation continuation, FlowCollector collector, Function0 arrayFactory, Function3 transform,
            Flow[] flows) {
        return CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
    }

    /** The UndispatchedCoroutine to complete with the thread context, or null. */
    public static Object trackCompletion(Continuation continuation, CoroutineContext context, Object oldValue) {
        return CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
    }

    public static MonotonicFrameClock frameClock(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    // compose-runtime operation failures, kotlinx.collections.immutable index checks and compose-ui key events, as the compose files call them.
    /** attachComposeStackTrace: adds the composition trace of the failed operation to the exception. */
    public static void onFailure(Throwable error, FailureHandler handler) {
        String trace = handler.trace();
        if (trace != null && !trace.isEmpty()) {
            error.addSuppressed(new IllegalStateException("Composition stack when thrown: " + trace));
        }
    }

    /** kotlinx.collections.immutable's checkElementIndex. */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** kotlinx.collections.immutable's checkPositionIndex. */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** compose-ui's KeyEvent.key: the native key code in the high 32 bits. */
    public static long keyOf(KeyEvent event) {
        return (long) event.getKeyCode() << 32;
    }

    /** compose-ui's KeyEvent.type: 2 KeyDown, 1 KeyUp, 0 Unknown. */
    public static int typeOf(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    /** compose-ui's invalidateSemantics(node): this build keeps no semantics tree. */
    public static void update(ModifierNode node) {
    }

    /** Runs the operation DispatchTask kind 0 holds. */
    public static void execute(Operation operation) {
        operation.run();
    }

    /** compose-ui's lerp(start, stop, fraction). */
    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    /** Runs a block in a pointer-input scope (PrefetchCoroutine, TransformCoroutine): the block gets the scope as its receiver. */
    public static Object collectWith(ScopeHolder scope, Object block, Continuation continuation) {
        return ((kotlin.jvm.functions.Function2) block).invoke(scope, continuation);
    }
}
