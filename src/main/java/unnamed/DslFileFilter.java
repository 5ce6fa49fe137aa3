/*
 * Accepts only regular files whose names end with .dsl, .dsl.dz or .dsl.gz, matched
 * case-sensitively because ignoreCase is false; directories and other non-files are rejected.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;
import kotlin.text.StringsKt;

public final class DslFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        if (file.isFile()) {
            if (!StringsKt.endsWith(file.getName(), ".dsl", false)) {
                if (!StringsKt.endsWith(file.getName(), ".dsl.dz", false)) {
                    if (!StringsKt.endsWith(file.getName(), ".dsl.gz", false)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }
}
