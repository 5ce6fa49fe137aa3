// Stand-in for kotlinx-coroutines' internal AbstractSharedFlow: the flow that allocates and frees collector slots.
package unnamed;

public interface AbstractSharedFlow {
}
