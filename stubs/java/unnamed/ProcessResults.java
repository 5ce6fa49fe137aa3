// Join: kotlinx-coroutines' DUMMY_PROCESS_RESULT_FUNCTION (private there: gives null) under the decompiled holder ProcessResults.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ProcessResults {
    public static final Function3<Object, Object, Object, Object> DUMMY = (clauseObject, param, clauseResult) -> null;

    private ProcessResults() {
    }
}
