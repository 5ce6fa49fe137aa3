/*
 * Factory for default and initial values, one per type code. invoke switches on type and returns a
 * new object, a shared instance, a snapshot state holder or null, or throws, depending on the
 * case. Codes 0 to 24 each have their own case, and any other code builds a window layout backend.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.WindowInfoTracker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

public final class StateValueFactory implements Function0
{
    public final int type;

    /**
     * The source argument is not stored; this constructor only selects type 8.
     */
    public StateValueFactory(final LambdaSource source) {
        this.type = 8;
    }

    public StateValueFactory(final int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Starts as null, so every early exit and every caught throwable in the default branch
        // returns null.
        LayoutBackend backend = null;
        switch (this.type) {
            // A null class loader, a null loaded component or any throwable along the way gives
            // null instead of a backend.
            default: {
                try {
                    final ClassLoader classLoader = WindowInfoTracker.class.getClassLoader();
                    WindowComponentLoader componentLoader;
                    if (classLoader != null) {
                        componentLoader = new WindowComponentLoader(classLoader, new ClassLoaderHelper(classLoader, 0));
                    }
                    else {
                        componentLoader = null;
                    }
                    if (componentLoader == null) {
                        return backend;
                    }
                    final WindowLayoutComponent component = componentLoader.loadComponent();
                    if (component == null) {
                        return backend;
                    }
                    // A second helper is created for the backend instead of reusing the one inside
                    // the loader.
                    final ClassLoaderHelper helper = new ClassLoaderHelper(classLoader, 0);
                    // Checks from the newest version down: 9 and above, 6 to 8, 2 to 5, exactly 1,
                    // and anything else gets the base LayoutBackend. For example, version 7
                    // selects LayoutBackendV6.
                    final int version = ExtensionsVersion.current();
                    if (version >= 9) {
                        backend = new LayoutBackendV9(component, helper);
                    }
                    else if (version >= 6) {
                        backend = new LayoutBackendV6(component, helper);
                    }
                    else if (version >= 2) {
                        backend = new ExtensionWindowBackendApi2(component, helper);
                    }
                    else if (version == 1) {
                        backend = new LayoutBackendV1(component, helper);
                    }
                    else {
                        backend = new LayoutBackend();
                    }
                    return backend;
                }
                catch (final Throwable t) {
                    return backend;
                }
            }
            case 24: {
                return new OptionsBundle(null, null, null, null, null, null, null, null, null, null, null, 32767);
            }
            case 23: {
                // reading the field makes sure the holder class is initialized
                final StaticLocalKey local = FallbackLocals.local;
                return FallbackValue.instance;
            }
            case 22: {
                return BaseDefaults.instance;
            }
            case 21: {
                // Types 20 and 21 each create a separate long state starting at 0 on every call.
                return SnapshotLongStateKt.mutableLongStateOf(0L);
            }
            case 20: {
                return SnapshotLongStateKt.mutableLongStateOf(0L);
            }
            case 19: {
                return DefaultInstance.instance;
            }
            case 18: {
                // reading the field makes sure the holder class is initialized
                final StaticLocalKey local = SecondaryStaticLocals.local;
                // Types 18, 15, 12 and 9 all yield null once the field read is done.
                return null;
            }
            case 17: {
                return PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
            }
            case 16: {
                return new DefaultEntry();
            }
            case 15: {
                // reading the field makes sure the holder class is initialized
                final StaticLocalKey local = OptionalStaticLocals.local;
                return null;
            }
            case 14: {
                return new SelectionRegistrarImpl(1L);
            }
            case 13: {
                return SnapshotIntStateKt.mutableIntStateOf(0);
            }
            case 12: {
                // reading the field makes sure the holder class is initialized
                final CompositionLocal local = OptionalLocals.local;
                return null;
            }
            case 11: {
                // Each call gets its own empty map.
                return new SavedStatesHolder(new LinkedHashMap<>());
            }
            case 10: {
                return new StateRegistry();
            }
            case 9: {
                // reading the field makes sure the holder class is initialized
                final ShapeProvider provider = ShapeProviders.shapeProvider;
                return null;
            }
            case 8: {
                // Type 8 yields whatever AboutScreens.toArray returns for an empty list.
                return AboutScreens.toArray(new ArrayList<>(0));
            }
            case 7: {
                return Dispatchers.getIO();
            }
            case 6: {
                final List list = CollectionsKt.listOf(new PageChunk(0, CollectionsKt.emptyList()));
                final LoadStateSet initial = LoadStateSet.initial;
                // Fails with NullPointerException if the shared initial set is null.
                initial.getClass();
                // A REFRESH event holding one PageChunk built from 0 and an empty list, both
                // counts 0, the initial load-state set and a null last argument.
                return new PageEvent(LoadType.REFRESH, list, 0, 0, initial, null);
            }
            case 5: {
                return new ValueBox();
            }
            case 4: {
                // A new random UUID on each call, so the value differs every time.
                return UUID.randomUUID();
            }
            case 3: {
                return EmptyValue.instance;
            }
            case 2: {
                // reading the field makes sure the holder class is initialized
                final CompositionLocal local = FlagLocals.local;
                return Boolean.FALSE;
            }
            case 1: {
                // Type 1 never returns a value; it always throws IllegalStateException stating
                // that LocalSavedStateRegistryOwner is not present.
                final StringBuilder sb = new StringBuilder();
                sb.append("CompositionLocal ");
                sb.append("LocalSavedStateRegistryOwner");
                sb.append(" not present");
                throw new IllegalStateException(sb.toString());
            }
            case 0: {
                // reading the field makes sure the holder class is initialized
                final CompositionLocal local = DefaultValueLocals.local;
                return LayoutConstants.defaultLocalValue;
            }
        }
    }
}
