/*
 * Packs sixteen branches behind one Function3, picked by the contentId given to the constructor.
 * Fourteen branches are composable bodies that take a scope or item, a Composer and change flags,
 * and return Unit. Cases 3 and 4 are measure functions that take a measure scope, a measurable and
 * constraints, and return a layout result. Each composable branch first asks shouldExecute whether
 * it must run, then either emits content through the composer or skips to the group end. Cases 1
 * and 2 build layout nodes by hand with paired start and end calls, while the others call helper
 * composables.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import com.example.research.R;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One instance always runs the same branch, because contentId is final. The caller must pass
 * arguments of the types that branch casts to, or the cast throws ClassCastException.
 */
public final class AppContentLambdas implements Function3 {
    public final int contentId;

    public AppContentLambdas(int contentId) {
        this.contentId = contentId;
    }

    // Each case is a separate composable content or layout lambda, selected by contentId.
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int i = this.contentId;
        // These shared values are hoisted above the switch so every case can use them.
        java.util.Map noAlignmentLines = MapsKt.emptyMap();
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Every case ends in its own return, so no case falls through into the next.
        switch (i) {
            case 0: {
                // p0 is the item, p1 the composer and p2 the caller's change flags. The flags are
                // copied into intValue so this branch can add its own change bits.
                ColoredItem item = (ColoredItem) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // When neither bit of mask 6 is set, the caller did not say whether item changed.
                // The composer then compares item with its remembered value and adds 4 if it
                // changed or 2 if it did not. For example, flags 16 with an unchanged item become
                // 18.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(item) ? 4 : 2;
                }
                // Mask 19 keeps bits 16, 2 and 1. Only the exact value 18 (16 and 2 set, bit 0
                // clear) gives a false first argument, so skipping is possible only when the item
                // is known unchanged. Bit 0 goes to shouldExecute separately.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // Modifiers wrap from the left: padding first, then full width, the fixed
                    // rowHeight, then a background in item.color with the rounded shape. The
                    // colour therefore fills the sized area inside the padding.
                    Boxes.box(Backgrounds.background(Sizes.height(AboutScreens.padXYWithDefaults(emptyModifier, 0.0f, Dimens.padding, 1).then(Sizes.fillMaxWidth), Dimens.rowHeight), item.color, Shapes.rounded), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ContentScope scope = (ContentScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // Scope bodies have no parameter of their own to compare, so only mask 17 (values
                // 16 and 1) is tested. The body may be skipped only when those bits equal exactly
                // 16.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The row is full width with 12 padding on every side, and holds an icon
                    // followed by a weighted column.
                    Modifier rowPadding = AboutScreens.padAll(Sizes.fillMaxWidth, 12.0f);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // The row spaces its children 16 apart and centres them vertically.
                    LayoutPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(16.0f, new SpacedAlignment(1)), centerVertically, composer, 54);
                    // The key hash and current locals are read before the node starts, then
                    // written into the node by the Updater calls below.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierMaterializer.materialize(composer, rowPadding);
                    Function0 constructor = ComposeUiNode.constructor;
                    // On first composition the composer is inserting, so a new node is made with
                    // the shared constructor. On recomposition the node already at this position
                    // is reused instead.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
                    // The policy, locals, key hash, reuse update and modifier all go between
                    // startReusableNode and its endNode, so they land on the row and not on its
                    // parent.
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    Function2 setLocals = ComposeUiNode.setLocalMap;
                    Updater.set(setLocals, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    Function2 setKeyHash = ComposeUiNode.setKeyHash;
                    Updater.set(setKeyHash, composer, boxedKeyHash);
                    Function1 reuseCallback = ComposeUiNode.applyUpdate;
                    Updater.apply(composer, reuseCallback);
                    Function2 setModifier = ComposeUiNode.setModifier;
                    Updater.set(setModifier, composer, rowModifier);
                    // The download icon has no modifier and is tinted with onContainer from the
                    // palette read out of the colour composition local.
                    IconPainter painter = JobCheck.painterResource(R.drawable.ic_cloud_download, 0, composer);
                    CompositionLocal localColors = ColorLocals.localColors;
                    Icons.icon(painter, null, null, ((ColorPalette) composer.consume(localColors)).onContainer, composer, 56, 4);
                    // Weight 1 with fill true is the column's only modifier. It gives the column
                    // the row width left after the icon and the 16 spacing.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                    // The column is built like the row and nests inside it, because the row's
                    // endNode has not run yet. It stacks title and subtitle from the top, aligned
                    // to the start.
                    LayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ModifierMaterializer.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Updater.set(setLocals, composer, columnLocals);
                    Updater.set(setKeyHash, composer, columnKeyHash);
                    Updater.apply(composer, reuseCallback);
                    Updater.set(setModifier, composer, columnModifier);
                    String title = StringResources.stringResource(R.string.dictionaries_update_available, composer);
                    CompositionLocal localTypography = TypographyKt.LocalTypography;
                    TextStyleValue headline = ((Typography) composer.consume(localTypography)).headline;
                    Texts.text(title, null, ((ColorPalette) composer.consume(localColors)).onContainer, 0L, null, 0L, null, 0L, 0, false, 0, 0, headline, composer, 0, 0, 131066);
                    String subtitle = StringResources.stringResource(R.string.dictionaries_tap_to_update, composer);
                    TextStyleValue caption = ((Typography) composer.consume(localTypography)).caption;
                    // The subtitle uses the caption style and onContainer at 0.8 alpha, so it is
                    // drawn dimmer than the title.
                    Texts.text(subtitle, null, Colors.withAlpha(((ColorPalette) composer.consume(localColors)).onContainer, 0.8f), 0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 131066);
                    // There is one endNode() per startReusableNode. The first closes the column
                    // and the second closes the row. Removing either one unbalances the composer.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ItemScope itemScope = (ItemScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The box is full width, padded 16 on every side, and holds only the
                    // loading-error message in the palette's error colour.
                    Modifier boxPadding = AboutScreens.padAll(Sizes.fillMaxWidth, 16.0f);
                    // This is a single box node that centres the error text. One endNode() closes
                    // it below.
                    LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignment.Companion.getCenter(), false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ModifierMaterializer.materialize(composer, boxPadding);
                    Function0 constructor = ComposeUiNode.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.setMeasurePolicy, composer, boxPolicy);
                    Updater.set(ComposeUiNode.setLocalMap, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    Updater.set(ComposeUiNode.setKeyHash, composer, boxedKeyHash);
                    Updater.apply(composer, ComposeUiNode.applyUpdate);
                    Updater.set(ComposeUiNode.setModifier, composer, boxModifier);
                    String message = StringResources.stringResource(R.string.error_loading_more, composer);
                    TextStyleValue body = ((Typography) composer.consume(TypographyKt.LocalTypography)).body;
                    Texts.text(message, null, ((ColorPalette) composer.consume(ColorLocals.localColors)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 131066);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // This is a layout lambda: p0 is the measure scope, p1 the child and p2 the boxed
                // incoming constraints. It returns the MeasureResult from layout, not Unit.
                MeasureScope layout = (MeasureScope) p0;
                MeasurableItem measurable = (MeasurableItem) p1;
                ConstraintsValue constraintsValue = (ConstraintsValue) p2;
                // 10.0f is converted to whole pixels and doubled to cover both edges. For example,
                // if toPx(10) is 25, the child is measured with constraints offset by 50 in the
                // argument that case 4 leaves at 0. A 300-wide result is then reported as 250
                // wide, with its height unchanged.
                int padding = layout.toPx(10.0f);
                long constraints = constraintsValue.packedValue;
                int doubledPadding = padding * 2;
                Placeable placeable = measurable.measure(ConstraintsValue.offset(constraints, doubledPadding, 0));
                int height = placeable.height;
                int width = placeable.width - doubledPadding;
                // Alignment lines are always the shared empty map. PaddedPlacement receives the
                // padding and the measured child so it can place the child.
                return layout.layout(width, height, noAlignmentLines, new PaddedPlacement(padding, 1, placeable));
            }
            case 4: {
                MeasureScope layout = (MeasureScope) p0;
                MeasurableItem measurable = (MeasurableItem) p1;
                ConstraintsValue constraintsValue = (ConstraintsValue) p2;
                // This mirrors case 3 on the other axis, with the offset in the second argument.
                // With toPx(10) at 25, a 400-high child is reported as 350 high, and the width
                // stays as measured.
                int padding = layout.toPx(10.0f);
                long constraints = constraintsValue.packedValue;
                int doubledPadding = padding * 2;
                Placeable placeable = measurable.measure(ConstraintsValue.offset(constraints, 0, doubledPadding));
                int height = placeable.height - doubledPadding;
                int width = placeable.width;
                return layout.layout(width, height, noAlignmentLines, new PaddedPlacement(padding, 0, placeable));
            }
            case 5: {
                // Cases 5 to 14 are button contents. p0 is the button scope, which these bodies do
                // not read, and each body emits a string-resource label, some with an icon and
                // spacer in front.
                ButtonScope scope = (ButtonScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Texts.text(StringResources.stringResource(R.string.action_close, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ButtonScope scope = (ButtonScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Texts.text(StringResources.stringResource(R.string.website, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ButtonScope scope = (ButtonScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Texts.text(StringResources.stringResource(R.string.article_return_to_search, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ButtonScope scope = (ButtonScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Unlike the plain labels, this one passes 1 in the argument after false, uses
                    // the theme's buttonLabel style, and sends its own pair of trailing flag
                    // values. Case 9 repeats it with a different string.
                    Texts.text(StringResources.stringResource(R.string.dictionary_source_add_button, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, ((Typography) composer.consume(TypographyKt.LocalTypography)).buttonLabel, composer, 0, 24576, 114686);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ButtonScope scope = (ButtonScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Texts.text(StringResources.stringResource(R.string.import_dictionary_button, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, ((Typography) composer.consume(TypographyKt.LocalTypography)).buttonLabel, composer, 0, 24576, 114686);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ButtonScope scope = (ButtonScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // This emits an 18-square close icon, a spacer whose size comes from
                    // Sizes.spacerWidth, and the cancel label in the smallLabel style.
                    Icons.icon(JobCheck.painterResource(R.drawable.ic_close, 0, composer), null, Sizes.size(emptyModifier, 18.0f), 0L, composer, 440, 8);
                    Spacers.spacer(composer, Sizes.spacerWidth());
                    Texts.text(StringResources.stringResource(R.string.action_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.LocalTypography)).smallLabel, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ButtonScope scope = (ButtonScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // This has the same icon, spacer and label shape as case 10, but with the add
                    // icon and null passed for the icon's modifier.
                    Icons.icon(JobCheck.painterResource(R.drawable.ic_add, 0, composer), null, null, 0L, composer, 56, 12);
                    Spacers.spacer(composer, Sizes.spacerWidth());
                    Texts.text(StringResources.stringResource(R.string.action_add_another_url, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                ButtonScope scope = (ButtonScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // This uses the same cancel string as case 10, but as text only, with no style
                    // passed.
                    Texts.text(StringResources.stringResource(R.string.action_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ButtonScope scope = (ButtonScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Texts.text(StringResources.stringResource(R.string.action_add, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ButtonScope scope = (ButtonScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Texts.text(StringResources.stringResource(R.string.action_ok, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Default is reached for every contentId outside 0 to 14, not only 15. Any such id
                // casts p0 to ItemScope and emits a spacer 32 high.
                ItemScope scope = (ItemScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Spacers.spacer(composer, Sizes.height(emptyModifier, 32.0f));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
