// Stand-in for the session AnimatedCollector.collect hands each received element to (ChannelCollectContinuation's owner; not identified).
package unnamed;

public interface Session {
    void accept(Object element);
}
