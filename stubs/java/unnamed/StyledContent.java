// Stand-in for material3's BasicAlertDialogOverrideScope: what BasicAlertDialog hands to the override it reads from its
// composition local (onDismissRequest, modifier, properties, content).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StyledContent {
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final DisplayOptions properties;
    public final ComposableContent content;

    public StyledContent(Function0 onDismissRequest, Modifier modifier, DisplayOptions properties, ComposableContent content) {
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.properties = properties;
        this.content = content;
    }
}
