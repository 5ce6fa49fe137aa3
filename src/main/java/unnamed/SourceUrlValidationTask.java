/*
 * Validation action for a list of source URL inputs. It clears previous errors and trims each
 * input. It stores an error per failing index in the snapshot map and collects passing texts in
 * order. Only when no entry failed and at least one passed is focus cleared and the callback
 * called with the accepted list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SourceUrlValidationTask implements Function0 {
    public final SnapshotStateMap errors;
    public final List items;
    public final FocusOwner focusOwner;
    public final Function1 onAccepted;
    public final ErrorMessages messages;
    public final State knownErrors;
    public final List knownUrls;
    public final Set installedNames;

    public SourceUrlValidationTask(SnapshotStateMap errors, List items, FocusOwner focusOwner, Function1 onAccepted, ErrorMessages messages, State knownErrors, List knownUrls, Set installedNames) {
        this.errors = errors;
        this.items = items;
        this.focusOwner = focusOwner;
        this.onAccepted = onAccepted;
        this.messages = messages;
        this.knownErrors = knownErrors;
        this.knownUrls = knownUrls;
        this.installedNames = installedNames;
    }

    @Override
    public final Object invoke() {
        SnapshotStateMap errors = this.errors;
        // Errors are cleared first so that indexes from an earlier run cannot linger when an entry
        // now passes.
        errors.clear();
        ArrayList accepted = new ArrayList();
        Set<String> seen = new LinkedHashSet();
        boolean hasError = false;
        int index = 0;
        for (Object item : this.items) {

            int next = index + 1;
            // index is negative only after int overflow, which ends the loop through
            // throwIndexOverflow.
            if (index >= 0) {
                String text = StringsKt.trim(((SourceUrlItem) item).input.text).toString();
                if (StringsKt.isBlank(text)) {
                    // A blank input is an error only when it is the sole item; in a longer list it
                    // is skipped without blocking acceptance.
                    if (this.items.size() == 1) {
                        errors.put(index, messages.emptyMessage);
                        hasError = true;
                    }
                } else {
                    // The knownErrors map value for this exact trimmed text, or null, is handed to
                    // the check.
                    String knownError = (String) ((Map) knownErrors.getValue()).get(text);
                    // Each name is checked against the known URLs and installed names plus the
                    // names accepted so far and itself.
                    String error = SourceUrlCheck.getDictionarySourceError(new SourceUrlCheck(text, knownUrls, installedNames, CollectionsKt.plus(CollectionsKt.toList(seen), text), knownError, messages));
                    if (error != null) {
                        errors.put(index, error);
                        hasError = true;
                    } else {
                        // Only passing texts join seen, so for inputs a, b, a the third is checked
                        // with the list [a, b, a].
                        accepted.add(text);
                        seen.add(text);
                    }
                }
                index = next;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        if (!hasError && !accepted.isEmpty()) {
            ((FocusOwnerImpl) focusOwner).clearFocus(true);
            onAccepted.invoke(accepted);
        }
        return Unit.INSTANCE;
    }
}
