package com.example.research;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Two small DSL dictionaries (a search lists each one's best match): alpha refers to beta. */
    static final String DICTIONARY = "#NAME \"Letters\"\n#INDEX_LANGUAGE \"English\"\n\nalpha\n\t[m1]the first letter, see [ref]beta[/ref][/m]\n"
            + "beta\n\t[m1]the second letter[/m]\n";
    static final String WORDS = "#NAME \"Words\"\n\nalphabet\n\t[m1]all the letters[/m]\n";

    /** Writes the dictionary into the app's dictionaries folder and indexes it, as the startup scan does. */
    static void installDictionary() throws Exception {
        ReSearchApplication app = (ReSearchApplication) RuntimeEnvironment.getApplication();
        Files.write(new File(app.dependencies().dictionariesPath, "letters.dsl").toPath(), DICTIONARY.getBytes(StandardCharsets.UTF_8));
        Files.write(new File(app.dependencies().dictionariesPath, "words.dsl").toPath(), WORDS.getBytes(StandardCharsets.UTF_8));
        StartScan.run(app);
    }

    /** Lets the main looper run (the view model's work finishes on IO threads) until the tree shows what is awaited. */
    static String await(ComposeHost host, Predicate<String> shown) throws InterruptedException {
        // The wait is capped near 500 × 10 ms, about 5 s. On timeout the last tree is returned
        // instead of failing, so the caller's assert prints what was shown.
        for (int i = 0; i < 500; i++) {
            // Idling runs the results that the IO threads have posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            if (shown.test(host.print())) {
                return host.print();
            }
            Thread.sleep(10);
        }
        return host.print();
    }

    @Test
    public void startsUnderTheApplication() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(ReSearchApplication.class, activity.getApplication().getClass());
        assertEquals("Dictionary", activity.getTitle().toString());
    }

    @Test
    public void searchesReadsArticlesAndFollowsReferences() throws Exception {
        installDictionary();
        ComposeHost host = Robolectric.buildActivity(MainActivity.class).setup().get().getHost();
        String home = await(host, t -> t.contains("[search_field] \"\""));
        assertTrue(home, home.contains("[search_field] \"\""));

        host.change("search_field", "alp");
        // Row 1 is awaited because one row comes from each dictionary: "alpha" from Letters and
        // "alphabet" from Words.
        String results = await(host, t -> t.contains("[search_result_row_1]"));
        assertTrue(results, results.contains("[search_result_row_0] \"alpha\"") && results.contains("[search_result_row_1] \"alphabet\""));

        host.press("search_result_row_0");
        String article = await(host, t -> t.contains("[article_block_0]"));
        assertTrue(article, article.contains("[article_title] \"alpha\"") && article.contains("the first letter, see beta"));

        // This finds the reference by its text, which is the first node in tree order that shows
        // "beta".
        host.press("beta");
        String followed = await(host, t -> t.contains("[article_title] \"beta\"") && t.contains("[article_block_0]"));
        assertTrue(followed, followed.contains("the second letter"));

        host.press("return_to_search");
        // Returning from a followed reference searches for that reference's headword.
        String back = await(host, t -> t.contains("[search_field] \"beta\""));
        assertTrue(back, back.contains("[search_result_row_0] \"beta\""));

        host.press("clear_search");
        String cleared = await(host, t -> t.contains("[search_field] \"\""));
        // Once the field is empty, no result row is left in the tree.
        assertNull(cleared, host.find("search_result_row_0"));

        host.change("search_field", "omega");
        String none = await(host, t -> t.contains("[search_message]"));
        assertTrue(none, none.contains("No results for \"omega\""));
    }

    /**
     * The root screen (held on Settings while the startup scan runs): Home, Settings (Home's open_settings), About (Settings' about) with the version, the links (VIEW
     * intents) and the licence list; a library opens its licence text; Back returns each time, also from an Article.
     */
    @Test
    public void movesBetweenHomeSettingsAboutAndArticle() throws Exception {
        installDictionary();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHost host = activity.getHost();
        String home = await(host, t -> t.contains("[search_field]"));
        assertNull(home, host.find("settings_screen"));

        host.press("open_settings");
        String settings = await(host, t -> t.contains("[settings_screen]"));
        assertNull(settings, host.find("search_field"));

        host.press("about");
        String about = await(host, t -> t.contains("[about_screen]"));
        assertTrue(about, about.contains("\"Dictionary\"") && about.contains("\"Version 1.0\"") && about.contains("\"Website\"")
                && about.contains("\"Changelog\"") && about.contains("\"OkHttp\"") && about.contains("\"4.12.0\"") && about.contains("\"Apache License 2.0\""));
        host.press("Website");
        // getNextStartedActivity takes the intent off the queue, so the next call gets the
        // Changelog intent.
        android.content.Intent website = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, website.getAction());
        assertEquals("https://example.com/dictionary/", website.getDataString());
        host.press("Changelog");
        assertEquals("https://example.com/dictionary/changelog", shadowOf(activity).getNextStartedActivity().getDataString());

        host.press("OkHttp");
        String license = await(host, t -> t.contains("[about_dialog_close]"));
        assertTrue(license, license.contains("\"OkHttp\"") && license.contains("Licensed under the Apache License, Version 2.0"));
        host.press("about_dialog_close");
        String closed = await(host, t -> !t.contains("[about_dialog_close]"));
        assertTrue(closed, closed.contains("[about_screen]"));

        activity.onBackPressed();
        // The awaited tree is only the failure message; the check is that the About screen is
        // gone.
        assertTrue(await(host, t -> t.contains("[settings_screen]")), host.find("about_screen") == null);
        activity.onBackPressed();
        assertTrue(await(host, t -> t.contains("[search_field]")), host.find("settings_screen") == null);

        host.change("search_field", "alp");
        await(host, t -> t.contains("[search_result_row_0]"));
        host.press("search_result_row_0");
        String article = await(host, t -> t.contains("[article_block_0]"));
        // The article replaces Home rather than showing over it.
        assertNull(article, host.find("search_field"));
        activity.onBackPressed();
        String back = await(host, t -> t.contains("[search_field]"));
        assertNull(back, host.find("article_block_0"));
    }
}
