/*
 * ViewModel factory that holds pairs of a model class and an initializer. When asked for a class,
 * it runs the first initializer registered for exactly that Kotlin class with the given creation
 * extras, and returns the result as a ViewModel.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.Arrays;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class InitializerViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelInitializer[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer... initializers) {
        this.initializers = initializers;
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        Object created;
        KClass modelClass = Reflection.getOrCreateKotlinClass(cls);
        ViewModelInitializer[] initializers = this.initializers;
        // The scan runs over a copy of the array, so it sees the initializers as they stand at
        // this call.
        ViewModelInitializer[] copy = Arrays.copyOf(initializers, initializers.length);
        ViewModelInitializer match = null;
        int length = copy.length;
        int i = 0;
        while (true) {
            if (i < length) {
                ViewModelInitializer candidate = copy[i];
                // Matching uses KClass equality, so a subclass or superclass never matches, and if
                // a class is listed twice the earliest entry wins.
                if (candidate.modelClass.equals(modelClass)) {
                    match = candidate;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        ViewModel result = null;
        // An initializer that returns null is treated the same as no match, so both cases end in
        // the IllegalArgumentException that names the class.
        if (match != null && (created = match.initializer.invoke(extras)) != null) {
            result = (ViewModel) created;
        }
        if (result != null) {
            return result;
        }
        throw new IllegalArgumentException("No initializer set for given class " + modelClass.getQualifiedName());
    }
}
