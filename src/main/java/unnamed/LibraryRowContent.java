package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One library row's content: name and version, summary and organization (when not blank), and its licences by name (each
 * opens that licence). The opened row also offers the library's website.
 */
public final class LibraryRowContent implements Function2<Object, Object, Object> {
    public final LibraryEntry entry;
    public final boolean opened;
    public final String summary;
    public final String organization;
    public final Map licenses;
    public final ProgressListener openLicense;
    public final LinkOpener opener;

    public LibraryRowContent(LibraryEntry entry, boolean opened, String summary, String organization, Map licenses,
            ProgressListener openLicense, LinkOpener opener) {
        this.entry = entry;
        this.opened = opened;
        this.summary = summary;
        this.organization = organization;
        this.licenses = licenses;
        this.openLicense = openLicense;
        this.opener = opener;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            text(entry.version == null ? entry.name : entry.name + " " + entry.version, composer);
            composer.startReplaceGroup(summary == null ? 1 : 2);
            if (summary != null) {
                text(summary, composer);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(organization == null ? 3 : 4);
            if (organization != null) {
                text(organization, composer);
            }
            composer.endReplaceGroup();
            for (Object key : entry.licenses) {
                AboutLicense license = (AboutLicense) licenses.get(key);
                String name = license == null ? (String) key : license.name;
                LinkButtons.linkButton(name, () -> openLicense.invoke(key), UiUtils.testTag(EmptyModifier.INSTANCE,
                        "about_license_chip"), false, false, false, false, composer, 0, 0);
            }
            composer.startReplaceGroup(opened && entry.website != null ? 5 : 6);
            if (opened && entry.website != null) {
                LinkButtons.linkButton(entry.website, () -> {
                    opener.openUri(entry.website);
                    return Unit.INSTANCE;
                }, null, false, false, false, false, composer, 0, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static void text(String text, Composer composer) {
        Texts.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }
}
