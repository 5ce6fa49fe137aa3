// Stand-ins for compose-foundation's text-classification and tap pieces as ClassifierCoroutine and PayloadSuspendTask use them:
// ClassifierRequest (the smart-selection session request: the context and widget kind it is made for; run gives it its TextClassifier, suggestSelection asks it for the selection around a
// range, a boxed packed TextRange), TextClassifierHelper (the text field's state and the press it holds),
// GestureHandlers (the tap detector's onPress), PointerPosition (an Offset), TapDispatcher/TapEvent.
package unnamed

import android.content.Context
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

typealias PointerPosition = Offset

open class ClassifierRequest(@JvmField val context: Context, @JvmField val kind: TextKind) {
    @JvmField var classifier: TextClassifier? = null

    fun suggestSelection(text: CharSequence, selection: Long): Any? {
        val c = classifier ?: return null
        val start = TextRange.min(selection)
        val end = TextRange.max(selection)
        val result = c.suggestSelection(TextSelection.Request.Builder(text, start, end).build())
        return TextRange(RangeUtils.pack(result.selectionStartIndex, result.selectionEndIndex))
    }

    companion object {
        @JvmStatic
        fun run(request: ClassifierRequest, text: CharSequence, selection: Long, classifier: TextClassifier) {
            request.classifier = classifier
        }
    }
}

class TextClassifierHelper(@JvmField val fieldState: TextFieldState) {
    @JvmField var currentPress: PressInteractionPress? = null
}

class GestureHandlers(@JvmField val pressHandler: ((Any?) -> Any?)?)

interface TapEvent

interface TapDispatcher {
    fun dispatch(event: TapEvent)
}
