package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListContent implements Function2 {
    public final List items;
    public final List itemKeys;
    public final ListStateHolder listState;
    public final ItemProvider itemProvider;
    public final LayoutInfo layoutInfo;
    public final boolean reverseLayout;
    public final boolean vertical;
    public final ScrollBehavior scrollBehavior;
    public final Function0 headerContent;
    public final Function1 headerSlot;
    public final Function0 footerContent;
    public final Function0 emptyContent;
    public final Function1 emptySlot;
    public final Function1 stickyHeaderSlot;
    public final Function0 placeholderContent;
    public final Function1 placeholderSlot;
    public final Modifier contentPadding;

    public LazyListContent(List list, List list2, ListStateHolder listStateHolder, ItemProvider itemProvider, LayoutInfo layoutInfo, boolean z, boolean z2, ScrollBehavior scrollBehavior, Function0 actionFunction, Function1 progressListener, Function0 actionFunction2, Function0 actionFunction3, Function1 progressListener2, Function1 progressListener3, Function0 actionFunction4, Function1 progressListener4, Modifier modifier, int i) {
        this.items = list;
        this.itemKeys = list2;
        this.listState = listStateHolder;
        this.itemProvider = itemProvider;
        this.layoutInfo = layoutInfo;
        this.reverseLayout = z;
        this.vertical = z2;
        this.scrollBehavior = scrollBehavior;
        this.headerContent = actionFunction;
        this.headerSlot = progressListener;
        this.footerContent = actionFunction2;
        this.emptyContent = actionFunction3;
        this.emptySlot = progressListener2;
        this.stickyHeaderSlot = progressListener3;
        this.placeholderContent = actionFunction4;
        this.placeholderSlot = progressListener4;
        this.contentPadding = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The flags are derived from 513 instead of the caller's flags, so the list recomposes
        // independently of its caller.
        int flags = RecomposeScopeImplKt.updateChangedFlags(513);
        LazyListLayout.lazyList(this.items, this.itemKeys, this.listState, this.itemProvider, this.layoutInfo, this.reverseLayout, this.vertical, this.scrollBehavior, this.headerContent, this.headerSlot, this.footerContent, this.emptyContent, this.emptySlot, this.stickyHeaderSlot, this.placeholderContent, this.placeholderSlot, this.contentPadding, composer, flags);
        return Unit.INSTANCE;
    }
}
