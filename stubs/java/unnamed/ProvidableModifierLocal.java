// Stand-in for compose-ui's ProvidableModifierLocal (modifierLocalOf): a key with the factory of its default value.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProvidableModifierLocal {
    public final Function0 defaultFactory;

    public ProvidableModifierLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
