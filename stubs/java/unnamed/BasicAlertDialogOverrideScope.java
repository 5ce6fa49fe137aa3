// Stand-in for material3's BasicAlertDialogOverrideScope: what BasicAlertDialog hands to the override it reads from its
// composition local (onDismissRequest, modifier, properties, content).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BasicAlertDialogOverrideScope {
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final DialogProperties properties;
    public final Function2 content;

    public BasicAlertDialogOverrideScope(Function0 onDismissRequest, Modifier modifier, DialogProperties properties, Function2 content) {
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.properties = properties;
        this.content = content;
    }
}
