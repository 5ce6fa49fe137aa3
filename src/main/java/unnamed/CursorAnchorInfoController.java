/*
 * Builds a CursorAnchorInfo report for the input method from a text field's current value, offset
 * mapping, text layout and two sets of bounds, then sends it through the input method manager.
 * updateInput reads the latest state from the fields and builds a matrix that maps editor
 * coordinates to the screen. It then adds the selection, and, as the include flags ask, the
 * insertion marker, the composing-character boxes, and on newer API levels the editor and line
 * bounds. One builder, one float matrix and one Matrix are reused by every call, and needsUpdate
 * is cleared only once a report has actually gone out.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import kotlin.ranges.RangesKt;

public final class CursorAnchorInfoController {
    public final LegacyTextFieldState host;
    public final ComposeInputMethodManager holder;
    /**
     * Cleared only at the end of updateInput after a report is sent; an early return leaves it as
     * it was.
     */
    public boolean needsUpdate;
    public TextFieldValue textFieldValue;
    public LayoutSnapshot textLayout;
    public OffsetMapping offsetMapping;
    public Bounds innerTextFieldBounds;
    public boolean focused;
    /**
     * These four flags pick the optional parts of the report: the insertion marker, the
     * composing-character boxes, the editor bounds (API 33 and up) and the line bounds (API 34 and
     * up).
     */
    public boolean includeInsertionMarker;
    public boolean includeCharacterBounds;
    public boolean includeEditorBounds;
    public boolean includeLineBounds;
    public final Object lock = new Object();
    public Bounds decorationBoxBounds;
    /**
     * The builder, float matrix and Matrix are created once and are reset or overwritten by each
     * updateInput call.
     */
    public final CursorAnchorInfo.Builder builder = new CursorAnchorInfo.Builder();
    public final float[] floatMatrix = MatrixOps.create();
    public final Matrix matrix = new Matrix();

    public CursorAnchorInfoController(LegacyTextFieldState host, ComposeInputMethodManager holder) {
        this.host = host;
        this.holder = holder;
    }

    public final void updateInput() {
        ComposeInputMethodManager holder = this.holder;
        InputMethodManager manager = holder.inputMethodManager();
        View view = (View) holder.view;
        // Nothing is sent unless the input method is active for the view and selection, mapping,
        // layout, inner bounds and decoration box bounds are all known.
        if (manager.isActive(view) && this.textFieldValue != null && this.offsetMapping != null && this.textLayout != null) {
            if (this.innerTextFieldBounds == null) {
                return;
            }
            if (this.decorationBoxBounds == null) {
                return;
            }
            float[] transform = this.floatMatrix;
            // The matrix starts from identity; with no attached coordinates only the decoration box
            // translation applies.
            MatrixOps.reset(transform);
            // Coordinates come from the host's view state, and detached coordinates count as
            // missing, which leaves the matrix at identity before the translation.
            NodeCoordinates coordinates = (NodeCoordinates) this.host.viewState.coordinates.getValue();
            if (coordinates != null) {
                if (!coordinates.isAttached()) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    coordinates.transformToScreen(transform);
                }
            }
            Bounds offsetBounds = this.decorationBoxBounds;
            offsetBounds.getClass();
            float dx = -offsetBounds.left;
            Bounds offsetBounds2 = this.decorationBoxBounds;
            offsetBounds2.getClass();
            // Moving by the negative decoration box position turns coordinates inside the editor into screen space.
            MatrixOps.translate(transform, dx, -offsetBounds2.top);
            Matrix matrix = this.matrix;
            // The float array is copied into the platform Matrix, which is the type setMatrix
            // takes.
            MatrixOps.setFrom(matrix, transform);
            TextFieldValue editorValue = this.textFieldValue;
            editorValue.getClass();
            long selectionRange = editorValue.selection;
            OffsetMapping mapper = this.offsetMapping;
            mapper.getClass();
            LayoutSnapshot layout = this.textLayout;
            layout.getClass();
            Bounds visibleBounds = this.innerTextFieldBounds;
            visibleBounds.getClass();
            Bounds editorBounds = this.decorationBoxBounds;
            editorBounds.getClass();
            boolean insertionMarker = this.includeInsertionMarker;
            boolean characterBounds = this.includeCharacterBounds;
            boolean editorBoundsFlag = this.includeEditorBounds;
            boolean lineBounds = this.includeLineBounds;
            CursorAnchorInfo.Builder builder = this.builder;
            // reset clears whatever the previous call added, because the builder is shared across
            // calls.
            builder.reset();
            builder.setMatrix(matrix);
            TextRange composition = editorValue.composition;
            // The min end of the packed selection is both the reported start and the offset used
            // for the insertion marker below.
            int selectionStart = TextRange.min(selectionRange);
            builder.setSelectionRange(selectionStart, TextRange.max(selectionRange));
            ResolvedTextDirection rtl = ResolvedTextDirection.Rtl;
            // A negative start skips the insertion marker, while the selection range above is
            // still reported.
            if (insertionMarker && selectionStart >= 0) {
                // Layout queries use the mapped offset, while the selection reported above stays
                // in original offsets.
                int transformed = mapper.toTransformed(selectionStart);
                Bounds cursor = layout.cursorRect(transformed);
                // x is clamped between 0 and the value in the upper 32 bits of layout.size. For
                // example, a cursor left of 305 with 300 stored there gives x = 300, so a cursor
                // past that edge is still tested against the visible bounds.
                float x = RangesKt.coerceIn(cursor.left, 0.0f, (int) (layout.size >> 32));
                boolean topVisible = ResultUtils.containsPoint(visibleBounds, x, cursor.top);
                boolean bottomVisible = ResultUtils.containsPoint(visibleBounds, x, cursor.bottom);
                boolean isRtl = layout.directionAt(transformed) == rtl;
                // The visible-region, invisible-region and right-to-left flags follow the same scheme as
                // the per-character flags below.
                int flags = (topVisible || bottomVisible) ? CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION : 0;
                // Example: a top inside the visible bounds and a bottom outside them gives both
                // the visible-region and invisible-region flags, while both ends inside gives only
                // the visible-region flag.
                if (!topVisible || !bottomVisible) {
                    flags |= CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION;
                }
                if (isRtl) {
                    flags |= CursorAnchorInfo.FLAG_IS_RTL;
                }
                // cursor.bottom is passed both as the baseline and as the bottom of the marker.
                builder.setInsertionMarkerLocation(x, cursor.top, cursor.bottom, cursor.bottom, flags);
            }
            // Character boxes are sent only for the composing region, and only when they were
            // requested and a composition exists.
            if (characterBounds && composition != null) {
                int charIndex = TextRange.min(composition.packed);
                int compositionEnd = TextRange.max(composition.packed);
                // An empty composition or a negative start sends no composing text and no boxes.
                if (charIndex >= 0 && charIndex < compositionEnd) {
                    // The composing text is cut from the original text using original offsets.
                    builder.setComposingText(charIndex, editorValue.text.text.subSequence(charIndex, compositionEnd));
                    int firstMapped = mapper.toTransformed(charIndex);
                    int lastMapped = mapper.toTransformed(compositionEnd);
                    // The array holds four floats per mapped character, so mapped offsets 2 to 5
                    // need 12 floats.
                    float[] boxes = new float[(lastMapped - firstMapped) * 4];
                    // The loop below reads each box from this array as left, top, right, bottom.
                    layout.paragraphs.fillBounds(RangeUtils.pack(firstMapped, lastMapped), boxes);
                    while (charIndex < compositionEnd) {
                        int mapped = mapper.toTransformed(charIndex);
                        // Each original index is mapped again to find its box. With firstMapped at
                        // 2, a character mapped to 4 starts at float 8.
                        int base = (mapped - firstMapped) * 4;
                        float left = boxes[base];
                        float top = boxes[base + 1];
                        float right = boxes[base + 2];
                        float bottom = boxes[base + 3];
                        // Each comparison yields 1 or 0 and the results are joined with &, so the
                        // result is 1, the visible-region flag value, only when the box overlaps
                        // the visible bounds on both axes.
                        int charFlags = (visibleBounds.left < right ? 1 : 0) & (left < visibleBounds.right ? 1 : 0) & (visibleBounds.top < bottom ? 1 : 0) & (top < visibleBounds.bottom ? 1 : 0);
                        // A box with its top-left or bottom-right corner outside the visible
                        // bounds is marked as partly invisible.
                        if (!ResultUtils.containsPoint(visibleBounds, left, top) || !ResultUtils.containsPoint(visibleBounds, right, bottom)) {
                            charFlags |= CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION;
                        }
                        if (layout.directionAt(mapped) == rtl) {
                            charFlags |= CursorAnchorInfo.FLAG_IS_RTL;
                        }
                        // Boxes are reported under original indices, even though they were looked
                        // up by mapped ones.
                        builder.addCharacterBounds(charIndex, left, top, right, bottom, charFlags);
                        charIndex++;
                    }
                }
            }
            // On API 33 and up, the decoration box is sent as both the editor bounds and the
            // handwriting bounds.
            if (Build.VERSION.SDK_INT >= 33 && editorBoundsFlag) {
                builder.setEditorBoundsInfo(EditorBoundsApi33.newBuilder().setEditorBounds(ResultUtils.toRectF(editorBounds)).setHandwritingBounds(ResultUtils.toRectF(editorBounds)).build());
            }
            if (Build.VERSION.SDK_INT >= 34 && lineBounds) {
                CursorAnchorApi34.addLineBounds(builder, layout, visibleBounds);
            }
            CursorAnchorInfo build = builder.build();
            // The report goes to the same view that was checked as active at the start.
            this.holder.inputMethodManager().updateCursorAnchorInfo((View) this.holder.view, build);
            this.needsUpdate = false;
        }
    }
}
