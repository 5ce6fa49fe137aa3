/*
 * Adds a popup's view to its window manager, then applies the dismiss callback, properties, test
 * tag and layout direction to it. It is invoked with one argument, which it ignores, and returns a
 * DisposeAction that holds the same container.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AttachViewAction extends Lambda implements Function1 {

    public final String testTag;

    public final PopupLayout container;

    public final PopupProperties properties;

    public final LayoutDirection layoutDirection;

    public final Function0 onDismissRequest;

    public AttachViewAction(final PopupLayout container, final Function0 onDismissRequest, final PopupProperties properties, final String testTag, final LayoutDirection layoutDirection) {
        super(1);
        this.container = container;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke(final Object o) {
        // The view is added with the container's current params before updateParameters runs, so
        // the update applies to a view that is already attached.
        this.container.windowManager.addView(this.container, this.container.params);
        this.container.updateParameters(this.onDismissRequest, this.properties, this.testTag, this.layoutDirection);
        return new DisposeAction(2, this.container);
    }
}
