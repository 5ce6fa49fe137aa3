// Stand-in: compose-ui's stringResource (StringResources, read through the host's locals) under the decompiled holder FlowBuilder, with stand-ins for compose-ui-text's
// resolveDefaults and a text node's invalidateSemantics (this tree's nodes have no semantics owner to notify).
package unnamed;

import androidx.compose.runtime.Composer;

public final class FlowBuilder {
    private FlowBuilder() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    /** The style with its unset fields resolved; the stand-in text style has none to fill, so it comes back as given. */
    public static <T> T resolve(T style, Object layoutDirection) {
        return style;
    }

    /** Asks the node's owner to read its semantics again; without a semantics owner there is nothing to notify. */
    public static void invalidate(Object node) {
    }
}
