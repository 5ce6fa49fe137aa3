/*
 * Element that only holds a ScopeHolder reference and has no behavior of its own.
 */
package unnamed;

public final class WrappedSource implements Element {

    public final ScopeHolder wrapped;

    public WrappedSource(ScopeHolder wrapped) {
        this.wrapped = wrapped;
    }
}
