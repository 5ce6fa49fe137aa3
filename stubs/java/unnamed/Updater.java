// Join: compose-runtime's Updater (the stand-in Updaters) under the decompiled name Updater.
package unnamed;

public final class Updater extends Updaters {
    private Updater() {
    }
}
