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

public final class NameValidationTask implements Function0 {
    public final SnapshotStateMap nameSet;
    public final List items;
    public final FocusOwner focusOwner;
    public final Function1 errorHandler;
    public final ErrorMessages resolver;
    public final State valueProvider;
    public final List knownNames;
    public final Set reservedNames;

    public NameValidationTask(SnapshotStateMap nameSet, List items, FocusOwner focusOwner, Function1 errorHandler, ErrorMessages resolver, State valueProvider, List knownNames, Set reservedNames) {
        this.nameSet = nameSet;
        this.items = items;
        this.focusOwner = focusOwner;
        this.errorHandler = errorHandler;
        this.resolver = resolver;
        this.valueProvider = valueProvider;
        this.knownNames = knownNames;
        this.reservedNames = reservedNames;
    }

    /**
     * Clears earlier errors, then validates each trimmed name. Blank names are skipped unless they
     * are the only entry, which reports emptyMessage.
     */
    @Override
    public final Object invoke() {
        SnapshotStateMap nameSet = this.nameSet;
        nameSet.clear();
        ArrayList list = new ArrayList();
        Set<String> seen = new LinkedHashSet();
        boolean hasError = false;
        List tagItems = items;
        int index = 0;
        for (Object item : tagItems) {

            int index2 = index + 1;
            // A negative index means the counter overflowed; this branch always throws.
            if (index >= 0) {
                String text = StringsKt.trim(((NameItem) item).input.text).toString();
                if (StringsKt.isBlank(text)) {
                    if (tagItems.size() == 1) {
                        nameSet.put(index, resolver.emptyMessage);
                        hasError = true;
                    }
                } else {
                    String active = (String) ((Map) valueProvider.getValue()).get(text);
                    // Each name is checked against the known and reserved names plus the names
                    // accepted so far and itself.
                    String dictionary = NameCheck.getDictionarySourceError(new NameCheck(text, knownNames, reservedNames, CollectionsKt.plus(CollectionsKt.toList(seen), text), active, resolver));
                    if (dictionary != null) {
                        nameSet.put(index, dictionary);
                        hasError = true;
                    } else {
                        list.add(text);
                        seen.add(text);
                    }
                }
                index = index2;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // The callback runs only when no name failed and at least one was accepted. Focus is
        // cleared before it runs.
        if (!hasError && !list.isEmpty()) {
            ((FocusOwnerImpl) focusOwner).clearFocus(true);
            errorHandler.invoke(list);
        }
        return Unit.INSTANCE;
    }
}
