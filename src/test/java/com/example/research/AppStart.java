package com.example.research;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.example.research.feature.download.service.DictionaryForegroundService;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: with a small DSL dictionary in the app's folder (MainActivityTest.installDictionary), MainActivity
 * under Robolectric prints Home; a prefix typed into the search field lists results, pressing one prints its article, Back
 * returns; then Settings with theme and language expanded, two source URLs typed into the form, one refused, the other added, a .dsl file imported through the picker and the foreground
 * service (its completed notification, then Settings with the new row), About (version, links, licences), a library's licence, and Back to Home. Run it by name
 * (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        MainActivityTest.installDictionary();
        // setup() takes the activity through create, start and resume, so the Compose host is
        // ready.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHost host = activity.getHost();
        System.out.println("== " + activity.getTitle());
        // Each await's result is printed, so the output records every screen along the way.
        System.out.print(MainActivityTest.await(host, t -> t.contains("[search_field]")));
        System.out.println("== type alp into search_field");
        host.change("search_field", "alp");
        // Waiting for row 1 makes sure at least two results are shown before row 0 is pressed.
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
        System.out.println("== press theme, language");
        host.press("theme");
        host.press("language");
        System.out.print(MainActivityTest.await(host, t -> t.contains("Language ▾")));
        System.out.println("== press add_source, add_source_url; type a .txt URL and a .dsl.gz URL template, press sources_add");
        host.press("add_source");
        // These awaits are not printed and only wait for each new URL field to appear.
        MainActivityTest.await(host, t -> t.contains("[source_url_0]"));
        host.press("add_source_url");
        MainActivityTest.await(host, t -> t.contains("[source_url_1]"));
        host.change("source_url_0", "https://dictionaries.example/words.txt");
        host.change("source_url_1", "https://dictionaries.example/animals_{DATE}.dsl.gz");
        host.press("sources_add");
        System.out.print(MainActivityTest.await(host, t -> t.contains("[source_error_0]")));
        System.out.println("== empty source_url_0, press sources_add");
        // Emptying the refused first field leaves only the second URL for sources_add.
        host.change("source_url_0", "");
        host.press("sources_add");
        System.out.print(MainActivityTest.await(host, t -> t.contains("[source_0]")));
        System.out.println("== press import_dictionary, pick animals.dsl");
        host.press("import_dictionary");
        File picked = new File(activity.getCacheDir(), "animals.dsl");
        // The file is written before the result is delivered, so the import can read it.
        Files.write(picked.toPath(), "#NAME \"Animals\"\n\ncat\n\t[m1]a small pet[/m]\ndog\n\t[m1]a loyal pet[/m]\n".getBytes(StandardCharsets.UTF_8));
        // The picker intent is taken from the shadow and answered with the file's URI.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent start = shadowOf(activity.getApplication()).getNextStartedService();
        // The started service intent is driven by hand, since Robolectric does not run services on
        // its own.
        Robolectric.buildService(DictionaryForegroundService.class, start).create().startCommand(0, 1);
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        // This polls up to 1000 times with 30 ms sleeps, about 30 seconds in all, idling the main
        // looper each time.
        for (int i = 0; i < 1000 && shadowOf(manager).getNotification(DictionaryForegroundService.COMPLETED_ID) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        Notification done = shadowOf(manager).getNotification(DictionaryForegroundService.COMPLETED_ID);
        System.out.println("notification: " + done.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + done.extras.getCharSequence(Notification.EXTRA_TEXT));
        System.out.print(MainActivityTest.await(host, t -> t.contains("[dictionary_switch_animals]")));
        System.out.println("== press about");
        host.press("about");
        System.out.print(MainActivityTest.await(host, t -> t.contains("[about_screen]")));
        System.out.println("== press Website");
        host.press("Website");
        // Website opens an external activity, so only the started intent is printed.
        System.out.println("started: " + shadowOf(activity).getNextStartedActivity());
        System.out.println("== press OkHttp");
        host.press("OkHttp");
        System.out.print(MainActivityTest.await(host, t -> t.contains("[about_dialog_close]")));
        System.out.println("== press about_dialog_close, Back, Back");
        host.press("about_dialog_close");
        // Two Backs are needed: one leaves About and one leaves Settings for Home.
        activity.onBackPressed();
        activity.onBackPressed();
        System.out.print(MainActivityTest.await(host, t -> t.contains("[search_field]")));
    }
}
