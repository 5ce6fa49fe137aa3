// Join: kotlin.jvm.internal.AdaptedFunctionReference under the decompiled name AdaptedFunction.
package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

public class AdaptedFunction extends AdaptedFunctionReference {
    /** The decompiled call passes one int more than the library constructor takes; it is not used. */
    public AdaptedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
