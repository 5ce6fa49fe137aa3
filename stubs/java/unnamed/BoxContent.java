// Stand-in for showBoxWithContent's content lambda: a node with the modifier and the content as its children.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxContent implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final MutableState state;
    public final ComposableLambda content;
    public final ContentHolder holder;

    public BoxContent(Modifier modifier, MutableState state, ComposableLambda content, ContentHolder holder) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUiNode.emit(modifier, content, 0, (Composer) composer);
        return Unit.INSTANCE;
    }
}
