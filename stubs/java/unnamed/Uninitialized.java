// Join: kotlin.UNINITIALIZED_VALUE (the marker of a lazy value not yet computed) under the decompiled name Uninitialized.
package unnamed;

public final class Uninitialized {
    public static final Object UNINITIALIZED = kotlin.UNINITIALIZED_VALUE.INSTANCE;

    private Uninitialized() {}
}
