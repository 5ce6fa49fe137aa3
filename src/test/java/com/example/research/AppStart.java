package com.example.research;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: with a small DSL dictionary in the app's folder (MainActivityTest.installDictionary), MainActivity
 * under Robolectric prints Home; a prefix typed into the search field lists results, pressing one prints its article, Back
 * returns; then Settings, About (version, links, licences), a library's licence, and Back to Home. Run it by name
 * (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        MainActivityTest.installDictionary();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHost host = activity.getHost();
        System.out.println("== " + activity.getTitle());
        System.out.print(MainActivityTest.await(host, t -> t.contains("[search_field]")));
        System.out.println("== type alp into search_field");
        host.change("search_field", "alp");
        System.out.print(MainActivityTest.await(host, t -> t.contains("[search_result_row_1]")));
        System.out.println("== press search_result_row_0");
        host.press("search_result_row_0");
        System.out.print(MainActivityTest.await(host, t -> t.contains("[article_block_0]")));
        System.out.println("== Back");
        activity.onBackPressed();
        System.out.print(MainActivityTest.await(host, t -> t.contains("[search_field]")));
        System.out.println("== press open_settings");
        host.press("open_settings");
        System.out.print(MainActivityTest.await(host, t -> t.contains("[settings_screen]")));
        System.out.println("== press about");
        host.press("about");
        System.out.print(MainActivityTest.await(host, t -> t.contains("[about_screen]")));
        System.out.println("== press Website");
        host.press("Website");
        System.out.println("started: " + shadowOf(activity).getNextStartedActivity());
        System.out.println("== press OkHttp 4.12.0");
        host.press("OkHttp 4.12.0");
        System.out.print(MainActivityTest.await(host, t -> t.contains("[about_dialog_close]")));
        System.out.println("== press about_dialog_close, Back, Back");
        host.press("about_dialog_close");
        activity.onBackPressed();
        activity.onBackPressed();
        System.out.print(MainActivityTest.await(host, t -> t.contains("[search_field]")));
    }
}
