/*
 * Click callback that sends onEvent a SectionToggled for one settings section, carrying the
 * inverse of that section's expanded flag as read from the stored state when invoked. actionId
 * picks the section.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PreferenceToggleAction implements Function0 {
    public final int actionId;
    public final Function1 onEvent;
    public final SettingsUiState state;

    public PreferenceToggleAction(Function1 onEvent, SettingsUiState state, int actionId) {
        this.actionId = actionId;
        this.onEvent = onEvent;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        SettingsUiState settingsState = this.state;
        Function1 listener = this.onEvent;
        // actionId selects which section flag gets flipped
        switch (i) {
            case 0:
                // Example: if isThemeExpanded is true, the listener receives
                // SectionToggled("theme", false).
                listener.invoke(new SectionToggled("theme", !settingsState.isThemeExpanded));
                return unit;
            case 1:
                listener.invoke(new SectionToggled("language", !settingsState.isLanguageExpanded));
                return unit;
            // Any actionId other than 0 or 1, including negatives, toggles the dictionaries
            // section.
            default:
                listener.invoke(new SectionToggled("dictionaries", !settingsState.isDictionariesExpanded));
                return unit;
        }
    }
}
