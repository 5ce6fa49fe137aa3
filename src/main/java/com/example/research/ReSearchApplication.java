package com.example.research;

import android.app.Application;
import java.io.File;
import unnamed.DictionaryImportManager;
import unnamed.DictionaryRepository;
import unnamed.DictionaryDatabase;
import unnamed.DictionaryLibrary;
import unnamed.DictionarySelection;
import unnamed.DictionaryDownloader;
import unnamed.DownloadSourceRepository;
import unnamed.SettingsPreferences;
import okhttp3.OkHttpClient;

/** The application: holds what the screens, view models and the download service share. */
public class ReSearchApplication extends Application {
    /**
     * Each field below is made on first use by its synchronized getter, so all threads share one
     * instance.
     */
    private AppDependencies dependencies;
    private DictionaryRepository repository;
    private DictionaryImportManager importManager;
    private SettingsPreferences preferences;
    private DictionaryDatabase database;
    private DictionaryLibrary dictionaryLibrary;
    private AppContainer container;
    private DownloadSourceRepository downloadDictionaryRepository;
    private DictionaryDownloader downloadManager;

    /** The dictionaries folder: getExternalFilesDir()/dictionaries, where imports copy the files to. */
    public synchronized AppDependencies dependencies() {
        if (dependencies == null) {
            // getExternalFilesDir returns null when shared storage is unavailable. The internal
            // files folder is used in that case.
            File base = getExternalFilesDir(null);
            File folder = new File(base != null ? base : getFilesDir(), "dictionaries");
            // mkdirs returns false when the folder already exists, which is fine here.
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

    /** The dictionary sources downloads fetch (the service's downloader works on it), created once. */
    public synchronized DownloadSourceRepository getDownloadDictionaryRepository() {
        if (downloadDictionaryRepository == null) {
            downloadDictionaryRepository = new DownloadSourceRepository(this, new OkHttpClient());
        }
        return downloadDictionaryRepository;
    }

    /** The downloader of the sources: the service runs it, Settings shows its progress; created once. */
    public synchronized DictionaryDownloader getDownloadManager() {
        if (downloadManager == null) {
            // The source repository is built through its own getter. Both getters lock this
            // object, and Java monitors are reentrant, so the nesting does not deadlock.
            downloadManager = new DictionaryDownloader(getDownloadDictionaryRepository(), getString(R.string.download_error));
        }
        return downloadManager;
    }

    /** The dictionaries a reindex covers: the dictionaries folder. */
    public DictionarySelection dictionarySelection() {
        // Not cached: each call makes a new selection over the same folder path.
        return new DictionarySelection(dependencies().dictionariesPath);
    }

    /** The settings preferences (theme, language), created once. */
    public synchronized SettingsPreferences preferences() {
        if (preferences == null) {
            preferences = new SettingsPreferences(this);
        }
        return preferences;
    }

    /** The Room database of the dictionaries' settings, created once. */
    public synchronized DictionaryDatabase database() {
        if (database == null) {
            database = DictionaryDatabase.build(this);
        }
        return database;
    }

    /** The installed dictionaries as Settings manages them. */
    public synchronized DictionaryLibrary dictionaryLibrary() {
        if (dictionaryLibrary == null) {
            dictionaryLibrary = new DictionaryLibrary(this);
        }
        return dictionaryLibrary;
    }

    /** The repositories AppHostCoroutine refreshes and syncs, made once on first use. */
    public synchronized AppContainer getContainer() {
        if (container == null) {
            // Uses the same repository and library instances the other getters return.
            container = new AppContainer(getRepository(), dictionaryLibrary());
        }
        return container;
    }

    /** Closes the store and the database (the process ends; a later start opens them again). */
    @Override
    public synchronized void onTerminate() {
        // Each field is nulled after closing, so a later getter builds a fresh instance instead of
        // returning a closed one.
        if (preferences != null) {
            preferences.close();
            preferences = null;
        }
        if (database != null) {
            database.close();
            database = null;
        }
        if (dictionaryLibrary != null) {
            dictionaryLibrary.close();
            dictionaryLibrary = null;
        }
        // The container held the closed library, so it is dropped as well.
        container = null;
        super.onTerminate();
    }
}
