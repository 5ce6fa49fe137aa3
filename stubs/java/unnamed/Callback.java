// Stand-in for the callback ActionHandler kind 4 forwards events to.
package unnamed;

public interface Callback {
    void onEvent(Event event);
}
