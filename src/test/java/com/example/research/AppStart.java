package com.example.research;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: MainActivity under Robolectric, printing what it shows, pressing a control and printing the
 * recomposed result. Run it by name (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHost host = activity.getHost();
        System.out.println("== " + activity.getTitle());
        System.out.print(host.print());
        System.out.println("== press url_hint");
        host.press("url_hint");
        shadowOf(Looper.getMainLooper()).idle();
        System.out.print(host.print());
    }
}
