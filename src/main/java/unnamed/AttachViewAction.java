package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AttachViewAction extends Lambda implements Function1 {

    public final String label;

    public final PopupLayout container;

    public final PopupProperties state;

    public final LayoutDirection config;

    public final Function0 content;

    public AttachViewAction(final PopupLayout container, final Function0 content, final PopupProperties state, final String label, final LayoutDirection config) {
        super(1);
        this.container = container;
        this.content = content;
        this.state = state;
        this.label = label;
        this.config = config;
    }

    @Override
    public final Object invoke(final Object o) {
        this.container.windowManager.addView(this.container, this.container.params);
        this.container.updateParameters(this.content, this.state, this.label, this.config);
        return new DisposeAction(2, this.container);
    }
}
