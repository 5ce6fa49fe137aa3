package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts AboutScreens.showAppHeader with its version string. */
public final class AppHeaderRecompose implements Function2<Object, Object, Object> {
    public final String version;
    public final int changed;

    public AppHeaderRecompose(String version, int changed) {
        this.version = version;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 of the flags is set on restart so the restarted call redraws the header instead of
        // being skipped.
        AboutScreens.showAppHeader(version, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
