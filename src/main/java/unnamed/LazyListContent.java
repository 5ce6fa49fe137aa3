/*
 * Composable content lambda that stores the full configuration of a lazy list and, on each
 * invocation, forwards all seventeen stored values with the composer to LazyListLayout.lazyList.
 * It keeps no state of its own. Every value is fixed at construction, so a different configuration
 * needs a new instance.
 */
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

    public LazyListContent(List items, List itemKeys, ListStateHolder listState, ItemProvider itemProvider, LayoutInfo layoutInfo, boolean reverseLayout, boolean vertical, ScrollBehavior scrollBehavior, Function0 headerContent, Function1 headerSlot, Function0 footerContent, Function0 emptyContent, Function1 emptySlot, Function1 stickyHeaderSlot, Function0 placeholderContent, Function1 placeholderSlot, Modifier contentPadding, int changed) {
        // Each argument is assigned as is to the field of the same name, so the lists are shared
        // with the caller rather than copied.
        this.items = items;
        this.itemKeys = itemKeys;
        this.listState = listState;
        this.itemProvider = itemProvider;
        this.layoutInfo = layoutInfo;
        this.reverseLayout = reverseLayout;
        this.vertical = vertical;
        this.scrollBehavior = scrollBehavior;
        this.headerContent = headerContent;
        this.headerSlot = headerSlot;
        this.footerContent = footerContent;
        this.emptyContent = emptyContent;
        this.emptySlot = emptySlot;
        this.stickyHeaderSlot = stickyHeaderSlot;
        this.placeholderContent = placeholderContent;
        this.placeholderSlot = placeholderSlot;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags handed to lazyList come from a fixed value run through updateChangedFlags
        // rather than from changedArg, so lazyList receives the same flags on every call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(513);
        // Arguments follow the field declaration order, then the composer and flags. Several
        // neighbours share a type, such as the Function0 and Function1 slots, so reordering them
        // would still compile but bind the wrong content to each slot.
        LazyListLayout.lazyList(this.items, this.itemKeys, this.listState, this.itemProvider, this.layoutInfo, this.reverseLayout, this.vertical, this.scrollBehavior, this.headerContent, this.headerSlot, this.footerContent, this.emptyContent, this.emptySlot, this.stickyHeaderSlot, this.placeholderContent, this.placeholderSlot, this.contentPadding, composer, flags);
        // Function2 must return an object, so the lambda returns Unit.
        return Unit.INSTANCE;
    }
}
