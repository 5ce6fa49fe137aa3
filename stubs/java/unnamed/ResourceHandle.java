// Stand-in for the resource CloseOnCompletionAction closes after its release action (owner not identified).
package unnamed;

public interface ResourceHandle {
    void close();
}
