// Join: kotlinx-coroutines' SelectImplementation.ClauseData (a clause as select registers it) under the decompiled name SelectClauseData:
// made from Java, as Kotlin cannot pass the untyped clause functions to the internal inner class's typed constructor.
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.selects.SelectImplementation;

public final class SelectClauseData {
    public final SelectImplementation.ClauseData data;

    public SelectClauseData(SelectBuilder select, Object clauseObject, Function3 regFunc, Function3 processResFunc, Object param,
            Object block, Function3 onCancellationConstructor) {
        this.data = select.new ClauseData(clauseObject, regFunc, processResFunc, param, block, onCancellationConstructor);
    }
}
