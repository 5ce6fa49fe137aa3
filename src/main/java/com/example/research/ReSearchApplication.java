package com.example.research;

import android.app.Application;
import java.io.File;
import unnamed.DictionaryImportManager;
import unnamed.DictionaryRepository;

/** The application: holds what the screens, view models and the download service share. */
public class ReSearchApplication extends Application {
    private AppDependencies dependencies;
    private DictionaryRepository repository;
    private DictionaryImportManager importManager;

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

    /** The dictionary repository (index, search, article), made once on first use. */
    public synchronized DictionaryRepository getRepository() {
        if (repository == null) {
            repository = new DictionaryRepository(this);
        }
        return repository;
    }

    /** The import of picked dictionary files, shared by the screen that starts it and the service that shows it. */
    public synchronized DictionaryImportManager getDictionaryImportManager() {
        if (importManager == null) {
            importManager = new DictionaryImportManager(this);
        }
        return importManager;
    }
}
