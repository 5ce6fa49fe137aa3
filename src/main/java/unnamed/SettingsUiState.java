/*
 * Immutable snapshot of the settings screen: theme, language, which sections are expanded, the
 * dictionaries and their status, indexing, download and import progress, the sources, the
 * startup-scan flag and the app version. equals, hashCode and toString each cover all thirteen
 * fields in declaration order, so two snapshots with the same content are interchangeable as keys
 * or for change detection.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsUiState {

    /**
     * equals compares theme with ==, so equal themes must be the same instance.
     */
    public final ThemeMode theme;

    /**
     * language, indexingProgress and appVersion are compared by calling equals on this object's
     * own field, so these must not be null.
     */
    public final String language;

    public final boolean isThemeExpanded;

    public final boolean isLanguageExpanded;

    public final boolean isDictionariesExpanded;

    /**
     * hashCode calls hashCode on every reference field, so all of them must be non-null for
     * hashing to work.
     */
    public final List dictionaries;

    public final DictionaryStatus dictionaryStatus;

    public final ProgressState indexingProgress;

    public final DownloadState downloadState;

    public final ImportState importState;

    public final List dictionarySources;

    public final boolean hasCompletedStartupScan;

    public final String appVersion;

    public SettingsUiState(final ThemeMode theme, final String language, final boolean isThemeExpanded, final boolean isLanguageExpanded, final boolean isDictionariesExpanded, final List dictionaries, final DictionaryStatus dictionaryStatus, final ProgressState indexingProgress, final DownloadState downloadState, final ImportState importState, final List dictionarySources, final boolean hasCompletedStartupScan, final String appVersion) {
        this.theme = theme;
        this.language = language;
        this.isThemeExpanded = isThemeExpanded;
        this.isLanguageExpanded = isLanguageExpanded;
        this.isDictionariesExpanded = isDictionariesExpanded;
        this.dictionaries = dictionaries;
        this.dictionaryStatus = dictionaryStatus;
        this.indexingProgress = indexingProgress;
        this.downloadState = downloadState;
        this.importState = importState;
        this.dictionarySources = dictionarySources;
        this.hasCompletedStartupScan = hasCompletedStartupScan;
        this.appVersion = appVersion;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof SettingsUiState) {
            final SettingsUiState settingsState = (SettingsUiState) o;
            // The comparison stops at the first field that differs, checking fields in declaration
            // order.
            if (this.theme == settingsState.theme && this.language.equals(settingsState.language) && this.isThemeExpanded == settingsState.isThemeExpanded && this.isLanguageExpanded == settingsState.isLanguageExpanded && this.isDictionariesExpanded == settingsState.isDictionariesExpanded && Intrinsics.areEqual(this.dictionaries, settingsState.dictionaries) && Intrinsics.areEqual(this.dictionaryStatus, settingsState.dictionaryStatus) && this.indexingProgress.equals(settingsState.indexingProgress) && Intrinsics.areEqual(this.downloadState, settingsState.downloadState) && Intrinsics.areEqual(this.importState, settingsState.importState) && Intrinsics.areEqual(this.dictionarySources, settingsState.dictionarySources) && this.hasCompletedStartupScan == settingsState.hasCompletedStartupScan && this.appVersion.equals(settingsState.appVersion)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields fold in as h = h * 31 + field in declaration order; a boolean contributes 1231
        // for true and 1237 for false.
        final int flags = ((((this.theme.hashCode() * 31 + this.language.hashCode()) * 31 + Boolean.hashCode(this.isThemeExpanded)) * 31 + Boolean.hashCode(this.isLanguageExpanded)) * 31 + Boolean.hashCode(this.isDictionariesExpanded)) * 31;
        // Adding before multiplying gives the same value as the usual 31 * h + field form, because
        // addition commutes.
        final int withDictionaries = (this.dictionaries.hashCode() + flags) * 31;
        final int withStatus = (this.dictionaryStatus.hashCode() + withDictionaries) * 31;
        final int withProgress = (this.indexingProgress.hashCode() + withStatus) * 31;
        final int withDownload = (this.downloadState.hashCode() + withProgress) * 31;
        final int withImport = (this.importState.hashCode() + withDownload) * 31;
        // The startup-scan flag folds in right after the sources, before the final multiply.
        final int withScan = ((this.dictionarySources.hashCode() + withImport) * 31 + Boolean.hashCode(this.hasCompletedStartupScan)) * 31;
        return this.appVersion.hashCode() + withScan;
    }

    @Override
    public final String toString() {
        // Output follows the usual data-class shape: SettingsUiState(theme=..., ...,
        // appVersion=...), with fields in declaration order.
        return new StringBuilder("SettingsUiState(theme=").append(this.theme).append(", language=").append(this.language).append(", isThemeExpanded=").append(this.isThemeExpanded).append(", isLanguageExpanded=").append(this.isLanguageExpanded).append(", isDictionariesExpanded=").append(this.isDictionariesExpanded).append(", dictionaries=").append(this.dictionaries).append(", dictionaryStatus=").append(this.dictionaryStatus).append(", indexingProgress=").append(this.indexingProgress).append(", downloadState=").append(this.downloadState).append(", importState=").append(this.importState).append(", dictionarySources=").append(this.dictionarySources).append(", hasCompletedStartupScan=").append(this.hasCompletedStartupScan).append(", appVersion=").append(this.appVersion).append(")").toString();
    }
}
