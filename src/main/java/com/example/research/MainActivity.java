package com.example.research;

import androidx.lifecycle.ViewModelKt;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.AboutScreens;
import unnamed.OnBackPressedDispatcher;
import unnamed.SearchViewModel;
import unnamed.SearchRoot;
import unnamed.SettingsViewModel;
import unnamed.SettingsTasksKt;
import unnamed.SettingsViewModelFactory;
import unnamed.ThemeMode;
import unnamed.ManagedActivityResultLauncher;

/** The launcher activity: composes its content on a ComposeHost. */
public class MainActivity extends Activity {
    /** The request code of the activity-result calls (ResultHandler case 25 reads it). */
    public static final int REQUEST_CODE = 1;
    private ComposeHost host;
    /** The Import button's file picker (DictionaryPicker). */
    ManagedActivityResultLauncher picker;
    /**
     * The activity holds its own view-model store. Clearing it in onDestroy ends the models and
     * their scopes.
     */
    private final ViewModelStore viewModels = new ViewModelStore();
    private SettingsViewModel settings;
    private SearchViewModel searchViewModel;
    /**
     * Stays SYSTEM until loadStartTheme's callback sets the stored theme.
     */
    private ThemeMode theme = ThemeMode.SYSTEM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.app_name);
        ReSearchApplication app = (ReSearchApplication) getApplication();
        settings = new ViewModelProvider(viewModels, new SettingsViewModelFactory(app)).get(SettingsViewModel.class);
        // Needs the settings view model first, since the theme load runs on its scope.
        SettingsTasksKt.loadStartTheme(app, ViewModelKt.getViewModelScope(settings), stored -> {
            theme = stored;
            return Unit.INSTANCE;
        });
        host = new ComposeHost(this);
        // Set here, before the content that opens the picker is composed.
        picker = DictionaryPicker.launcherFor(this);
        setContentView(host.view);
        searchViewModel = new ViewModelProvider(viewModels, SearchRoot.factory(this)).get(SearchViewModel.class);
        host.setContent((Function2<Composer, Integer, Unit>) (composer, changed) -> {
            AboutScreens.showRootScreen(searchViewModel, settings, composer, changed);
            return Unit.INSTANCE;
        });
    }

    /** Back goes to the composition's back handlers first (the root screen's), then to the activity's own. */
    @Override
    public void onBackPressed() {
        if (!OnBackPressedDispatcher.of(this).onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not the picker's go on to the default handling.
        if (!DictionaryPicker.onActivityResult(this, requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Order: the composition is disposed first, then the view models it reads are cleared.
        host.dispose();
        viewModels.clear();
        super.onDestroy();
    }

    public ComposeHost getHost() {
        return host;
    }

    /** The main (search) view model. */
    public SearchViewModel getSearchViewModel() {
        return searchViewModel;
    }

    /** The settings view model. */
    public SettingsViewModel getSettings() {
        return settings;
    }

    /** The theme read from the preferences at start. */
    public ThemeMode getThemeMode() {
        return theme;
    }
}
