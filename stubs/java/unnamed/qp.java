// Join: kotlinx.serialization's throwMissingFieldException under the decompiled holder qp (h0).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class qp {
    private qp() {
    }

    public static void h0(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
