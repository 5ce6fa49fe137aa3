/*
 * Builds the settings screen's section list when invoked with a SettingsBuilder, registering in
 * fixed order an about section, a dictionaries section, theme and language sections and a bottom
 * spacer. The captured context, callbacks and state are handed to the section content objects, and
 * each is wrapped as a composable lambda with its own fixed key. Theme and language share the
 * SettingsSection class, told apart by its first constructor argument, 0 or 1, and share the
 * second label "settings-section".
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsRegistrar implements Function1 {
    public final Context context;

    public final Function0 onAbout;

    public final SettingsUiState state;

    public final ProgressState progress;

    public final Function1 events;

    public final Function0 onImport;

    public final MutableState pendingDelete;

    public final Boolean loading;


    public SettingsRegistrar(Context context, Function0 onAbout, SettingsUiState state, ProgressState progress, Function1 events, Function0 onImport, MutableState pendingDelete, Boolean loading) {
        this.context = context;
        this.onAbout = onAbout;
        this.state = state;
        this.progress = progress;
        this.events = events;
        this.onImport = onImport;
        this.pendingDelete = pendingDelete;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a SettingsBuilder; any other type fails this cast with
        // ClassCastException.
        SettingsBuilder builder = (SettingsBuilder) p1;
        builder.getClass();
        AboutSection aboutSection = new AboutSection(this.context, this.onAbout, 0);
        // Each section gets two string labels, and the content is wrapped with a distinct integer
        // key so each composable lambda instance stays separate.
        builder.section("about", "about", ComposableLambdaKt.composableLambdaInstance(878181691, true, aboutSection));
        // The dictionaries section receives the import callback, pending-delete state and loading
        // flag that no other section uses.
        DictionariesSection dictionariesSection = new DictionariesSection(this.state, this.progress, this.events, this.onImport, this.pendingDelete, this.loading);
        builder.section("dictionaries", "dictionaries", ComposableLambdaKt.composableLambdaInstance(1501742308, true, dictionariesSection));
        ComposableLambda themeSection = ComposableLambdaKt.composableLambdaInstance(1029744899, true, new SettingsSection(0, this.events, this.context, this.state));
        builder.section("theme", "settings-section", themeSection);
        ComposableLambda languageSection = ComposableLambdaKt.composableLambdaInstance(557747490, true, new SettingsSection(1, this.events, this.context, this.state));
        builder.section("language", "settings-section", languageSection);
        // The spacer reuses a shared content value from SettingsContent rather than building a new
        // lambda.
        builder.section("bottom-spacer", "spacer", SettingsContent.spacerContent);
        // Returns Unit to satisfy the Function1 contract; the work happens through the builder
        // calls.
        return Unit.INSTANCE;
    }
}
