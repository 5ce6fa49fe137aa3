/*
 * Runs one of several no-argument actions chosen by the index fixed at construction. Each action
 * reads or acts on the single AndroidComposeView held by the instance.
 */
package unnamed;

import android.os.LocaleList;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Index picks the body: 0 reads a flag, 1 builds the locale list, 2 handles hover, other values
 * call AndroidComposeView.measureAndLayout.
 */
public final class ComposeViewLambda extends Lambda implements Function0 {
    public final int index;
    public final AndroidComposeView owner;

    public ComposeViewLambda(AndroidComposeView owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        AndroidComposeView view = this.owner;
        switch (index) {
            case 0:
                Boolean bool = (Boolean) view.windowFocused.getValue();
                // getClass() throws NullPointerException if the focus state holds null, so case 0
                // never returns null.
                bool.getClass();
                return bool;
            case 1:
                LocaleList locales = view.getConfiguration().getLocales();
                LocaleListCompat wrapped = new LocaleListCompat(new LocaleListPlatformWrapper(locales));
                // An empty configuration locale list is replaced by the system default, so the
                // result always comes from a non-empty source.
                if (locales.isEmpty()) {
                    LocaleList localeList = LocaleList.getDefault();
                    wrapped = new LocaleListCompat(new LocaleListPlatformWrapper(localeList));
                }
                LocaleList localeList2 = wrapped.impl.localeList;
                int size = localeList2.size();
                // The list is sized to the locale count and filled in order. For example, a
                // configuration with two locales yields a TextLocaleList of two TextLocales in the
                // same order.
                ArrayList textLocales = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    // requireNonNull throws if the platform list returns a null entry, rather than
                    // storing null.
                    textLocales.add(new TextLocale(Objects.requireNonNull(localeList2.get(i))));
                }
                return new TextLocaleList(textLocales);
            case 2:
                MotionEvent motionEvent = view.previousMotionEvent;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // Only hover move and hover enter record the time and post resendMotionEventRunnable; other events and a
                    // null event do nothing.
                    if (actionMasked == MotionEvent.ACTION_HOVER_MOVE || actionMasked == MotionEvent.ACTION_HOVER_ENTER) {
                        // The uptime stamp is taken just before the resend runnable is posted, so
                        // it marks when the resend was scheduled.
                        view.relayoutTime = SystemClock.uptimeMillis();
                        view.post(view.resendMotionEventRunnable);
                    }
                }
                // Unit is returned whether or not anything was posted.
                return Unit.INSTANCE;
            default:
                AndroidComposeView.measureAndLayout(view);
                // Unlike the other cases, this branch returns null rather than Unit.
                return null;
        }
    }
}
