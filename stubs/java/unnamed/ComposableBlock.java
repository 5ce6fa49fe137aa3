// Join: compose-runtime's ComposableLambdaImpl under the decompiled name ComposableBlock (constructor order: block,
// tracked, key). The runtime class is final, so this holds one and passes the calls on: the restart-scope tracking is the
// runtime's. It is the ContentSlot (ComposableLambda) the decompiled files call it as.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public class ComposableBlock implements ContentSlot, Function3<Object, Object, Object, Object> {
    public final ComposableLambda lambda;

    public ComposableBlock(Object block, boolean tracked, int key) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke((Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return lambda.invoke(p1, (Composer) composer, (Integer) changed);
    }

    @Override
    public Object invokeContent(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return lambda.invoke(p1, p2, p3, (Composer) composer, (Integer) changed);
    }

    /** ComposableLambdaImpl.update: the block a remembered lambda runs from now on. */
    public void update(Object block) {
        ((androidx.compose.runtime.internal.ComposableLambdaImpl) lambda).update(block);
    }
}
