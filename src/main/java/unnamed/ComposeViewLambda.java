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

    public ComposeViewLambda(AndroidComposeView view, int i) {
        super(0);
        this.index = i;
        this.owner = view;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        AndroidComposeView view = this.owner;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) view.windowFocused.getValue();
                // Dereference makes a null value fail here rather than later.
                bool.getClass();
                return bool;
            case 1:
                LocaleList locales = view.getConfiguration().getLocales();
                LocaleListCompat wrapped = new LocaleListCompat(new LocaleListPlatformWrapper(locales));
                // An empty configuration list falls back to the system default list, so the result
                // is built from a non-empty source when the default has entries.
                if (locales.isEmpty()) {
                    LocaleList localeList = LocaleList.getDefault();
                    wrapped = new LocaleListCompat(new LocaleListPlatformWrapper(localeList));
                }
                LocaleListCompat resolved = wrapped;
                LocaleList localeList2 = resolved.impl.localeList;
                int size = localeList2.size();
                ArrayList arrayList = new ArrayList(size);
                for (int i2 = 0; i2 < size; i2++) {
                    // requireNonNull turns a missing entry into an immediate exception rather than
                    // a null element.
                    arrayList.add(new TextLocale(Objects.requireNonNull(localeList2.get(i2))));
                }
                return new TextLocaleList(arrayList);
            case 2:
                MotionEvent motionEvent = view.previousMotionEvent;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // Only action codes 7 and 9 record the time and post resendMotionEventRunnable; other events and a
                    // null event do nothing.
                    if (actionMasked == 7 || actionMasked == 9) {
                        view.relayoutTime = SystemClock.uptimeMillis();
                        view.post(view.resendMotionEventRunnable);
                    }
                }
                return Unit.INSTANCE;
            default:
                AndroidComposeView.measureAndLayout(view);
                return null;
        }
    }
}
