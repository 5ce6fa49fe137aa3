/*
 * Reads or initializes the application's preferences from a coroutine body, with one of three jobs
 * chosen by caseIndex. invoke copies the coroutine through create and starts the copy.
 * invokeSuspend branches first on caseIndex and then on label, which is set to 1 before each
 * suspending call so that a resume goes straight to the handling of the result. Cases 0 and 1 take
 * the first element of a preference flow, and case 1 also turns that text into a ThemeMode. Any
 * other case returns Unit once initialization is done.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

// caseIndex 0 reads the stored value, 1 reads the theme, any other value initializes the preferences
class ThemeLoadCoroutine(
    @JvmField val app: com.example.research.ReSearchApplication,
    continuation: Continuation<Any?>?,
    @JvmField val caseIndex: Int
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Resume point: 0 before the flow read or initialize call and 1 after it; other values reach
     * the error branch.
     */
    @JvmField
    var label = 0

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        create(scope, continuation).let { it as ThemeLoadCoroutine }.invokeSuspend(Result.success(Unit))

    /**
     * The copy keeps the same app, gets caseIndex narrowed to 0, 1 or 2, and starts with label 0.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> =
        when (caseIndex) {
            0 -> ThemeLoadCoroutine(app, continuation as Continuation<Any?>, 0)
            1 -> ThemeLoadCoroutine(app, continuation as Continuation<Any?>, 1)
            else -> ThemeLoadCoroutine(app, continuation as Continuation<Any?>, 2)
        }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var value: Any? = null
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = app.preferences().valueFlow
                        label = 1
                        value = FlowExtensions.first(flow, this)
                        if (value == suspended) value = suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        // After a suspension, the flow's first element arrives as the success
                        // value of result.
                        value = result.getOrNull()
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                }
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = app.preferences().themeFlow
                        label = 1
                        value = FlowExtensions.first(flow, this)
                        // If no element is ready yet, the marker is returned, and the theme
                        // conversion below runs only after the resume with label 1.
                        if (value == suspended) return suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        value = result.getOrNull()
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Both the direct path and the resumed path arrive here with the first theme
                // element in value.
                val themeName = value as String?
                value = try {
                    // A null name fails at !! and a name that matches no constant fails in
                    // valueOf. Both are caught, so a stored "SYSTEM" and an unmatched text such as
                    // "blue" both end as ThemeMode.SYSTEM, the second with a warning.
                    ThemeMode.valueOf(themeName!!)
                } catch (e: Exception) {
                    android.util.Log.w("MainActivity", "Invalid theme value: $themeName, using SYSTEM")
                    ThemeMode.SYSTEM
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val preferences = app.preferences()
                        label = 1
                        value = preferences.initialize(this)
                        // After the resume, label 1 only rethrows a failure.
                        if (value == suspended) return suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Whatever initialize returned is replaced by Unit.
                value = Unit
            }
        }
        return value
    }
}
