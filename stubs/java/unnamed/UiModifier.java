// Join: compose-ui's Modifier (the stand-in Modifier) under the decompiled name UiModifier.
package unnamed;

public interface UiModifier extends Modifier {}
