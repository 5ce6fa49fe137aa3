package com.example.research;

import unnamed.DictionaryLibrary;
import unnamed.DictionaryRepository;

/**
 * The application's container as AppHostCoroutine uses it: the data repository it refreshes (the dictionaries' index,
 * reloaded) and the sync repository it syncs (the installed dictionaries, rescanned from their folder).
 */
public final class AppContainer {
    /**
     * Both fields are set once here; ReSearchApplication builds a single container from its own
     * shared repository and library.
     */
    public final DictionaryRepository dataRepository;
    public final DictionaryLibrary syncRepository;

    public AppContainer(DictionaryRepository dataRepository, DictionaryLibrary syncRepository) {
        this.dataRepository = dataRepository;
        this.syncRepository = syncRepository;
    }
}
