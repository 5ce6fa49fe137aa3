// Stand-in for the receiver CallbackAction kind 2 notifies (its one call is d).
package unnamed;

public interface Notifiable {
    void d();
}
