// Join: kotlin.jvm.KotlinReflectionNotSupportedError under the decompiled name ReflectionUnavailableError.
package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;

public class ReflectionUnavailableError extends KotlinReflectionNotSupportedError {
    public ReflectionUnavailableError(String message) {
        super(message);
    }
}
