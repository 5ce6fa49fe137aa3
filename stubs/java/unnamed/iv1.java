// Stand-in for the receiver CallbackAction kind 2 notifies (obfuscated iv1; its one call is d).
package unnamed;

public interface iv1 {
    void d();
}
