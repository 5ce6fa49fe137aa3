// Stand-in for the step that SaversKt.restoreOrFalse runs on a saver: compose-ui-text's save(value, saver, scope) calls the saver's save in the scope.
package unnamed;

public interface Restorer {
    Object restore(androidx.compose.runtime.saveable.SaverScope scope, Object value);
}
