package unnamed;

import java.io.File;
import java.io.FileFilter;
import kotlin.text.StringsKt;

/**
 * Accepts only regular files whose name ends in .dsl, .dsl.dz or .dsl.gz. Directories and other
 * entries are rejected.
 */
public final class DslFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        if (file.isFile()) {
            String str = file.getName();
            if (!StringsKt.endsWith(str, ".dsl", false)) {
                String str2 = file.getName();
                if (!StringsKt.endsWith(str2, ".dsl.dz", false)) {
                    String str3 = file.getName();
                    if (!StringsKt.endsWith(str3, ".dsl.gz", false)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }
}
