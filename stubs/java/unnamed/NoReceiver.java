// Join: kotlin.jvm.internal.CallableReference.NO_RECEIVER under the decompiled name NoReceiver.
package unnamed;

import kotlin.jvm.internal.CallableReference;

public final class NoReceiver {
    public static final Object INSTANCE = CallableReference.NO_RECEIVER;

    private NoReceiver() {}
}
