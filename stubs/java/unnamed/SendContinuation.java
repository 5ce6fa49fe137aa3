// Stand-in for the ContinuationImpl frame of PointSampler.sendPoint (its sampler, resume result and label). sendPoint
// reads neither the axis nor the point once resumed; the sampler's own are passed to satisfy its non-null parameters.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendContinuation extends ContinuationImpl {
    public final PointSampler sampler;
    public Object result;
    public int label;

    public SendContinuation(PointSampler sampler, Continuation completion) {
        super(completion);
        this.sampler = sampler;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PointSampler.sendPoint(sampler, sampler.scrollAxis, new Point(0L, 0L, false), this);
    }
}
