package com.example.research;

/** What the application hands on to its parts: the folder its dictionaries and their indexes are kept in. */
public final class AppDependencies {
    /**
     * An absolute path. The folder is created before this object is built.
     */
    public final String dictionariesPath;

    public AppDependencies(String dictionariesPath) {
        this.dictionariesPath = dictionariesPath;
    }
}
