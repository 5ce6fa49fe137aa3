// Stand-in for compose-ui's node helpers under the decompiled holder FunctionWithArgs: observeReads and currentValueOf.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FunctionWithArgs {
    private FunctionWithArgs() {
    }

    /** observeReads(block): runs the block; nothing here changes what it reads afterwards. */
    public static void observeReads(ModifierNode node, Function0<?> block) {
        // Reads are not tracked, so no onObservedReadsChanged follows, unlike compose-ui.
        block.invoke();
    }

    public static Object currentValueOf(ModifierNode node, LocalValue local) {
        return local.current;
    }
}
