package unnamed;

/** Back from the article to the search: the main view model drops the article it shows (SearchViewModel.update). */
public final class ResetSignal implements SearchScreenEvent {
    /**
     * The only instance, so events can be compared by identity.
     */
    public static final ResetSignal INSTANCE = new ResetSignal();

    private ResetSignal() {
    }

    @Override
    public String toString() {
        return "ResetSignal";
    }
}
