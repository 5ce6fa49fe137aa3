// Stand-in for the restore step ConverterRegistry.restoreOrFalse runs in a SaverScope.
package unnamed;

public interface Restorer {
    Object restore(androidx.compose.runtime.saveable.SaverScope scope, Object value);
}
