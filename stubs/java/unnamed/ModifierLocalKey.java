// Stand-in for compose-ui's ProvidableModifierLocal (modifierLocalOf): a key with the factory of its default value.
package unnamed;

public final class ModifierLocalKey {
    public final ActionFunction defaultFactory;

    public ModifierLocalKey(ActionFunction defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
