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
    /**
     * When no {DATE} placeholder is present, a six-digit date suffix is first turned into one. If
     * neither is found, the original string is returned unchanged.
     */
    public static String resolveDatePlaceholder(String str, String str2) {
        String resolved;
        if (StringsKt.contains(str, "{DATE}", false)) {
            resolved = str;
        } else {
            resolved = stripDateSuffix(str);
        }
        return StringsKt.contains(resolved, "{DATE}", false) ? StringsKt.replace(resolved, "{DATE}", str2, false) : str;
    }

    public static String resolveFilePath(String str, String str2) {
        String resolved = resolveDatePlaceholder(str, str2);
        // Keeps only the text after the last '/', or the whole string when there is no slash.
        return StringsKt.substringAfterLast(resolved, '/', resolved);
    }

    /**
     * Picks the name from, in order: the text before {DATE}, the text before the first '_', or the
     * file name with .dz/.gz/.dsl stripped. An empty result becomes null.
     */
    public static String extractDictionaryName(String str) {
        String fileName = StringsKt.substringAfterLast(str, '/', str);
        int dateIndex = StringsKt.indexOf(fileName, "{DATE}", 0, false);
        // A placeholder at index 0 leaves no name, so it falls through to the later rules.
        if (dateIndex > 0) {
            return StringsKt.removeSuffix(StringsKt.removeSuffix(fileName.substring(0, dateIndex), "_"), "-");
        }
        int underscoreIndex = StringsKt.indexOf(fileName, '_', 0, false);
        if (underscoreIndex > 0) {
            String substring = fileName.substring(0, underscoreIndex);
            return substring;
        }
        String baseName = StringsKt.removeSuffix(StringsKt.removeSuffix(StringsKt.removeSuffix(fileName, ".dz"), ".gz"), ".dsl");
        if (baseName.length() == 0) {
            return null;
        }
        return baseName;
    }

    /**
     * Compares the names case-insensitively without extensions. With a date template,
     * "dict_{DATE}" matches "dict" and also "dict_240101".
     */
    public static boolean isSameDictionary(String str, String str2) {
        String stripDateSuffix = stripDateSuffix(str);
        String templateName = StringsKt.substringAfterLast(stripDateSuffix, '/', stripDateSuffix);
        Locale locale = Locale.ROOT;
        String lowerCase = templateName.toLowerCase(locale);
        String stripFileExtension = stripFileExtension(lowerCase);
        String candidateName = StringsKt.substringAfterLast(str2, '/', str2);
        String lowerCase2 = candidateName.toLowerCase(locale);
        String stripFileExtension2 = stripFileExtension(lowerCase2);
        if (!StringsKt.contains(stripDateSuffix, "{DATE}", false)) {
            return stripFileExtension2.equals(stripFileExtension);
        }
        String lowerCase3 = "{DATE}".toLowerCase(locale);
        int dateIndex = StringsKt.indexOf(stripFileExtension, lowerCase3, 0, false);
        if (dateIndex != -1) {
            stripFileExtension = stripFileExtension.substring(0, dateIndex);
        }
        String prefix = StringsKt.removeSuffix(StringsKt.removeSuffix(stripFileExtension, "_"), "-");
        // An empty prefix would match any dated name, so it is rejected.
        if (prefix.length() == 0) {
            return false;
        }
        if (stripFileExtension2.equals(prefix)) {
            return true;
        }
        return Pattern.compile("^[_-]\\d{6}$").matcher(StringsKt.removePrefix(stripFileExtension2, prefix)).matches();
    }

    /**
     * Replaces the first six-digit run after '_' or '-' (followed by '.' or the end) with {DATE}.
     * For example, "a/x_240101.dsl" becomes "a/x_{DATE}.dsl".
     */
    public static String stripDateSuffix(String str) {
        String obj = StringsKt.trim(str).toString();
        String fileName = StringsKt.substringAfterLast(obj, '/', obj);
        Matcher matcher = Pattern.compile("([_-])(\\d{6})(\\.|$)").matcher(fileName);
        MatchResult match = CoreOps.findMatch(matcher, 0, fileName);
        if (match != null && !StringsKt.contains(obj, "{DATE}", false)) {
            String str2 = (String) ((List) match.getGroupValues()).get(2);
            // The digits are located again in the full trimmed path, from the match in its file name.
            int dateIndex = StringsKt.indexOf(obj, str2, obj.length() - fileName.length() + match.getRange().getFirst(), false);
            if (dateIndex >= 0) {
                obj = StringsKt.replaceRange(obj, dateIndex, str2.length() + dateIndex, "{DATE}").toString();
            }
        }
        return obj;
    }

    public static String stripFileExtension(String str) {
        Object obj;
        // Longer compound extensions are listed first, so ".dsl.dz" is removed whole rather than
        // just ".dz".
        Iterator it = CollectionsKt.listOf(new String[]{".dsl.dz", ".dsl.gz", ".dsl", ".dz", ".gz", ".idx"}).iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (StringsKt.endsWith(str, (String) obj, false)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        String str2 = (String) obj;
        return str2 != null ? StringsKt.removeSuffix(str, str2) : str;
    }

    /**
     * Checks run in order, and the first failing check decides the issue reported.
     */
    public static UrlCheckResult validateUrl(String str) {
        UrlCheckResult result;
        boolean z;
        String obj = StringsKt.trim(str).toString();
        if (StringsKt.isBlank(obj)) {
            result = new UrlRejected(UrlIssue.EMPTY);
        } else if (obj.length() > 2048) {
            result = new UrlRejected(UrlIssue.TOO_LONG);
        } else if (!StringsKt.startsWith(obj, "http://", false) && !StringsKt.startsWith(obj, "https://", false)) {
            result = new UrlRejected(UrlIssue.INVALID_PROTOCOL);
        } else if (!StringsKt.endsWith(obj, ".gz", false) && !StringsKt.endsWith(obj, ".dsl", false) && !StringsKt.endsWith(obj, ".dz", false)) {
            result = new UrlRejected(UrlIssue.INVALID_EXTENSION);
        } else {
            int i = 0;
            try {
                String afterScheme = StringsKt.substringAfter(obj, "://", "");
                if (afterScheme.length() == 0) {
                    z = false;
                } else {
                    List parts = StringsKt.split(afterScheme, new String[]{"/"}, false, 0);
                    // A path segment is required; "host" alone or "host/" with an empty last part
                    // fails.
                    if (parts.size() < 2) {
                        z = false;
                    } else {
                        String str2 = (String) parts.get(0);
                        if (str2.length() == 0
                                || !str2.equals("localhost") && !StringsKt.contains(str2, ".", false)
                                || ((String) CollectionsKt.last(parts)).length() == 0) {
                            z = false;
                        } else {
                            z = Pattern.compile("^[a-zA-Z0-9.-]+$").matcher(str2).matches();
                        }
                    }
                }
            } catch (Exception unused) {
                z = false;
            }
            if (!z) {
                result = new UrlRejected(UrlIssue.INVALID_URL_STRUCTURE);
            } else {
                result = UrlAccepted.INSTANCE;
                while (i < obj.length()) {
                    char charAt = obj.charAt(i);
                    // Rejects C0/C1 control characters; the 128–159 range repeats the C1 part of
                    // isISOControl.
                    if (Character.isISOControl(charAt) || charAt == 0 || 128 <= charAt && charAt < 160) {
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
