package unnamed;

/**
 * Holds the repository passed in; it does nothing else.
 */
public final class ViewModelHolder extends zz {
    public final u3 repository;

    public ViewModelHolder(u3 dictionaryConfigRepository) {
        this.repository = dictionaryConfigRepository;
    }
}
