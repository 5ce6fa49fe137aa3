// Stand-in for the cancellable handle CallbackAction kind 1 cancels (a kotlinx Job-like handle under the obfuscated name nn).
package unnamed;

public interface nn {
    void cancel();
}
