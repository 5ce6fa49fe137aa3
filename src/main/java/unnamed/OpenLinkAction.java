package unnamed;

import com.example.research.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** About's links: kind 0 opens the website, kind 1 the changelog, through the link opener (a VIEW intent the activity starts). */
public final class OpenLinkAction implements Function0 {
    public final AndroidUriHandler opener;
    public final int kind;

    public OpenLinkAction(AndroidUriHandler opener, int kind) {
        this.opener = opener;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        opener.openUri(opener.context.getString(kind == 0 ? R.string.website_url : R.string.changelog_url));
        return Unit.INSTANCE;
    }
}
