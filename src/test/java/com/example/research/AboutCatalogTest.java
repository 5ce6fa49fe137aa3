package com.example.research;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AboutLicense;
import unnamed.JsonConfig;
import unnamed.LibraryCatalog;
import unnamed.LibraryEntry;

/** About's licence list: res/raw/aboutlibraries.json decodes as About reads it and names every library the build ships. */
@RunWith(RobolectricTestRunner.class)
public class AboutCatalogTest {
    @Test
    public void listsTheBuildsLibrariesWithTheirLicenceTexts() throws Exception {
        String json;
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.aboutlibraries)) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        LibraryCatalog catalog = JsonConfig.json.decodeFromString(LibraryCatalog.Companion.serializer(), json);
        Set<String> listed = new HashSet<>();
        for (LibraryEntry entry : catalog.libraries) {
            listed.add(entry.uniqueId);
            // Every library must name at least one licence, and the failure message is its
            // uniqueId.
            assertFalse(entry.uniqueId, entry.licenses.isEmpty());
            for (String key : entry.licenses) {
                AboutLicense license = catalog.licenses.get(key);
                assertNotNull(entry.uniqueId + " names " + key, license);
                // Each named licence must exist in the catalog, and its text must contain the word
                // License.
                assertTrue(key, license.content != null && license.content.contains("License"));
            }
        }
        // The path is relative to the working directory, so the test must run from the directory
        // holding pom.xml.
        String pom = new String(Files.readAllBytes(Paths.get("pom.xml")), StandardCharsets.UTF_8);
        Matcher dependency = Pattern.compile("<dependency>(.*?)</dependency>", Pattern.DOTALL).matcher(pom);
        while (dependency.find()) {
            // Exclusions are stripped first so that their groupId and artifactId are not picked
            // up.
            String d = dependency.group(1).replaceAll("(?s)<exclusions>.*</exclusions>", "");
            // Any dependency with a scope element, whatever the scope, or one mentioning
            // robolectric or kotlin-maven, needs no entry.
            if (d.contains("<scope>") || d.contains("robolectric") || d.contains("kotlin-maven")) {
                continue;
            }
            String group = d.replaceAll("(?s).*<groupId>(.*?)</groupId>.*", "$1");
            String artifact = d.replaceAll("(?s).*<artifactId>(.*?)</artifactId>.*", "$1");
            assertTrue(group + ":" + artifact + " is not listed", listed.contains(group + ":" + artifact));
        }
    }
}
