// Join: compose-runtime's State (read through getValue) under the decompiled name ValueState.
package unnamed;

public interface ValueState extends androidx.compose.runtime.State<Object> {}
