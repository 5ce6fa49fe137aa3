/*
 * Function object that, when called with a Composer and changed flags, either draws one library's
 * card or forwards to a library content composable, depending on switchId. For switchId 0 it emits
 * a row node. The row's first child is a column with the name and an optional version. After it,
 * inside the row, come an optional description, author, license chips and license action links.
 * Each optional part sits in a replaceable group with its own fixed key. The other branch casts
 * the stored objects back and calls AboutContent.showLibraryContent. Both branches return Unit.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;

import java.util.Map;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class LibraryContentLambda implements Function2 {
   /**
    * 0 builds the library card; any other value, which the second constructor sets to 1, takes the
    * forwarding branch.
    */
   public final int switchId;
   public final Object library;
   public final Object licenseName;
   /**
    * The field roles hold only for switchId 0; for switchId 1 the same fields carry the action,
    * modifier, shape, colors, content and padding.
    */
   public final boolean hasLicense;
   public final Object licenseUrl;
   public final Object libraries;
   public final Object onClick;
   public final Object uriHandler;

   public LibraryContentLambda(LibraryEntry library, boolean hasLicense, String licenseName, String licenseUrl, Map libraries, Function1 onClick, AndroidUriHandler uriHandler) {
      this.switchId = 0;
      this.library = library;
      this.hasLicense = hasLicense;
      this.licenseName = licenseName;
      this.licenseUrl = licenseUrl;
      this.libraries = libraries;
      this.onClick = onClick;
      this.uriHandler = uriHandler;
   }

   /**
    * The changed argument is not stored; the forwarding branch uses a fixed flags constant
    * instead.
    */
   public LibraryContentLambda(Function0 action, Modifier modifier, boolean hasLicense, Shape shape, ButtonColors colors, Function3 content, InsetValues padding, int changed) {
      this.switchId = 1;
      this.library = action;
      this.licenseName = modifier;
      this.hasLicense = hasLicense;
      this.licenseUrl = shape;
      this.libraries = colors;
      this.onClick = content;
      this.uriHandler = padding;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int switchId = this.switchId;
      Unit unit = Unit.INSTANCE;
      Object uriHandlerValue = this.uriHandler;
      Object onClickValue = this.onClick;
      Object librariesValue = this.libraries;
      Object licenseUrlValue = this.licenseUrl;
      Object licenseNameValue = this.licenseName;
      Object libraryValue = this.library;
      switch(switchId) {
         case 0: {
            LibraryEntry aboutLibrary = (LibraryEntry)libraryValue;
            String licenseName = (String)licenseNameValue;
            String licenseUrl = (String)licenseUrlValue;
            Map libraryMap = (Map)librariesValue;
            Function1 listener = (Function1)onClickValue;
            AndroidUriHandler uriHandler = (AndroidUriHandler)uriHandlerValue;
            Composer composer = (Composer)composerArg;
            int changed = ((Integer)changedArg).intValue();
            // The first argument is false only when the low two bits of changed equal 2: changed 6
            // gives false, changed 7 gives true. Bit 0 is passed as the second argument. When
            // shouldExecute returns false, nothing is emitted and skipToGroupEnd runs instead.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
               // padXY gets 16 and 12 on the empty modifier; the same empty modifier is reused
               // later as the base of the actions modifier.
               Modifier padded = AboutScreens.padXY(modifierCompanion, 16.0F, 12.0F);
               Map emptyMap = MapsKt.emptyMap();
               // The spring becomes the spec of the SizeAnimationModifierElement chained after
               // Themes.clip on the padded modifier.
               SpringSpec spring = SpringFactory.spring(0.0F, 400.0F, new IntSizeValue(4294967297L), 1);
               Modifier animated = Themes.clip(padded).then(new SizeAnimationModifierElement(spring));
               // The row spaces its children 5 apart and aligns them to the top; the 6 after the
               // composer is passed through as given.
               LayoutPolicy rowPolicy = RowPolicies.rowPolicy(SpacedArrangement.spacedBy(5.0F), Alignment.Companion.getTop(), composer, 6);
               // Key hash, composition locals and the materialized modifier are read before the
               // node starts, then written into it by the Updater calls below.
               int rowKeyHash = composer.getCompoundKeyHash();
               CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier rowModifier = ModifierMaterializer.materialize(composer, animated);
               Function0 constructor = ComposeUiNode.constructor;
               // Each started reusable node for the row and column is closed later by
               // endNode(), so the start and end calls must stay balanced.
               composer.startReusableNode();
               // While inserting, a new node is built from the constructor; otherwise the node
               // already at this position is reused.
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               // The updater references fetched here are reused for the column, which repeats the
               // same order: measure policy, locals, key hash, apply hook, modifier.
               Function2 setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
               Updater.set(setMeasurePolicy, composer, rowPolicy);
               Function2 setLocalMap = ComposeUiNode.setLocalMap;
               Updater.set(setLocalMap, composer, rowLocalMap);
               Function2 setKeyHash = ComposeUiNode.setKeyHash;
               Updater.set(setKeyHash, composer, rowKeyHash);
               Function1 applyHook = ComposeUiNode.applyUpdate;
               Updater.apply(composer, applyHook);
               Function2 setModifier = ComposeUiNode.setModifier;
               Updater.set(setModifier, composer, rowModifier);
               Modifier fillModifier = EmptyModifier.INSTANCE;
               // The column spaces children 8 apart, aligns them to the start, and gets no extra
               // modifier.
               LayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(SpacedArrangement.spacedBy(8.0F), Alignment.Companion.getStart(), composer, 54);
               int columnKeyHash = composer.getCompoundKeyHash();
               CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier columnModifier = ModifierMaterializer.materialize(composer, fillModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               Updater.set(setMeasurePolicy, composer, columnPolicy);
               Updater.set(setLocalMap, composer, columnLocalMap);
               Updater.set(setKeyHash, composer, columnKeyHash);
               Updater.apply(composer, applyHook);
               Updater.set(setModifier, composer, columnModifier);
               String title = aboutLibrary.name;
               // The title carries weight 1 with fill set, so it takes the column's remaining
               // space rather than a fixed width.
               LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F, true);
               TextStyleValue titleStyle = Themes.typography(composer).titleStyle;
               // Compared with the version text below, the title adds the weight modifier and uses
               // the title colour and style, and passes 2 where the version passes 0 and 1.
               Texts.text(title, titleWeight, Themes.colors(composer).titleColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 24960, 110584);
               String version = aboutLibrary.version;
               // A blank or null version is turned into null, so the one null check below covers
               // both cases; for example, a version of spaces shows no version line.
               if (version == null || StringsKt.isBlank(version)) {
                  version = null;
               }

               // Both branches open and close a replaceable group, each with its own key, so the
               // slot layout stays consistent when the version appears or disappears between
               // recompositions.
               if (version == null) {
                  composer.startReplaceableGroup(-1315469896);
                  composer.endReplaceableGroup();
               } else {
                  composer.startReplaceableGroup(-1315469895);
                  TextStyleValue versionStyle = Themes.typography(composer).bodyStyle;
                  Texts.text(version, null, Themes.colors(composer).subtitleColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, versionStyle, composer, 0, 24576, 114682);
                  composer.endReplaceableGroup();
               }

               // Closes the column; everything after this point is emitted into the row.
               composer.endNode();
               // Unlike version and author, description is handed to isBlank without a null check;
               // a blank description gets the empty group.
               if (!StringsKt.isBlank(aboutLibrary.description)) {
                  composer.startReplaceableGroup(-833113653);
                  String description = aboutLibrary.description;
                  TextStyleValue descriptionStyle = Themes.typography(composer).bodyStyle;
                  Texts.text(description, null, Themes.colors(composer).subtitleColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, descriptionStyle, composer, 0, 24960, 110586);
                  composer.endReplaceableGroup();
               } else {
                  composer.startReplaceableGroup(-832822036);
                  composer.endReplaceableGroup();
               }

               String author = aboutLibrary.author;
               // Same normalisation as the version: a null or blank author shows nothing.
               if (author == null || StringsKt.isBlank(author)) {
                  author = null;
               }

               if (author == null) {
                  composer.startReplaceableGroup(-832749063);
                  composer.endReplaceableGroup();
               } else {
                  composer.startReplaceableGroup(-832749062);
                  TextStyleValue authorStyle = Themes.typography(composer).labelStyle;
                  Texts.text(author, null, Themes.colors(composer).subtitleColor, 0L, null, 0L, null, 0L, 2, false, 4, 0, authorStyle, composer, 0, 24960, 110586);
                  composer.endReplaceableGroup();
               }

               // License chips go into a flow row spaced 6 in both directions; its remembered
               // content lambda receives the library, the license map and the click listener.
               if (!aboutLibrary.licenses.isEmpty()) {
                  composer.startReplaceableGroup(-832350619);
                  Composables.flowRow(
                     null, SpacedArrangement.spacedBy(6.0F), SpacedArrangement.spacedBy(6.0F), null, 0, 0, ComposableLambdaKt.rememberComposableLambda(-1716580659, true, new LibraryCardContent(aboutLibrary, libraryMap, listener, 0), composer, 0), composer, 1573296, 57
                  );
                  composer.endReplaceableGroup();
               } else {
                  composer.startReplaceableGroup(-831575092);
                  composer.endReplaceableGroup();
               }

               // Action links appear only when hasLicense is set and at least one of licenseName
               // or licenseUrl is non-null. For example, hasLicense true with both null shows
               // nothing.
               if (this.hasLicense && (licenseName != null || licenseUrl != null)) {
                  composer.startReplaceableGroup(-831471211);
                  // The actions row is tagged about_library_expanded_actions so it can be found by
                  // that tag.
                  Modifier actionsModifier = Modifiers.testTag(AboutScreens.padLtrbWithDefaults(modifierCompanion, 0.0F, 2.0F, 0.0F, 0.0F, 13), "about_library_expanded_actions");
                  // The semantics callback is created once and stored in the composition, so later
                  // recompositions read it back instead of building a new IndexedCallback.
                  Object clickHandler = composer.rememberedValue();
                  if (clickHandler == Composer.Companion.getEmpty()) {
                     clickHandler = new IndexedCallback(5);
                     composer.updateRememberedValue(clickHandler);
                  }

                  // The actions flow row spaces items 8 apart and gives licenseUrl, licenseName
                  // and the URI handler to its content lambda.
                  Composables.flowRow(SemanticsModifiers.semantics(actionsModifier, false, (Function1)clickHandler), SpacedArrangement.spacedBy(8.0F), SpacedArrangement.spacedBy(8.0F), null, 0, 0, ComposableLambdaKt.rememberComposableLambda(-498301042, true, new LibraryCardContent(licenseUrl, licenseName, uriHandler, 1), composer, 0), composer, 1573296, 56);
                  composer.endReplaceableGroup();
               } else {
                  composer.startReplaceableGroup(-830311284);
                  composer.endReplaceableGroup();
               }

               // Closes the row node opened by the first startReusableNode.
               composer.endNode();
            } else {
               // Reached only when shouldExecute returned false; the previously emitted card is
               // kept as it is.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Forwarding branch: the stored fields are cast back to the action, modifier, shape,
         // colors, content and padding; the incoming changed value is only unboxed.
         default: {
            Function0 action = (Function0)libraryValue;
            Modifier modifier = (Modifier)licenseNameValue;
            Shape shape = (Shape)licenseUrlValue;
            ButtonColors colors = (ButtonColors)librariesValue;
            Function3 content = (Function3)onClickValue;
            InsetValues padding = (InsetValues)uriHandlerValue;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // The flags come from a fixed constant, not from a stored value, so every call passes
            // the same flags.
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(817889329);
            AboutContent.showLibraryContent(action, modifier, this.hasLicense, shape, colors, content, padding, composer, changedFlags);
            return unit;
         }
      }
   }
}
