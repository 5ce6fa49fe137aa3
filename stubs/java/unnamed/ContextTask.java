// Stand-in for the merged Function0 whose case 7 is lifecycle's SavedStateHandlesProvider view-model getter: the owner's
// SavedStateHandlesVM from its ViewModelStore (a new one when the owner keeps no store).
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

public final class ContextTask implements Function0 {
    public final Object owner;
    public final int kind;

    public ContextTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // kind is ignored here, so every kind gives this getter; in the merged function only case
        // 7 is this getter.
        if (owner instanceof ViewModelStoreOwner) {
            ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return (T) new SavedStateHandlesVM();
                }
            };
            return new ViewModelProvider((ViewModelStoreOwner) owner, factory)
                    .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM.class);
        }
        return new SavedStateHandlesVM();
    }
}
