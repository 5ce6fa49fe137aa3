package unnamed;

/** An event of the search and article screens, handled by the main view model (SearchViewModel.update). */
public interface SearchScreenEvent {
}
