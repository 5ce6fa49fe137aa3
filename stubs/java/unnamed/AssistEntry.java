// Stand-in for compose-foundation's text-classification context-menu item: the classification and which of its actions
// (negative: its own label and icon).
package unnamed;

import android.view.textclassifier.TextClassification;

public final class AssistEntry extends TextContextMenuComponent {
    public final TextClassification classification;
    public final int index;

    public AssistEntry(Object key, TextClassification classification, int index) {
        super(key);
        this.classification = classification;
        this.index = index;
    }
}
