// Stand-in for material3's BasicAlertDialogOverride (the value of AlertDialogKt's
// LocalBasicAlertDialogOverride) and its default, DefaultBasicAlertDialogOverride: the dialog window with the content in a box that takes
// the modifier; on the node tree a dialog node that records onDismissRequest (Dialogs).
package unnamed;

import androidx.compose.runtime.Composer;

public interface BasicAlertDialogOverride {
    BasicAlertDialogOverride DEFAULT = (scope, composer, changed) -> Dialogs.show(-1393597036, scope.onDismissRequest, scope.modifier, composer,
            null, scope.content);

    void provide(BasicAlertDialogOverrideScope scope, Composer composer, int changed);
}
