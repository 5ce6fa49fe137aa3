package com.example.research;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: with a small DSL dictionary in the app's folder (MainActivityTest.installDictionary), MainActivity
 * under Robolectric prints Home; a prefix typed into the search field lists results, pressing one prints its article.
 * Run it by name (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        MainActivityTest.installDictionary();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHost host = activity.getHost();
        System.out.println("== " + activity.getTitle());
        System.out.print(host.print());
        System.out.println("== type alp into search_field");
        host.change("search_field", "alp");
        System.out.print(MainActivityTest.await(host, t -> t.contains("[search_result_row_1]")));
        System.out.println("== press search_result_row_0");
        host.press("search_result_row_0");
        System.out.print(MainActivityTest.await(host, t -> t.contains("[article_block_0]")));
    }
}
