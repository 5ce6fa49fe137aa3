package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts AboutScreens.showLibraryRow with its arguments. */
public final class LibraryRowRecompose implements Function2<Object, Object, Object> {
    /**
     * Every argument is kept so a restart repeats the call exactly.
     */
    public final LibraryEntry entry;
    public final Map licenses;
    public final boolean opened;
    public final Function0 onClick;
    public final Function1 openLicense;
    public final int changed;

    public LibraryRowRecompose(LibraryEntry entry, Map licenses, boolean opened, Function0 onClick,
            Function1 openLicense, int changed) {
        this.entry = entry;
        this.licenses = licenses;
        this.opened = opened;
        this.onClick = onClick;
        this.openLicense = openLicense;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        AboutScreens.showLibraryRow(entry, licenses, opened, onClick, openLicense, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
