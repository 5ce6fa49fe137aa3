// Join: okhttp3.EventListener under the decompiled name EventListenerX.
package unnamed;

public abstract class EventListenerX extends okhttp3.EventListener {
}
