/*
 * String rules for dictionary download URLs and file names built around a {DATE} placeholder.
 * insertDatePlaceholder turns a six-digit run in a file name into {DATE}, and
 * resolveDatePlaceholder and resolveFilePath fill it with a given date string. isSameDictionary
 * uses the placeholder to match differently dated files of one dictionary. stripFileExtension and
 * extractDictionaryName derive base names, and validateUrl checks a download URL's form.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlinx.serialization.KSerializer;
import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public final class DictionaryFileNames {
    public static String resolveDatePlaceholder(String template, String date) {
        String resolved;
        if (StringsKt.contains(template, "{DATE}", false)) {
            resolved = template;
        } else {
            resolved = insertDatePlaceholder(template);
        }
        return StringsKt.contains(resolved, "{DATE}", false) ? StringsKt.replace(resolved, "{DATE}", date, false) : template;
    }

    /**
     * Returns only the part after the last '/', or the whole string when it has none.
     */
    public static String resolveFilePath(String template, String date) {
        String resolved = resolveDatePlaceholder(template, date);
        return StringsKt.substringAfterLast(resolved, '/', resolved);
    }

    /**
     * Picks the name from, in order: the text before {DATE}, the text before the first '_', or the
     * file name with .dz/.gz/.dsl stripped. An empty result becomes null.
     */
    public static String extractDictionaryName(String url) {
        String fileName = StringsKt.substringAfterLast(url, '/', url);
        int dateIndex = StringsKt.indexOf(fileName, "{DATE}", 0, false);
        // The test is > 0, not != -1, so a name that starts with {DATE} falls through to the other
        // rules. Only one trailing "_" and then one "-" are removed: "en-ru_{DATE}.dsl" gives
        // "en-ru".
        if (dateIndex > 0) {
            return StringsKt.removeSuffix(StringsKt.removeSuffix(fileName.substring(0, dateIndex), "_"), "-");
        }
        int underscoreIndex = StringsKt.indexOf(fileName, '_', 0, false);
        if (underscoreIndex > 0) {
            return fileName.substring(0, underscoreIndex);
        }
        // Each suffix is removed at most once, in this order: "a.dsl.dz" gives "a", but "a.dz.dsl"
        // gives "a.dz".
        String baseName = StringsKt.removeSuffix(StringsKt.removeSuffix(StringsKt.removeSuffix(fileName, ".dz"), ".gz"), ".dsl");
        if (baseName.length() == 0) {
            return null;
        }
        return baseName;
    }

    public static boolean isSameDictionary(String template, String candidate) {
        String withPlaceholder = insertDatePlaceholder(template);
        String templateName = StringsKt.substringAfterLast(withPlaceholder, '/', withPlaceholder);
        Locale locale = Locale.ROOT;
        // Both sides are lowercased with Locale.ROOT, so case is ignored. Example: template
        // ".../EnRu_123456.dsl.dz" and candidate "enru_654321.dsl" give template base
        // "enru_{date}", prefix "enru", candidate base "enru_654321" and remainder "_654321",
        // which matches.
        String templateLower = templateName.toLowerCase(locale);
        String templateBase = stripFileExtension(templateLower);
        String candidateName = StringsKt.substringAfterLast(candidate, '/', candidate);
        String candidateLower = candidateName.toLowerCase(locale);
        String candidateBase = stripFileExtension(candidateLower);
        // The placeholder test uses the path before lowercasing, because lowercasing turns {DATE}
        // into {date}; that is also why the placeholder is lowercased for the search below.
        if (!StringsKt.contains(withPlaceholder, "{DATE}", false)) {
            return candidateBase.equals(templateBase);
        }
        String placeholder = "{DATE}".toLowerCase(locale);
        int dateIndex = StringsKt.indexOf(templateBase, placeholder, 0, false);
        if (dateIndex != -1) {
            templateBase = templateBase.substring(0, dateIndex);
        }
        String prefix = StringsKt.removeSuffix(StringsKt.removeSuffix(templateBase, "_"), "-");
        // A template whose name starts with the placeholder leaves an empty prefix and matches
        // nothing.
        if (prefix.length() == 0) {
            return false;
        }
        if (candidateBase.equals(prefix)) {
            return true;
        }
        // After the prefix is removed, the remainder must be exactly one '_' or '-' followed by
        // six digits.
        return Pattern.compile("^[_-]\\d{6}$").matcher(StringsKt.removePrefix(candidateBase, prefix)).matches();
    }

    public static String insertDatePlaceholder(String path) {
        String trimmed = StringsKt.trim(path).toString();
        String fileName = StringsKt.substringAfterLast(trimmed, '/', trimmed);
        // The run must follow '_' or '-' and be followed by '.' or the end of the name, so
        // "en_1234567.dsl" does not match. Only the first match is used.
        Matcher matcher = Pattern.compile("([_-])(\\d{6})(\\.|$)").matcher(fileName);
        MatchResult match = CoreOps.findMatch(matcher, 0, fileName);
        if (match != null && !StringsKt.contains(trimmed, "{DATE}", false)) {
            String digits = (String) ((List) match.getGroupValues()).get(2);
            // The digits are located again in the full trimmed path, from the match in its file name.
            int dateIndex = StringsKt.indexOf(trimmed, digits, trimmed.length() - fileName.length() + match.getRange().getFirst(), false);
            if (dateIndex >= 0) {
                trimmed = StringsKt.replaceRange(trimmed, dateIndex, digits.length() + dateIndex, "{DATE}").toString();
            }
        }
        return trimmed;
    }

    public static String stripFileExtension(String name) {
        Object candidate;
        // Compound suffixes come first, so ".dsl.dz" is removed whole rather than only ".dz"; at
        // most one suffix is removed.
        Iterator it = CollectionsKt.listOf(new String[]{".dsl.dz", ".dsl.gz", ".dsl", ".dz", ".gz", ".idx"}).iterator();
        while (true) {
            if (it.hasNext()) {
                candidate = it.next();
                if (StringsKt.endsWith(name, (String) candidate, false)) {
                    break;
                }
            } else {
                candidate = null;
                break;
            }
        }
        String extension = (String) candidate;
        return extension != null ? StringsKt.removeSuffix(name, extension) : name;
    }

    public static UrlCheckResult validateUrl(String url) {
        UrlCheckResult result;
        boolean validStructure;
        String trimmed = StringsKt.trim(url).toString();
        if (StringsKt.isBlank(trimmed)) {
            result = new UrlRejected(UrlIssue.EMPTY);
        } else if (trimmed.length() > 2048) {
            result = new UrlRejected(UrlIssue.TOO_LONG);
        } else if (!StringsKt.startsWith(trimmed, "http://", false) && !StringsKt.startsWith(trimmed, "https://", false)) {
            result = new UrlRejected(UrlIssue.INVALID_PROTOCOL);
        } else if (!StringsKt.endsWith(trimmed, ".gz", false) && !StringsKt.endsWith(trimmed, ".dsl", false) && !StringsKt.endsWith(trimmed, ".dz", false)) {
            result = new UrlRejected(UrlIssue.INVALID_EXTENSION);
        } else {
            int i = 0;
            try {
                String afterScheme = StringsKt.substringAfter(trimmed, "://", "");
                if (afterScheme.length() == 0) {
                    validStructure = false;
                } else {
                    List parts = StringsKt.split(afterScheme, new String[]{"/"}, false, 0);
                    if (parts.size() < 2) {
                        validStructure = false;
                    } else {
                        String host = (String) parts.get(0);
                        if (host.length() == 0
                                || !host.equals("localhost") && !StringsKt.contains(host, ".", false)
                                || ((String) CollectionsKt.last(parts)).length() == 0) {
                            validStructure = false;
                        } else {
                            // Ports and user info fail, since ':' and '@' are outside the allowed
                            // host characters; "h.org:8080" is rejected.
                            validStructure = Pattern.compile("^[a-zA-Z0-9.-]+$").matcher(host).matches();
                        }
                    }
                }
            } catch (Exception unused) {
                validStructure = false;
            }
            if (!validStructure) {
                result = new UrlRejected(UrlIssue.INVALID_URL_STRUCTURE);
            } else {
                result = UrlAccepted.INSTANCE;
                while (i < trimmed.length()) {
                    char ch = trimmed.charAt(i);
                    // Characters 0–31 and 127–159 are rejected anywhere in the URL.
                    if (Character.isISOControl(ch) || ch == 0 || 128 <= ch && ch < 160) {
                        result = new UrlRejected(UrlIssue.SUSPICIOUS_CHARACTERS);
                        break;
                    }
                    i++;
                }
            }
        }
        return result;
    }

    public final KSerializer serializer() {
        return FileNamesSerializer.INSTANCE;
    }

    /** A dictionary path in one form: "." and ".." segments resolved (TaskProducer case 11 compares entries by it). */
    public static String normalize(String path) {
        return new java.io.File(path).toPath().normalize().toString();
    }
}
