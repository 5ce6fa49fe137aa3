// Stand-in for an event ActionHandler kind 4 forwards to its Callback.
package unnamed;

public class Event {
}
