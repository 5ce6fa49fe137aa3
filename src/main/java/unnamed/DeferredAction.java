/*
 * Zero-argument action whose behaviour depends on type. Type 0 stores three anchors on a
 * SheetController; any other type runs a dismiss flow on a coroutine scope. The three Object
 * fields are cast according to type, so callers must pass instances of the matching classes or
 * invoke throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class DeferredAction implements Function0
{
    public final int type;
    public final SheetController controller;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredAction(final SheetController controller, final Object first, final Object second, final Object third, final int type) {
        this.type = type;
        this.controller = controller;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        final int type = this.type;
        final Unit unit = Unit.INSTANCE;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        final SheetController controller = this.controller;
        switch (type) {
            default: {
                final CoroutineScope scope = (CoroutineScope)first;
                final AnimatableValue animatableValue = (AnimatableValue)second;
                final Function0 onDismissRequest = (Function0)third;
                // With the sheet at Expanded and a PartiallyExpanded anchor present, this branch
                // launches a ZeroVolumeCoroutine and a DelegatedSuspendCall with argument 0 side
                // by side, and onDismissRequest is not touched.
                if ((SheetValue)controller.state.currentValue.getValue() == SheetValue.Expanded && controller.state.anchors().anchors.containsKey(SheetValue.PartiallyExpanded)) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ZeroVolumeCoroutine(animatableValue, null, 1));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelegatedSuspendCall(controller, null, 0));
                }
                else {
                    // Otherwise only a DelegatedSuspendCall with argument 1 is launched, and a
                    // CompletionCallback wrapping onDismissRequest is registered to run when that
                    // job completes.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelegatedSuspendCall(controller, null, 1)).invokeOnCompletion(new CompletionCallback(onDismissRequest, 2));
                }
                return unit;
            }
            // Overwrites all three controller anchors at once; nulls are stored as given.
            case 0: {
                controller.primaryAnchor = (AnchorPoint)first;
                controller.secondaryAnchor = (AnchorPoint)second;
                controller.tertiaryAnchor = (AnchorPoint)third;
                return unit;
            }
        }
    }
}
