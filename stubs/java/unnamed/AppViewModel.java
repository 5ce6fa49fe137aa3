// Join: lifecycle's AndroidViewModel under the decompiled name AppViewModel (appContext is its getApplication()).
package unnamed;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.AndroidViewModel;

public abstract class AppViewModel extends AndroidViewModel {
    public AppViewModel(Application application) {
        super(application);
    }

    public final Context getAppContext() {
        return getApplication();
    }
}
