/*
 * Zero-argument callback that acts on one TextFieldSelectionState, with its behavior picked by
 * kind. Kinds 0 and 1 give getSelectionHandleState with true or false, and 2 gives the offset from
 * getHandleInfo(false). Kind 3 computes the text toolbar rectangle, 4 gives the cursor rect state
 * and 5 the layout. Kind 6 deselects, 7 reports whether the field is not read-only, 8 selects all
 * text and commits, and any other kind runs the optional callback.
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderTask implements Function0 {
    public final TextFieldSelectionState state;
    public final int kind;

    public ProviderTask(TextFieldSelectionState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        TextFieldSelectionState state = this.state;
        switch (this.kind) {
            case 0:
                return state.getSelectionHandleState(true, false);
            case 1:
                return state.getSelectionHandleState(false, false);
            case 2:
                return state.getHandleInfo(false).offset;
            case 3: {
                androidx.compose.runtime.State textToolbarState = state.textToolbarState;
                TransformedTextFieldState textFieldState = state.textFieldState;
                // The selection is a packed range; collapsed means its start equals its end, which
                // is the cursor case.
                boolean collapsed = TextRange.isCollapsed(textFieldState.getLayout().selection);
                // A rect is given only when the toolbar state matches the range (Cursor when
                // collapsed, Selection otherwise), no handle is being dragged and the field is
                // focused.
                if ((collapsed && (TextToolbarState) textToolbarState.getValue() == TextToolbarState.Cursor
                        || !collapsed && (TextToolbarState) textToolbarState.getValue() == TextToolbarState.Selection)
                        && state.getDraggingHandle() == null && (Boolean) state.isFocused.getValue()) {
                    LayoutCoordinates layoutCoords = state.getTextLayoutCoordinates();
                    if (layoutCoords != null) {
                        FloatRect bounds = layoutCoords.visibleBounds();
                        // The visible bounds keep their size and are moved so that their top-left
                        // is the transformed top-left, placing them in the same space as the
                        // selection rect.
                        FloatRect visibleBounds = FloatRect.rectOf(layoutCoords.transformPosition(bounds.topLeft()), bounds.size());
                        LayoutCoordinates layoutCoords2 = state.getTextLayoutCoordinates();
                        if (layoutCoords2 != null) {
                            long selection = textFieldState.getLayout().selection;
                            FloatRect selectionRect;
                            if (TextRange.isCollapsed(selection)) {
                                FloatRect cursorRect = state.getCursorRect();
                                // A collapsed selection uses the cursor rect, moved the same way
                                // as the visible bounds.
                                selectionRect = FloatRect.rectOf(layoutCoords2.transformPosition(cursorRect.topLeft()), cursorRect.size());
                            } else {
                                long startPosition = layoutCoords2.transformPosition(state.getHandlePosition(true));
                                long endPosition = layoutCoords2.transformPosition(state.getHandlePosition(false));
                                TextLayoutResult layoutResult = state.textLayoutState.layoutCache.getLayoutResult();
                                if (layoutResult == null) {
                                    // Without a layout result the rect is ZERO, which still goes
                                    // through the overlap test below.
                                    selectionRect = FloatRect.ZERO;
                                } else {
                                    // The line box comes from the selection's high 32 bits, which
                                    // hold the range start.
                                    float startTop = layoutResult.getLineBox((int) (selection >> 32)).top;
                                    long zeroBits = Float.floatToRawIntBits(0.0F);
                                    // The position is packed with x = 0 in the high 32 bits and
                                    // the line top in the low 32 bits; after transforming, only
                                    // the low bits are kept, giving the y value.
                                    float startY = Float.intBitsToFloat((int) (layoutCoords2.transformPosition(
                                            (Float.floatToRawIntBits(startTop) & 0xffffffffL) | (zeroBits << 32)) & 0xffffffffL));
                                    // The low 32 bits of the selection hold the range end, whose
                                    // line box supplies the end top.
                                    float endTop = layoutResult.getLineBox((int) (selection & 0xffffffffL)).top;
                                    float endY = Float.intBitsToFloat((int) (layoutCoords2.transformPosition(
                                            ((long) Float.floatToRawIntBits(0.0F) << 32) | (Float.floatToRawIntBits(endTop) & 0xffffffffL)) & 0xffffffffL));
                                    int startX = (int) (startPosition >> 32);
                                    float startXFloat = Float.intBitsToFloat(startX);
                                    int endX = (int) (endPosition >> 32);
                                    float left = Math.min(startXFloat, Float.intBitsToFloat(endX));
                                    // x values are the high halves of the transformed handle
                                    // positions. Handles at x 120 and 30 give left 30 and right
                                    // 120, whichever handle comes first.
                                    float right = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                                    float top = Math.min(startY, endY);
                                    // The bottom is the larger transformed handle y. Handles at y
                                    // 40 and 80 give a bottom of 80, while the top is the smaller
                                    // transformed line top.
                                    float bottom = Math.max(Float.intBitsToFloat((int) (startPosition & 0xffffffffL)),
                                            Float.intBitsToFloat((int) (endPosition & 0xffffffffL)));
                                    selectionRect = new FloatRect(left, top, right, bottom);
                                }
                            }
                            if (selectionRect.overlaps(visibleBounds)) {
                                // Only the part inside the visible bounds is returned; a rect that
                                // does not overlap them leads to null.
                                return selectionRect.intersect(visibleBounds);
                            }
                        } else {
                            // Reached when the coordinates were present on the first read but null
                            // on the second; a warning is logged and KotlinNothingValueException
                            // is thrown.
                            DebugLog.warn("textLayoutCoordinates should not be null.");
                            throw new KotlinNothingValueException();
                        }
                    }
                }
                return null;
            }
            case 4:
                return (FloatRect) state.cursorRectState.getValue();
            case 5:
                return state.textFieldState.getLayout();
            case 6:
                state.deselect();
                return unit;
            case 7:
                return !(Boolean) state.readOnly.getValue();
            case 8: {
                TextFieldState editor = state.textFieldState.editor;
                // The current batch is ended before the whole range 0 to length is selected. The
                // edit is then applied with MergeIfPossible and committed.
                editor.buffer.getBatch().endBatch();
                TextFieldBuffer editBuffer = editor.buffer;
                AnimatedCollector.selectRange(editBuffer, 0, editBuffer.text.length());
                TextFieldState.applyEdit(editor, true, TextFieldEditUndoBehavior.MergeIfPossible);
                editor.commit(true);
                return unit;
            }
            default: {
                Function0 callback = state.callback;
                // With no callback set, nothing runs and Unit is still returned.
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
        }
    }
}
