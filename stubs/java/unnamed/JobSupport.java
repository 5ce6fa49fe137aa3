// Stand-in for kotlinx.coroutines' JobSupport as its children walk reads it (the real one is internal API): a job with a current state.
package unnamed;

public interface JobSupport {
    /** The job's state: a ChildHandleNode, a Incomplete with a node list, or a final state. */
    Object currentState();
}
