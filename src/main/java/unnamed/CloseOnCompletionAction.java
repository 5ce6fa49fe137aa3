package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CloseOnCompletionAction implements Function1 {
    public final int variant;
    public final ActionFunction releaseResource;
    public final ActionFunction closeWhen;

    public CloseOnCompletionAction(ActionFunction actionFunction, ActionFunction actionFunction2, int i) {
        this.variant = i;
        this.releaseResource = actionFunction;
        this.closeWhen = actionFunction2;
    }

    /**
     * Both variants do the same thing: release first, then close. A null closeWhen means always
     * close.
     */
    @Override
    public final Object invoke(Object p1) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean closeByDefault = true;
        ActionFunction actionFunction = this.closeWhen;
        ActionFunction release = this.releaseResource;
        ResourceHandle resource = (ResourceHandle) p1;
        switch (i) {
            case 0:
                {
                    release.invoke();
                    if (actionFunction != null ? ((Boolean) actionFunction.invoke()).booleanValue() : closeByDefault) {
                        resource.close();
                    }
                    return unit;
                }
            default:
                {
                    release.invoke();
                    if (actionFunction != null ? ((Boolean) actionFunction.invoke()).booleanValue() : closeByDefault) {
                        resource.close();
                    }
                    return unit;
                }
        }
    }
}
