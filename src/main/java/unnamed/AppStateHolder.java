/*
 * Mutable holder for one AppState reference, with no logic of its own.
 */
package unnamed;

public final class AppStateHolder {

    public AppState state;
}
