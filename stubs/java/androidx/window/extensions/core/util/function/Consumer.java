// Stand-in for the device's window extensions (not served): its Consumer, as the layout component calls listeners.
package androidx.window.extensions.core.util.function;

public interface Consumer<T> {
    void accept(T value);
}
