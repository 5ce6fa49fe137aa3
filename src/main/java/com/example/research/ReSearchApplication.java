package com.example.research;

import android.app.Application;
import java.io.File;

/** The application: holds what the screens, view models and the download service share. */
public class ReSearchApplication extends Application {
    private AppDependencies dependencies;

    /** The dictionaries folder: getExternalFilesDir()/dictionaries, where imports copy the files to. */
    public synchronized AppDependencies dependencies() {
        if (dependencies == null) {
            File base = getExternalFilesDir(null);
            File folder = new File(base != null ? base : getFilesDir(), "dictionaries");
            folder.mkdirs();
            dependencies = new AppDependencies(folder.getAbsolutePath());
        }
        return dependencies;
    }
}
