package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The two rows of a library card (LibraryContentLambda): kind 0 its licences by name, each opening that licence; kind 1 the
 * opened card's links, the library's website and its organization's URL, each opening itself.
 */
public final class LibraryCardContent implements Function2<Object, Object, Object> {
    /**
     * The meaning depends on kind. For kind 0: library, licence map, open function. For kind 1:
     * organization URL, website, URI handler.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public LibraryCardContent(LibraryEntry library, Map licenses, Function1 openLicense, int kind) {
        this.first = library;
        this.second = licenses;
        this.third = openLicense;
        this.kind = kind;
    }

    public LibraryCardContent(String organizationUrl, String website, AndroidUriHandler opener, int kind) {
        this.first = organizationUrl;
        this.second = website;
        this.third = opener;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips when the low two bits report no change, unless bit 1 forces execution.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Any kind other than 0 draws the link row.
        if (kind == 0) {
            LibraryEntry library = (LibraryEntry) first;
            Map licenses = (Map) second;
            Function1 openLicense = (Function1) third;
            for (String key : library.licenses) {
                // A key missing from the map is labelled with the key itself.
                AboutLicense license = (AboutLicense) licenses.get(key);
                LinkButtons.linkButton(license == null ? key : license.name, () -> openLicense.invoke(key),
                        UiUtils.testTag(EmptyModifier.INSTANCE, "about_license_chip"), false, false, false, false, composer, 0, 0);
            }
        } else {
            AndroidUriHandler opener = (AndroidUriHandler) third;
            // The website comes before the organization URL. Null links are left out, so the row
            // may be empty.
            for (Object link : new Object[] {second, first}) {
                if (link != null) {
                    LinkButtons.linkButton((String) link, () -> {
                        opener.openUri((String) link);
                        return Unit.INSTANCE;
                    }, null, false, false, false, false, composer, 0, 0);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
