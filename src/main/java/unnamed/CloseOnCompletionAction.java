/*
 * Callback taking a ResourceHandle: it first runs the release function, then closes the handle
 * unless the optional closeWhen check returns false. Both variant branches run the same steps, so
 * variant does not change the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CloseOnCompletionAction implements Function1 {
    public final int variant;
    public final Function0 releaseResource;
    public final Function0 closeWhen;

    public CloseOnCompletionAction(Function0 releaseResource, Function0 closeWhen, int variant) {
        this.variant = variant;
        this.releaseResource = releaseResource;
        this.closeWhen = closeWhen;
    }

    @Override
    public final Object invoke(Object p1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean closeByDefault = true;
        Function0 closeWhen = this.closeWhen;
        Function0 release = this.releaseResource;
        // The cast happens before any branch, so an argument of another type fails before release
        // runs.
        ResourceHandle resource = (ResourceHandle) p1;
        switch (variant) {
            case 0:
                {
                    release.invoke();
                    // closeWhen is read only after release has run, and a null closeWhen means the
                    // handle is closed.
                    if (closeWhen != null ? ((Boolean) closeWhen.invoke()).booleanValue() : closeByDefault) {
                        resource.close();
                    }
                    return unit;
                }
            default:
                {
                    release.invoke();
                    if (closeWhen != null ? ((Boolean) closeWhen.invoke()).booleanValue() : closeByDefault) {
                        resource.close();
                    }
                    return unit;
                }
        }
    }
}
