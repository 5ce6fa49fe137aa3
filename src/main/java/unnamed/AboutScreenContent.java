package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * About's body inside its Scaffold (padding, composer, changed): the header with the app's name, version and links, then one
 * row per library of the catalog. Pressing a row marks it (opened) and opens its licence dialog (selected).
 */
public final class AboutScreenContent implements Function3<Object, Object, Object, Object> {
    public final String version;
    public final LibraryCatalog catalog;
    public final MutableState opened;
    public final MutableState selected;
    public final int kind;

    public AboutScreenContent(String version, LibraryCatalog catalog, MutableState opened, MutableState selected, int kind) {
        this.version = version;
        this.catalog = catalog;
        this.opened = opened;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object padding, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the masked flags equal 0x80. In that case the composer may skip to
        // the group's end.
        if (composer.shouldExecute((changed & 0x81) != 0x80, changed & 1)) {
            ComposeUiNode.emit(UiUtils.testTag(EmptyModifier.INSTANCE, "about_screen"), (c, flags) -> {
                body((Composer) c);
                return Unit.INSTANCE;
            }, 0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private void body(Composer composer) {
        AboutScreens.showAppHeader(version, composer, 0);
        List<LibraryEntry> libraries = catalog.libraries;
        for (int i = 0; i < libraries.size(); i++) {
            LibraryEntry entry = libraries.get(i);
            // A replace group keyed by the row index keeps each row's composition separate inside
            // the loop.
            composer.startReplaceGroup(i);
            Function0 open = () -> {
                // The row counts as opened while its uniqueId equals opened's value.
                opened.setValue(entry.uniqueId);
                selected.setValue(LibraryDetail.of(entry, catalog.licenses));
                return Unit.INSTANCE;
            };
            Function1 openLicense = key -> {
                // A copy of the entry with only the pressed licence key, so the dialog shows that
                // single licence. The key must be a String.
                selected.setValue(LibraryDetail.of(new LibraryEntry(entry.uniqueId, entry.name, entry.version, entry.description,
                        entry.website, entry.organization, List.of((String) key)), catalog.licenses));
                return Unit.INSTANCE;
            };
            AboutScreens.showLibraryRow(entry, catalog.licenses, entry.uniqueId.equals(opened.getValue()), open, openLicense,
                    composer, 0);
            composer.endReplaceGroup();
        }
    }
}
