// Stand-in for compose-ui-text's NonNullValueClassSaver: a Saver made of a save and a restore function (untagged, kind 0).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NonNullValueClassSaver extends Saver {
    public NonNullValueClassSaver(Function2 save, Function1 restore) {
        super(0, save, restore);
    }
}
