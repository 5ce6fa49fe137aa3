package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The two rows of a library card (LibraryContentLambda): kind 0 its licences by name, each opening that licence; kind 1 the
 * expanded card's licence action, a link that opens the licence's URL.
 */
public final class LibraryCardContent implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public LibraryCardContent(AboutLibrary library, Map licenses, ProgressListener openLicense, int kind) {
        this.first = library;
        this.second = licenses;
        this.third = openLicense;
        this.kind = kind;
    }

    public LibraryCardContent(String licenseUrl, String licenseName, CoroutineScope scope, int kind) {
        this.first = licenseUrl;
        this.second = licenseName;
        this.third = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            AboutLibrary library = (AboutLibrary) first;
            Map licenses = (Map) second;
            ProgressListener openLicense = (ProgressListener) third;
            for (String key : library.licenses) {
                AboutLicense license = (AboutLicense) licenses.get(key);
                LinkButtons.linkButton(license == null ? key : license.name, () -> openLicense.invoke(key),
                        UiUtils.testTag(EmptyModifier.INSTANCE, "about_license_chip"), false, false, false, false, composer, 0, 0);
            }
        } else {
            String url = (String) first;
            String name = (String) second;
            LinkOpener opener = (LinkOpener) composer.consume(UiCompositionLocals.localLinkOpener);
            LinkButtons.linkButton(name != null ? name : url, () -> {
                if (url != null) {
                    opener.openUri(url);
                }
                return Unit.INSTANCE;
            }, null, false, false, false, false, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
