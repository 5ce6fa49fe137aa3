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

    public final Function0 aboutRepo;

    public final SettingsState settingsRepo;

    public final ProgressState languageRepo;

    public final Function1 themeSource;

    public final Function0 dictionaryRepo;

    public final MutableState clock;

    public final Boolean prefs;


    public SettingsRegistrar(Context context, Function0 aboutRepo, SettingsState settingsRepo, ProgressState languageRepo, Function1 themeSource, Function0 dictionaryRepo, MutableState history, Boolean prefs) {
        this.context = context;
        this.aboutRepo = aboutRepo;
        this.settingsRepo = settingsRepo;
        this.languageRepo = languageRepo;
        this.themeSource = themeSource;
        this.dictionaryRepo = dictionaryRepo;
        this.clock = history;
        this.prefs = prefs;
    }

    @Override
    public final Object invoke(Object p1) {
        // The receiver is the builder that sections are added to, in the order they should appear.
        SettingsBuilder y = (SettingsBuilder) p1;
        // Fails fast with a NullPointerException if no builder was passed.
        y.getClass();
        AboutSection aboutSectionItem = new AboutSection(this.context, this.aboutRepo, 0);
        // Each section takes a key and a content type; the integer given to each lambda wrapper
        // has to stay distinct per section.
        y.section("about", "about", ComposableLambdaKt.composableLambdaInstance(878181691, true, aboutSectionItem));
        DictionariesSection dictionariesSectionItem = new DictionariesSection(this.settingsRepo, this.languageRepo, this.themeSource, this.dictionaryRepo, this.clock, this.prefs);
        y.section("dictionaries", "dictionaries", ComposableLambdaKt.composableLambdaInstance(1501742308, true, dictionariesSectionItem));
        // The first argument picks which settings block is built: 0 here for theme, 1 below for
        // language.
        ComposableLambda settingsSection = ComposableLambdaKt.composableLambdaInstance(1029744899, true, new SettingsSection(0, this.themeSource, this.context, this.settingsRepo));
        // Theme and language share the "settings-section" content type because both are built by
        // the same SettingsSection class.
        y.section("theme", "settings-section", settingsSection);
        ComposableLambda settingsSection2 = ComposableLambdaKt.composableLambdaInstance(557747490, true, new SettingsSection(1, this.themeSource, this.context, this.settingsRepo));
        y.section("language", "settings-section", settingsSection2);
        // The spacer is added last so it always sits after every other section.
        y.section("bottom-spacer", "spacer", SettingsContent.spacerContent);
        return Unit.INSTANCE;
    }
}
