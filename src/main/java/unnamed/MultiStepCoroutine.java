/*
 * One coroutine class that bundles eight bodies, selected by variant. Each body rethrows a failed
 * resume result and then calls either start or stop on the shared Startable. Variants 0, 3 and 6
 * call start, while 1, 2, 4, 5 and any other value call stop. invoke uses create to make a fresh
 * instance of the same variant, runs it once and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MultiStepCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final Startable subject;

    /**
     * variant picks the body; any value outside 0 to 6 falls into the default branches of all
     * three switches.
     */
    public MultiStepCoroutine(Startable subject, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.subject = subject;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) completionArg;
        // All eight branches take the same steps: build an instance through create, run it with
        // Unit, discard its result and return Unit.
        switch (i) {
            case 0:
                ((MultiStepCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((MultiStepCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((MultiStepCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((MultiStepCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((MultiStepCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                ((MultiStepCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                ((MultiStepCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((MultiStepCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new MultiStepCoroutine(this.subject, continuation, 0);
            case 1:
                return new MultiStepCoroutine(this.subject, continuation, 1);
            case 2:
                return new MultiStepCoroutine(this.subject, continuation, 2);
            case 3:
                return new MultiStepCoroutine(this.subject, continuation, 3);
            case 4:
                return new MultiStepCoroutine(this.subject, continuation, 4);
            case 5:
                return new MultiStepCoroutine(this.subject, continuation, 5);
            case 6:
                return new MultiStepCoroutine(this.subject, continuation, 6);
            default:
                // Values outside 0 to 6 are normalized to 7, so a variant of 12 produces a copy
                // with variant 7, which still reaches the default stop branch.
                return new MultiStepCoroutine(this.subject, continuation, 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Startable subject = this.subject;
        // Trace for a variant of 3: create gives a variant-3 copy, throwOnFailure passes, and
        // start is called once.
        switch (i) {
            case 0:
                // The result is checked before the call, so a failed resume never reaches start or
                // stop.
                ResultKt.throwOnFailure(result);
                subject.start();
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                subject.stop();
                return unit;
            case 2:
                ResultKt.throwOnFailure(result);
                subject.stop();
                return unit;
            case 3:
                ResultKt.throwOnFailure(result);
                subject.start();
                return unit;
            case 4:
                ResultKt.throwOnFailure(result);
                subject.stop();
                return unit;
            case 5:
                ResultKt.throwOnFailure(result);
                subject.stop();
                return unit;
            case 6:
                ResultKt.throwOnFailure(result);
                subject.start();
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                subject.stop();
                return unit;
        }
    }
}
