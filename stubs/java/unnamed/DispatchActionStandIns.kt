// Stand-ins for the library pieces DispatchAction's merged Function1 kinds reach. The cursor drawing (compose-foundation):
// CursorDefaults, TextFieldLayoutState (LegacyTextFieldState: its layout result), TextLayoutProxy (TextLayoutResultProxy: its
// value). The wheel-scroll step: Ranger (the scrolling logic: an axis value of an Offset, a scroll by it). The input-method
// request (compose-ui's LegacyTextInputMethodRequest.startInput): FlowTarget, InputServiceAdapter, EntryHolder (the text input
// node), Controller (ImeOptions), CompositionKey (ViewConfiguration), EntryLocals (LocalViewConfiguration). The activity-result
// registration (androidx.activity's ActivityResultRegistry.register inside activity-compose's launcher effect): SavedStateStore,
// ViewModelFactory (ActivityResultContract.parseResult), ObserverAdapter, CallbackAndContract, KeyedCallback (the registered
// launcher) and ResultFuture (the effect's onDispose).
package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State

object CursorDefaults {
    /** The cursor thickness in dp. */
    @JvmField val defaultValue = 2
}

class TextLayoutProxy(@JvmField val paragraph: LayoutSnapshot)

class TextFieldLayoutState {
    @JvmField var layout: TextLayoutProxy? = null
    fun layoutResult(): TextLayoutProxy? = layout
}

interface Ranger {
    fun project(offset: Long): Float
    fun dispatch(delta: Float): Float
}

interface Controller
interface CompositionKey

class EntryHolder(@JvmField val title: Any?, @JvmField val path: Any?)

class InputServiceAdapter {
    @JvmField var entry: EntryHolder? = null
}

object EntryLocals {
    @JvmField val localEntryInfo = LocalValue(null)
}

class FlowTarget {
    @JvmField var host: TextFieldValue? = null
    @JvmField var controller: Controller? = null
    @JvmField var sink: ((Any?) -> Any?)? = null
    @JvmField var callback: ((Any?) -> Any?)? = null
    @JvmField var entryTitle: Any? = null
    @JvmField var entryPath: Any? = null
    @JvmField var entryInfo: CompositionKey? = null
}

fun interface ViewModelFactory {
    fun create(data: Intent?, resultCode: Int): Any?
}

class ObserverAdapter(@JvmField val onResult: State<*>) {
    fun accept(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (onResult.value as (Any?) -> Any?).invoke(value)
    }
}

class CallbackAndContract(@JvmField val callback: ObserverAdapter, @JvmField val contract: ViewModelFactory)

class SavedStateStore {
    @JvmField val bundle = Bundle()
    @JvmField val observers = LinkedHashMap<String, CallbackAndContract>()
    @JvmField val pendingValues = LinkedHashMap<String, Any?>()
    private val requestCodes = LinkedHashMap<String, Int>()

    /** registerKey: the key gets a request code once. */
    fun requireKey(key: String) {
        // Request codes here count up: the first key gets 0x10000 and the second 0x10001.
        // ActivityResultRegistry instead picks a random unused code at or above 0x10000.
        requestCodes.getOrPut(key) { 0x10000 + requestCodes.size }
    }

    fun unregister(key: String) {
        requestCodes.remove(key)
        observers.remove(key)
    }
}

/** The launcher register gives back; starting the activity is the host's work here (the app's DictionaryPicker). */
class KeyedCallback(@JvmField val registry: SavedStateStore, @JvmField val key: String, @JvmField val contract: ViewModelFactory,
                    @JvmField val kind: Int) : ResultLauncher() {
    override fun launch(input: Any?) {
    }

    override fun unregister() {
        registry.unregister(key)
    }
}

class ResultFuture(@JvmField val kind: Int, @JvmField val holder: ActivityResultLauncherHolder) : DisposableEffectResult {
    override fun dispose() {
        holder.launcher?.unregister()
    }
}
