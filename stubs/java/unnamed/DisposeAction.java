// Stand-in for compose-ui's onDispose of a Popup (kind 2): the popup leaves the window when its effect is disposed.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final PopupLayout popup;

    public DisposeAction(int kind, PopupLayout popup) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public void dispose() {
        this.popup.dismiss();
    }
}
