// Join: compose-runtime's RememberObserver under the decompiled name Observer (attach = remembered, dispose = forgotten, detach = abandoned).
package unnamed;

import androidx.compose.runtime.RememberObserver;

public interface Observer extends RememberObserver {
    void onAttach();

    void onDetach();

    void onDispose();

    @Override
    default void onRemembered() {
        onAttach();
    }

    @Override
    default void onForgotten() {
        onDispose();
    }

    @Override
    default void onAbandoned() {
        onDetach();
    }
}
