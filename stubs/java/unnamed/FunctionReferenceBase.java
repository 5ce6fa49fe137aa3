// Join: kotlin.jvm.internal.FunctionReferenceImpl under the decompiled name FunctionReferenceBase.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
