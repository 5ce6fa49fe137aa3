// Stand-in for lifecycle's ViewModelInitializer as InitializerViewModelFactory reads it (the library keeps both fields
// internal): a model class and the function that builds the model from the creation extras.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class ViewModelInitializer {
    public final KClass modelClass;
    public final Function1 initializer;

    public ViewModelInitializer(KClass modelClass, Function1 initializer) {
        this.modelClass = modelClass;
        this.initializer = initializer;
    }
}
