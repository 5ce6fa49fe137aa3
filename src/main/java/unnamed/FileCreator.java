/*
 * Coroutine body that creates an empty file named fileName inside the folder named by the URI's
 * path, returning the file's URI or null. Names that could leave the folder are refused, and the
 * folder is created when missing. An existing file is returned unchanged unless overwrite is set;
 * in that case it is deleted and recreated. A sibling file with ".bin" appended is removed before
 * creation. Exceptions are logged and also drop the folder URI from the cache.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;

public final class FileCreator extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final String fileName;
    public final Uri folderUri;
    public final boolean overwrite;
    public final FileCache cache;

    public FileCreator(String fileName, Uri folderUri, boolean overwrite, FileCache cache, Continuation continuation) {
        super(2, continuation);
        this.fileName = fileName;
        this.folderUri = folderUri;
        this.overwrite = overwrite;
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The fresh instance copies the captured arguments, keeps the scope, and runs once; its
        // result, a Uri or null, is returned as is.
        return ((FileCreator) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        FileCreator creator = new FileCreator(this.fileName, this.folderUri, this.overwrite, this.cache, continuation);
        creator.scope = scope;
        return creator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Uri uri = this.folderUri;
        String fileName = this.fileName;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // This check sits outside the try, so a failed resume result propagates instead of being
        // logged and turned into null.
        ResultKt.throwOnFailure(result);
        try {
            fileName.getClass();
            // Reject names that are empty, contain separators or NUL, or point to the folder itself or its parent
            String safeName = fileName.length() == 0 || StringsKt.contains(fileName, '/', false) || StringsKt.contains(fileName, '\\', false) || StringsKt.contains(fileName, '\0', false)
                    || fileName.equals(".") || fileName.equals("..") ? null : fileName;
            // For example "notes.txt" passes, while "", "a/b", "a\b", "." and ".." come back null.
            // "..x" passes because only the exact names are refused.
            if (safeName == null) {
                Log.e("FileStorageManager", "Rejected unsafe file name: ".concat(fileName));
                return null;
            }
            // The URI's path string is used directly as a filesystem path; a URI without a path is
            // logged and gives null.
            String path = uri.getPath();
            if (path == null) {
                Log.e("FileStorageManager", "Invalid folder URI: " + uri);
                return null;
            }
            File folder = new File(path);
            if (!folder.exists()) {
                // The result of mkdirs is not checked; the isDirectory test below catches both a
                // failed create and a path that exists as a plain file.
                folder.mkdirs();
            }
            if (!folder.isDirectory()) {
                Log.e("FileStorageManager", "Path is not a directory: ".concat(path));
                return null;
            }
            File file = new File(folder, fileName);
            if (file.exists()) {
                if (!this.overwrite) {
                    // Without overwrite the existing file is returned as is, and the ".bin"
                    // sibling is left untouched.
                    return Uri.fromFile(file);
                }
                if (!file.delete()) {
                    Log.e("FileStorageManager", "Could not delete existing file: ".concat(fileName));
                    return null;
                }
            }
            File binFile = new File(folder, fileName.concat(".bin"));
            if (binFile.exists()) {
                // Removed whether or not the main file existed; the delete result is ignored.
                binFile.delete();
            }
            // createNewFile returns false when a file of that name already exists, which leads to
            // the logged failure below.
            if (file.createNewFile()) {
                return Uri.fromFile(file);
            }
            Log.e("FileStorageManager", "Failed to create file: ".concat(fileName));
            return null;
        } catch (Exception e) {
            Log.e("FileStorageManager", "Error creating file: " + e.getMessage(), e);
            // The cache entry is dropped only on an exception, not on the logged null returns
            // above.
            this.cache.cache.remove(uri);
            return null;
        }
    }
}
