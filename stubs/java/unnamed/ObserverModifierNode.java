// Stand-in for compose-ui's ObserverModifierNode: P is onObservedReadsChanged.
package unnamed;

public interface ObserverModifierNode {
    void P();
}
