package com.example.research;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.BackDispatcher;
import unnamed.ComposeNode;
import unnamed.ImportHost;
import unnamed.Screens;
import unnamed.SettingsTasksKt;
import unnamed.SettingsViewModelFactory;
import unnamed.ThemeMode;
import unnamed.ViewModelHelpers;
import unnamed.EmptyModifier;
import unnamed.LayoutNode;
import unnamed.Modifier;
import unnamed.UrlHintLambda;
import unnamed.ViewModelHolder;

/** The launcher activity: composes its content on a ComposeHost. */
public class MainActivity extends Activity {
    /** The request code of the activity-result calls (ResultHandler case 25 reads it). */
    public static final int REQUEST_CODE = 1;
    private ComposeHost host;
    /** The Import button's file picker (DictionaryPicker). */
    ViewModelHolder picker;
    private final ViewModelStore viewModels = new ViewModelStore();
    private ImportHost settings;
    private ThemeMode theme = ThemeMode.SYSTEM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.app_name);
        ReSearchApplication app = (ReSearchApplication) getApplication();
        settings = new ViewModelProvider(viewModels, new SettingsViewModelFactory(app)).get(ImportHost.class);
        SettingsTasksKt.loadStartTheme(app, ViewModelHelpers.viewModelScope(settings), stored -> {
            theme = stored;
            return Unit.INSTANCE;
        });
        host = new ComposeHost(this);
        picker = DictionaryPicker.launcherFor(this);
        setContentView(host.view);
        host.setContent(new StartContent(settings, this::finish));
    }

    /** Back goes to the composition's back handlers first (the root screen's), then to the activity's own. */
    @Override
    public void onBackPressed() {
        if (!BackDispatcher.of(this).onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!DictionaryPicker.onActivityResult(this, requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        host.dispose();
        viewModels.clear();
        super.onDestroy();
    }

    public ComposeHost getHost() {
        return host;
    }

    /** The settings view model (ImportHost). */
    public ImportHost getSettings() {
        return settings;
    }

    /** The theme read from the preferences at start. */
    public ThemeMode getThemeMode() {
        return theme;
    }

    /**
     * What the start shows for now (the root screen, AboutScreens.showAboutScreen, comes later): the dictionary-source URL
     * label (UrlHintLambda) in a node tagged "url_hint"; pressing it moves the label to the next index; then the Settings
     * screen (Back finishes the activity). Compiled form.
     */
    static final class StartContent implements Function2<Composer, Integer, Unit> {
        private final ImportHost settings;
        private final Runnable back;

        StartContent(ImportHost settings, Runnable back) {
            this.settings = settings;
            this.back = back;
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = SnapshotIntStateKt.mutableIntStateOf(0);
                    composer.updateRememberedValue(remembered);
                }
                MutableIntState index = (MutableIntState) remembered;
                Object onClick = composer.rememberedValue();
                if (onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0<Unit>) () -> {
                        index.setIntValue(index.getIntValue() + 1);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onClick);
                }
                Modifier modifier = EmptyModifier.INSTANCE.then(new LayoutNode.TestTag("url_hint"))
                        .then(new LayoutNode.Click((Function0<?>) onClick));
                Function2<Composer, Integer, Unit> label = (c, flags) -> {
                    new UrlHintLambda(index.getIntValue()).g(c, 0);
                    return Unit.INSTANCE;
                };
                ComposeNode.emit(modifier, label, 0, composer);
                Screens.settingsScreen(settings, () -> {
                    back.run();
                    return Unit.INSTANCE;
                }, false, () -> Unit.INSTANCE, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
