package unnamed;

import java.io.Closeable;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.PriorityQueue;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state for CacheStore.mergeBatches; numbered fields keep locals, open streams and buffers
 * across suspension.
 */
public final class MergeBatchesContinuation extends ContinuationImpl {
    public long J$2;
    public Object result;
    public int label;
    public File L$0;
    public Function1 L$1;
    public Function1 L$2;
    public List L$3;
    public HashMap L$4;
    public File L$5;
    public PriorityQueue L$6;
    public Object L$7;
    public Closeable L$8;
    public Object L$9;
    public Closeable L$10;
    public Object L$11;
    public byte[] L$12;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public long J$0;
    public long J$1;
    /**
     * This is the CacheStore whose mergeBatches is re-entered each time this continuation resumes.
     */
    public final CacheStore owner;

    /**
     * callContinuation is the caller's continuation, resumed once mergeBatches finally completes.
     */
    public MergeBatchesContinuation(CacheStore owner, ContinuationImpl callContinuation) {
        super(callContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before re-entry, so mergeBatches can read what the suspended
        // call produced.
        this.result = obj;
        // Sign bit flags a resumed call so mergeBatches continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.mergeBatches(null, null, 0, null, null, this);
    }
}
