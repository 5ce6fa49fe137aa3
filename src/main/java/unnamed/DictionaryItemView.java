/*
 * Renders one indexed dictionary file as a Compose list item. The item is a rounded card holding a
 * book icon, the title, a format caption and an entry-count or not-indexed caption, with a
 * trailing control. A pointer-input handler drags the card sideways, driving a remembered offset
 * state and an animatable. A derived state built from the 40 dp threshold and that offset decides
 * whether the item is open. When open, an icon button that runs onAction replaces the switch that
 * runs onToggle. Values that are costly or derived (pixel sizes, format, title, test tag,
 * callbacks) live in remembered slots that are rebuilt only when the inputs they were built from
 * report a change.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;

import android.content.res.Resources;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.example.research.R;

import java.util.Arrays;
import java.util.regex.Pattern;

public abstract class DictionaryItemView {
    public static final int stability;
    public static final long containerColor;

    static {
        stability = 0;
        containerColor = DurationConverter.color(4289930782L);
    }

    /**
     * The getClass() calls on the arguments throw NullPointerException for null, so they work as
     * null checks. The body is wrapped in a restart group, so the runtime can skip it or run it
     * again on its own.
     */
    public static final void DictionaryItem(final IndexedFile indexedFile, final Function0 onToggle, final Function0 onAction, final Modifier modifier, final Composer composer, final int changed) {
        indexedFile.getClass();
        final String name = indexedFile.name;
        final DictionaryMetadata info = indexedFile.metadata;
        final int entryCount = indexedFile.wordCount;
        final String path = indexedFile.localPath;
        onToggle.getClass();
        onAction.getClass();
        composer.startRestartGroup(-2004079382);
        // Each parameter has its own bit field in dirty: indexedFile uses 4 for changed and 2 for
        // same, onToggle uses 32 and 16, and onAction uses 256 and 128. 0xC00 is set for the
        // modifier slot.
        final int dirty = changed | (composer.changed(indexedFile) ? 4 : 2) | (composer.changedInstance(onToggle) ? 32 : 16) | (composer.changedInstance(onAction) ? 256 : 128) | 0xC00;
        Modifier restartModifier;
        // The body is skipped only when all three tracked arguments report "same" and the force
        // bit is clear. With everything unchanged, dirty is 0xC92, which masks to 0x492, so the
        // body is skipped. If indexedFile changed, dirty is 0xC94, which masks to 0x490, so the
        // body runs.
        if (composer.shouldExecute((dirty & 0x493) != 0x492, dirty & 0x1)) {
            final AppContext appContext = (AppContext)composer.consume(Keys.localAppContext);
            final DensityScale density = (DensityScale)composer.consume(Keys.localDensity);
            Object scopeValue = composer.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            // The coroutine scope is created once for this slot and reused across recompositions,
            // so jobs launched from the swipe handler and the action keep their scope.
            if (scopeValue == empty) {
                scopeValue = StateFlowOps.createScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            final CoroutineScope coroutineScope = (CoroutineScope)scopeValue;
            final boolean densityChanged = composer.changed(density);
            Object revealWidthValue = composer.rememberedValue();
            // The reveal width of 48 dp is turned into pixels again whenever the density object
            // changes, so drag distances follow the screen density.
            if (densityChanged || revealWidthValue == empty) {
                revealWidthValue = density.toPx(48.0f);
                composer.updateRememberedValue(revealWidthValue);
            }
            final float revealWidth = ((Number)revealWidthValue).floatValue();
            final boolean thresholdDensityChanged = composer.changed(density);
            Object thresholdValue = composer.rememberedValue();
            // The 40 dp threshold is also stored in pixels and is recomputed on a density change.
            if (thresholdDensityChanged || thresholdValue == empty) {
                thresholdValue = density.toPx(40.0f);
                composer.updateRememberedValue(thresholdValue);
            }
            final float threshold = ((Number)thresholdValue).floatValue();
            Object animatableSlot = composer.rememberedValue();
            // The animatable starts at 0, which means the card is closed. It is created once and
            // shared by the offset blocks, the swipe handler and the action.
            if (animatableSlot == empty) {
                animatableSlot = new AnimatedFloat(0.0f);
                composer.updateRememberedValue(animatableSlot);
            }
            final AnimatableValue animatableValue = (AnimatableValue)animatableSlot;
            Object floatSlot = composer.rememberedValue();
            // This raw float offset is shared by the open check, the swipe handler and the action.
            if (floatSlot == empty) {
                floatSlot = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                composer.updateRememberedValue(floatSlot);
            }
            final MutableFloatState offsetState = (MutableFloatState)floatSlot;
            Object stateSlot = composer.rememberedValue();
            if (stateSlot == empty) {
                // The derived state is remembered without keys, so it keeps the threshold value
                // from its first composition. It updates only when the state it reads changes.
                stateSlot = SnapshotStateKt.derivedStateOf(new SwipedOpenCheck(threshold, offsetState));
                composer.updateRememberedValue(stateSlot);
            }
            final State state = (State)stateSlot;
            // Reading the value here makes this scope recompose when the open flag flips.
            final Boolean isOpen = (Boolean)state.getValue();
            isOpen.getClass();
            final boolean appContextChanged = composer.changedInstance(appContext);
            Object effect = composer.rememberedValue();
            // The effect is rebuilt only when the app context instance changes. isOpen is passed
            // as the effect key.
            if (appContextChanged || effect == empty) {
                effect = new TaskProducer(appContext, state, null, 3);
                composer.updateRememberedValue(effect);
            }
            StateFlowOps.launchedEffect((Function2)effect, composer, isOpen);
            // rememberUpdatedState lets the remembered ItemAction and ItemSwitchChange objects
            // read the newest onAction and onToggle without being rebuilt.
            final State onActionRef = SnapshotStateKt.rememberUpdatedState(onAction, composer, 0);
            final State onToggleRef = SnapshotStateKt.rememberUpdatedState(onToggle, composer, 0);
            final boolean pathChanged = composer.changed(path);
            Object formatSlot = composer.rememberedValue();
            if (pathChanged || formatSlot == empty) {
                DictFormat.Companion.getClass();
                path.getClass();
                // The suffix match is case-sensitive. "en.dsl.dz" gives DictZip, "en.dsl" gives
                // Dsl, and "en.DSL" or "en.txt" gives Other.
                if (StringsKt.endsWith(path, ".dsl.dz", false)) {
                    formatSlot = DictFormat.DictZip;
                }
                else if (StringsKt.endsWith(path, ".dsl", false)) {
                    formatSlot = DictFormat.Dsl;
                }
                else {
                    formatSlot = DictFormat.Other;
                }
                composer.updateRememberedValue(formatSlot);
            }
            final DictFormat dictFormat = (DictFormat)formatSlot;
            final boolean titleChanged = composer.changed(info.title) | composer.changed(name);
            Object titleSlot = composer.rememberedValue();
            if (titleChanged || titleSlot == empty) {
                final String infoTitle = info.title;
                titleSlot = infoTitle;
                // A metadata title that is empty or only whitespace falls back to the file name.
                if (StringsKt.isBlank(infoTitle)) {
                    titleSlot = name;
                }
                composer.updateRememberedValue(titleSlot);
            }
            final String title = (String)titleSlot;
            final boolean tagPathChanged = composer.changed(path);
            Object tagSlot = composer.rememberedValue();
            if (tagPathChanged || tagSlot == empty) {
                // Takes the text after the last '/', or the whole path if there is none, then
                // strips ".dsl.dz", ".dsl" and ".gz" in that order, each only when present.
                // "/d/en-ru.dsl.dz" becomes "en-ru", and "x.dsl.gz" becomes "x.dsl".
                final String baseName = StringsKt.removeSuffix(StringsKt.removeSuffix(StringsKt.removeSuffix(StringsKt.substringAfterLast(path, '/', path), ".dsl.dz"), ".dsl"), ".gz");
                final Pattern nonWordPattern = Pattern.compile("[^A-Za-z0-9_]");
                nonWordPattern.getClass();
                // Every character outside A-Z, a-z, 0-9 and '_' becomes '_'. "en-ru" becomes
                // "en_ru", which gives the tag "dictionary_switch_en_ru". This is the tag that
                // tests use to find each switch.
                final String safeName = nonWordPattern.matcher(baseName).replaceAll("_");
                safeName.getClass();
                tagSlot = "dictionary_switch_".concat(safeName);
                composer.updateRememberedValue(tagSlot);
            }
            final String switchTag = (String)tagSlot;
            final Modifier fillWidth = Sizes.fillMaxWidth;
            final Modifier itemModifier = BundleOps.testTag(fillWidth, "dictionary_item");
            // The outer node is a box aligned top-start. It is full width and tagged
            // "dictionary_item".
            final LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignment.Companion.getTopStart(), false);
            final int hashCode = composer.getCompoundKeyHash();
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = ModifierMaterializer.materialize(composer, itemModifier);
            UiNode.Companion.getClass();
            final Function0 factory = ComposeUiNode.constructor;
            // Each startReusableNode is paired with an endNode() below; adding or removing a node
            // without moving its end breaks the group nesting.
            composer.startReusableNode();
            // On the first composition a new node is created. Later compositions reuse the node
            // already in the slot table, and the Updater.set calls write only values that changed.
            if (composer.getInserting()) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            final Function2 setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            final Function2 setLocals = ComposeUiNode.setLocalMap;
            Updater.set(setLocals, composer, locals);
            final Integer boxedKeyHash = hashCode;
            final Function2 setKeyHash = ComposeUiNode.setKeyHash;
            Updater.set(setKeyHash, composer, boxedKeyHash);
            final Function1 applyUpdate = ComposeUiNode.applyUpdate;
            Updater.apply(composer, applyUpdate);
            final Function2 setModifier = ComposeUiNode.setModifier;
            Updater.set(setModifier, composer, materialized);
            // The card has a minimum height of 64 dp, the theme's card background and a rounded
            // shape.
            final Modifier background = Backgrounds.background(Sizes.minHeight(fillWidth, 64.0f), Themes.colors(composer).cardBackground, Shapes.rounded);
            final boolean animatableChanged = composer.changedInstance(animatableValue);
            Object offsetBlock = composer.rememberedValue();
            // The offset lambda reads the animatable when it runs, so the card moves without
            // recomposing this function.
            if (animatableChanged || offsetBlock == empty) {
                offsetBlock = new SwipeOffset(animatableValue, 0);
                composer.updateRememberedValue(offsetBlock);
            }
            final Modifier offsetModifier = StateFlowOps.offset(background, (Function1)offsetBlock);
            final Float revealKey = revealWidth;
            final Float thresholdKey = threshold;
            // The swipe handler is rebuilt when anything it captures changes. offsetState is not
            // checked because it is remembered once and never replaced.
            final boolean inputChanged = composer.changedInstance(appContext) | composer.changed(threshold) | composer.changed(revealWidth) | composer.changedInstance(coroutineScope) | composer.changedInstance(animatableValue);
            Object inputSlot = composer.rememberedValue();
            if (inputChanged || inputSlot == empty) {
                inputSlot = new ItemSwipeInput(appContext, threshold, revealWidth, coroutineScope, offsetState, animatableValue);
                composer.updateRememberedValue(inputSlot);
            }
            final PointerInputEventHandler handler = (PointerInputEventHandler)inputSlot;
            final ShapeSpec shape = RectangleShape.DEFAULT;
            // The reveal width and threshold go to the pointer modifier as boxed keys together
            // with the handler.
            final Modifier rowModifier = offsetModifier.then(new PointerModifier(revealKey, thresholdKey, handler, 4));
            final Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            // A horizontal row with 12 dp gaps and vertical centring holds the icon box, the text
            // column and the trailing control.
            final LayoutPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(12.0f, new SpacedAlignment(1)), rowAlignment, composer, 54);
            final int rowKeyHash = composer.getCompoundKeyHash();
            final CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            final Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocals);
            Updater.set(setKeyHash, composer, rowKeyHash);
            Updater.apply(composer, applyUpdate);
            Updater.set(setModifier, composer, rowMaterialized);
            final EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            final Modifier iconBoxModifier = SizeModifiers.size(emptyModifier, 48.0f);
            final LayoutPolicy iconBoxPolicy = BoxLayouts.boxPolicy(Alignment.Companion.getCenter(), false);
            final int iconBoxKeyHash = composer.getCompoundKeyHash();
            final CompositionLocalMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
            final Modifier iconBoxMaterialized = ModifierMaterializer.materialize(composer, iconBoxModifier);
            // The icon box is 48 dp square and centres its content.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, iconBoxPolicy);
            Updater.set(setLocals, composer, iconBoxLocals);
            Updater.set(setKeyHash, composer, iconBoxKeyHash);
            Updater.apply(composer, applyUpdate);
            Updater.set(setModifier, composer, iconBoxMaterialized);
            final IconPainter iconPainter = JobCheck.painterResource(R.drawable.ic_book, 0, composer);
            final long iconTint = Themes.colors(composer).iconTint;
            // A 24 dp book icon with the theme tint and no content description.
            Icons.icon(iconPainter, null, SizeModifiers.size(emptyModifier, 24.0f), iconTint, composer, 440, 0);
            // Closes the icon box.
            composer.endNode();
            // Weight 1 with fill makes the text column take the width left after the icon box and
            // the trailing control.
            final LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            // A column with 2 dp gaps and start alignment holds the title and the info row.
            final LayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(2.0f, new SpacedAlignment(1)), Alignment.Companion.getStart(), composer, 6);
            final int columnKeyHash = composer.getCompoundKeyHash();
            final CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            final Modifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, columnLocals);
            Updater.set(setKeyHash, composer, columnKeyHash);
            Updater.apply(composer, applyUpdate);
            Updater.set(setModifier, composer, columnMaterialized);
            final TextStyleValue titleStyle = Themes.typography(composer).titleStyle;
            Texts.text(title, null, 0L, 0L, FontWeights.titleWeight, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960, 110526);
            // The info row uses 8 dp gaps and holds the format name followed by the count or the
            // warning.
            final LayoutPolicy infoRowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0f, new SpacedAlignment(1)), rowAlignment, composer, 54);
            final int infoRowKeyHash = composer.getCompoundKeyHash();
            final CompositionLocalMap infoRowLocals = composer.getCurrentCompositionLocalMap();
            final Modifier infoRowMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, infoRowPolicy);
            Updater.set(setLocals, composer, infoRowLocals);
            Updater.set(setKeyHash, composer, infoRowKeyHash);
            Updater.apply(composer, applyUpdate);
            Updater.set(setModifier, composer, infoRowMaterialized);
            final String formatName = dictFormat.displayName;
            final TextStyleValue formatStyle = Themes.typography(composer).captionStyle;
            Texts.text(formatName, null, Themes.colors(composer).formatColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, formatStyle, composer, 0, 24576, 114682);
            // Each branch has its own replace-group key, so Compose replaces the caption subtree
            // when a file goes from unindexed (0 entries) to indexed.
            if (entryCount > 0) {
                composer.startReplaceGroup(-558346864);
                final Object[] array = { entryCount };
                // getQuantityString picks the plural form for entryCount in the current locale and
                // fills the count in as its format argument.
                final String quantityString = ((Resources)composer.consume(CompositionLocals.localResources)).getQuantityString(R.plurals.dictionary_entries_count, entryCount, Arrays.copyOf(array, 1));
                final TextStyleValue countStyle = Themes.typography(composer).captionStyle;
                Texts.text(quantityString, null, Themes.colors(composer).countColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, countStyle, composer, 0, 24960, 110586);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-557747820);
                // When the file has zero or negative entries, the warning-coloured not-indexed
                // text appears.
                final String notIndexed = StringResources.stringResource(R.string.dictionary_not_indexed, composer);
                final TextStyleValue notIndexedStyle = Themes.typography(composer).captionStyle;
                Texts.text(notIndexed, null, Themes.colors(composer).warningColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, notIndexedStyle, composer, 0, 24960, 110586);
                composer.endReplaceGroup();
            }
            // Closes the info row. The next endNode closes the text column.
            composer.endNode();
            composer.endNode();
            // Once swiped open, the item shows an action button instead of the switch.
            if ((Boolean)state.getValue()) {
                composer.startReplaceGroup(1578596981);
                // onActionRef is a State, so a new onAction lambda does not rebuild the action.
                // Only context, scope or animatable changes do.
                final boolean actionChanged = composer.changedInstance(appContext) | composer.changed(onActionRef) | composer.changedInstance(coroutineScope) | composer.changedInstance(animatableValue);
                Object actionSlot = composer.rememberedValue();
                if (actionChanged || actionSlot == empty) {
                    actionSlot = new ItemAction(appContext, coroutineScope, onActionRef, animatableValue, offsetState);
                    composer.updateRememberedValue(actionSlot);
                }
                final Function0 onActionClick = (Function0)actionSlot;
                final Modifier padded = AboutScreens.padLtrbWithDefaults(emptyModifier, 0.0f, 0.0f, 12.0f, 0.0f, 11);
                final boolean buttonAnimatableChanged = composer.changedInstance(animatableValue);
                Object offsetBlock2 = composer.rememberedValue();
                if (buttonAnimatableChanged || offsetBlock2 == empty) {
                    // This offset block uses the second SwipeOffset variant and moves the action
                    // button with the animatable.
                    offsetBlock2 = new SwipeOffset(animatableValue, 1);
                    composer.updateRememberedValue(offsetBlock2);
                }
                BundleOps.iconButton(onActionClick, SizeModifiers.size(StateFlowOps.offset(padded, (Function1)offsetBlock2), 48.0f), false, null, null, BundleOps.iconContent, composer, 1572864, 60);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(1579512597);
                // The switch shows the file's enabled flag and also receives whether the file has
                // any entries.
                final boolean enabled = indexedFile.enabled;
                final boolean indexed = entryCount > 0;
                final Modifier tagged = BundleOps.testTag(StateFlowOps.graphicsLayer(AboutScreens.padLtrbWithDefaults(emptyModifier, 0.0f, 0.0f, 12.0f, 0.0f, 11), 0.0f, null, 524284), switchTag);
                Object semanticsSlot = composer.rememberedValue();
                // The semantics block has no inputs, so it is remembered once.
                if (semanticsSlot == empty) {
                    semanticsSlot = new SemanticsBlock(20);
                    composer.updateRememberedValue(semanticsSlot);
                }
                final Modifier switchModifier = SemanticsModifiers.semantics(tagged, false, (Function1)semanticsSlot);
                final boolean clickChanged = composer.changedInstance(appContext) | composer.changed(onToggleRef);
                Object clickSlot = composer.rememberedValue();
                if (clickChanged || clickSlot == empty) {
                    // The change handler reads onToggle through onToggleRef, so it is rebuilt only
                    // when the context or that State object changes.
                    clickSlot = new ItemSwitchChange(13, appContext, onToggleRef);
                    composer.updateRememberedValue(clickSlot);
                }
                Switches.switchControl(enabled, (Function1)clickSlot, switchModifier, indexed, null, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the row. The final endNode closes the outer box.
            composer.endNode();
            composer.endNode();
            restartModifier = emptyModifier;
        }
        else {
            // When skipped, the previous output stays, and the caller's modifier is kept for the
            // restart lambda.
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        // endRestartGroup returns null when nothing in the body needs a restart scope. Otherwise a
        // DictionaryItemRestart holding the original arguments is registered so this item can be
        // run again.
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new DictionaryItemRestart(indexedFile, onToggle, onAction, restartModifier, changed, 2));
        }
    }
}
