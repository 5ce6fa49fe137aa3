// Stand-in for compose-ui's ObserverModifierNode under the obfuscated name jg1: P is onObservedReadsChanged.
package unnamed;

public interface jg1 {
    void P();
}
