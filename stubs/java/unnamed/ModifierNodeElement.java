// Stand-in for compose-ui's ModifierNodeElement: a modifier element that creates its node on a layout node and updates
// that node when an element of the same class replaces it.
package unnamed;

public abstract class ModifierNodeElement<N> implements Element {
    public abstract N create();

    public abstract void update(N node);
}
