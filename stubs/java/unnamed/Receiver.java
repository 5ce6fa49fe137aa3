// Stand-in for a receiver ActionHandler kind 2 hands its input to.
package unnamed;

public interface Receiver {
    void receive(Object value);
}
