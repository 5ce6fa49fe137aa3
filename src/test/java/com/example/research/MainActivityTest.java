package com.example.research;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsUnderTheApplication() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(ReSearchApplication.class, activity.getApplication().getClass());
        assertEquals("Dictionary", activity.getTitle().toString());
    }

    @Test
    public void composesPressesAndRecomposes() {
        ComposeHost host = Robolectric.buildActivity(MainActivity.class).setup().get().getHost();
        String before = host.print();
        assertTrue(before, before.contains("[url_hint]") && before.contains("\"Dictionary source URL\""));
        host.press("url_hint");
        shadowOf(Looper.getMainLooper()).idle();
        String after = host.print();
        assertTrue(after, after.contains("\"URL 2\"") && !after.contains("Dictionary source URL"));
    }
}
