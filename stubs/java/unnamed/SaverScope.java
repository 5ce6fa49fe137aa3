// Join: compose-runtime-saveable's SaverScope under the decompiled name SaverScope.
package unnamed;

public interface SaverScope extends androidx.compose.runtime.saveable.SaverScope {
}
