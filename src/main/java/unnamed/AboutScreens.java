/*
 * Collects static helpers for a Compose UI: padding, click, size, draw and scroll modifier
 * builders, an HTTP Cache-Control header parser, composables for an app header, a library list
 * row, a licences screen with its detail dialog and the root navigation screen, and small
 * utilities for hex digits, insets, serial descriptors and text offset checks. The composables
 * share one pattern: each builds a dirty bitmask from its arguments, skips its body when nothing
 * changed, and registers a lambda that can re-run it with the same arguments. Remembered slots are
 * read in a fixed order on every composition, so adding, removing or reordering any
 * rememberedValue call shifts every later slot. showRootScreen picks a destination from a saveable
 * back stack and can route to showAboutLibraries, which opens showLibraryList when a library is
 * selected.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.CachedNames;
import okhttp3.Headers;
import okhttp3.internal.Util;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import com.example.research.MainActivity;
import com.example.research.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds static state and helpers plus four abstract instance methods. The static block builds
 * every final field once when the class initialises, so every composable that reads these fields
 * shares the same instances.
 */
public abstract class AboutScreens {
    /**
     * The only non-final static field. The static block leaves it null, unlike emptyTriple, which
     * is set to a triple of three nulls.
     */
    public static TripleValue sharedTriple;
    /**
     * Singleton composable lambdas built in the static block. Each pairs a fixed key with a
     * factory, and each is created with tracking turned off.
     */
    public static final ComposableLambda aboutTitle;
    public static final ComposableLambda backIcon;
    public static final ComposableLambda thirdContent;
    public static final ComposableLambda fourthContent;
    public static final ComposableLambda removeIcon;
    public static final ComposableLambda sixthContent;
    public static final ComposableLambda seventhContent;
    public static final ComposableLambda eighthContent;
    public static final ValueHolder defaultHolder;
    /**
     * Color roles and alpha levels set in the static block: primary, on-surface,
     * on-surface-variant and on-primary roles, with alpha values 0.1, 0.38 and 1.0.
     */
    public static final ColorSchemeKeyTokens primaryRole;
    public static final ColorSchemeKeyTokens onSurfaceRole;
    public static final float lowAlpha;
    public static final ColorSchemeKeyTokens onSurfaceVariantRole;
    public static final float disabledAlpha;
    public static final float fullAlpha;
    public static final ColorSchemeKeyTokens onPrimaryRole;
    public static final IndexedOption defaultOption;
    public static final TripleValue emptyTriple;
    public static final SerialDescriptor[] emptyDescriptors;
    public static final ProvidableModifierLocal localKey;
    /**
     * Sheet styling values: the surface-container-low color, the extra-large top corner shape, a
     * handle that reuses the on-surface-variant role and measures 4 high by 32 wide, and an
     * elevation of 1.0.
     */
    public static final ColorSchemeKeyTokens sheetColor;
    public static final ShapeKeyTokens sheetShape;
    public static final ColorSchemeKeyTokens handleColor;
    public static final float handleHeight;
    public static final float handleWidth;
    public static final float sheetElevation;
    /**
     * Two named marker constants. They are distinct instances that carry the same number 5, so
     * that number alone cannot tell them apart.
     */
    public static final NamedConstant noneSymbol;
    public static final NamedConstant pendingSymbol;
    /**
     * Five plain Object keys. Each new Object() is a separate instance whose equals is identity,
     * so only these exact references match them.
     */
    public static final Object ElementKey;
    public static final Object LayoutKey;
    public static final Object GetKey;
    public static final Object DrawContentKey;
    public static final Object DrawKey;
    /**
     * A size holder of (0, 0), the same shape that createTextFieldValue builds at a text's end.
     */
    public static final SizeHolder zeroRange;

    static {
        // Each factory is created once and wrapped with its own composition key. The integer
        // passed to MultiCaseFunction or IndexedLambda is the only thing that differs between
        // fields that share a factory class, so fields built from the same class still get
        // distinct factories.
        MultiCaseFunction aboutTitleFactory = new MultiCaseFunction(2);
        aboutTitle = ComposableLambdaKt.composableLambdaInstance(-522894345, false, aboutTitleFactory);
        MultiCaseFunction backIconFactory = new MultiCaseFunction(3);
        backIcon = ComposableLambdaKt.composableLambdaInstance(-1210401641, false, backIconFactory);
        IndexedLambda thirdFactory = new IndexedLambda(5);
        thirdContent = ComposableLambdaKt.composableLambdaInstance(251275059, false, thirdFactory);
        IndexedLambda fourthFactory = new IndexedLambda(6);
        fourthContent = ComposableLambdaKt.composableLambdaInstance(1265116745, false, fourthFactory);
        MultiCaseFunction removeIconFactory = new MultiCaseFunction(5);
        removeIcon = ComposableLambdaKt.composableLambdaInstance(-603401830, false, removeIconFactory);
        IndexedLambda sixthFactory = new IndexedLambda(11);
        sixthContent = ComposableLambdaKt.composableLambdaInstance(1954098630, false, sixthFactory);
        IndexedLambda seventhFactory = new IndexedLambda(12);
        seventhContent = ComposableLambdaKt.composableLambdaInstance(1410569378, false, seventhFactory);
        IndexedLambda eighthFactory = new IndexedLambda(13);
        eighthContent = ComposableLambdaKt.composableLambdaInstance(318586955, false, eighthFactory);
        // The default holder starts with a null value and a ValueFactory.
        defaultHolder = new ValueHolder(null, new ValueFactory());
        primaryRole = ColorSchemeKeyTokens.Primary;
        onSurfaceRole = ColorSchemeKeyTokens.OnSurface;
        lowAlpha = 0.1F;
        onSurfaceVariantRole = ColorSchemeKeyTokens.OnSurfaceVariant;
        disabledAlpha = 0.38F;
        fullAlpha = 1.0F;
        onPrimaryRole = ColorSchemeKeyTokens.OnPrimary;
        defaultOption = new IndexedOption(3);
        emptyTriple = new TripleValue(null, null, null);
        // Shared zero-length array that toArray returns for null or empty lists, so those calls
        // allocate nothing.
        emptyDescriptors = new SerialDescriptor[0];
        DefaultValueProvider keyDefault = new DefaultValueProvider(9);
        // The modifier local is created with a default provider. requestFocusIfNeeded checks a
        // node for a value under this key.
        localKey = new ProvidableModifierLocal(keyDefault);
        sheetColor = ColorSchemeKeyTokens.SurfaceContainerLow;
        sheetShape = ShapeKeyTokens.CornerExtraLargeTop;
        // The handle color reuses onSurfaceVariantRole, which is assigned earlier in this block,
        // so these two assignments must keep their order or the handle color would read null.
        handleColor = onSurfaceVariantRole;
        handleHeight = 4.0F;
        handleWidth = 32.0F;
        sheetElevation = 1.0F;
        noneSymbol = new NamedConstant("NONE", 5);
        pendingSymbol = new NamedConstant("PENDING", 5);
        ElementKey = new Object();
        LayoutKey = new Object();
        GetKey = new Object();
        DrawContentKey = new Object();
        DrawKey = new Object();
        zeroRange = new SizeHolder(0, 0);
    }

    /**
     * When enabled is false, EmptyModifier is chained and the chain is left as it was. Otherwise
     * an InteractionElement for the given source is appended.
     */
    public static final Modifier applyIf(Modifier modifier, boolean enabled, InteractionSourceState interactionSource) {
        return modifier.then(enabled ? new InteractionElement(interactionSource) : EmptyModifier.INSTANCE);
    }

    /**
     * Throws IllegalStateException only when the node's owner is attached and a value is present
     * under localKey. A detached node, or one with no value, returns without effect.
     */
    public static final void requestFocusIfNeeded(ModifierNode node) {
        if (((ModifierNodeImpl) node).owner.attached && node.getLocal(localKey) != null) {
            throw new IllegalStateException();
        }
    }

    public static final Modifier withInsets(Modifier modifier, InsetValues insets) {
        return modifier.then(new PaddingValuesElement(insets));
    }

    /**
     * All four sides get the same value. For example, 8 gives (8, 8, 8, 8) in left, top, right,
     * bottom order.
     */
    public static final Modifier padAll(Modifier modifier, float padding) {
        return modifier.then(new PaddingElement(padding, padding, padding, padding));
    }

    /**
     * The element takes left, top, right and bottom, so horizontal fills left and right and
     * vertical fills top and bottom. padXY(m, 16, 12), as used in showAppHeader, gives (16, 12,
     * 16, 12).
     */
    public static final Modifier padXY(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    /**
     * These are default-argument bridges. A set bit in mask replaces the matching argument with 0.
     * For example, mask 7 in showAppHeader zeroes left, top and right, so only the bottom value
     * 2.0 is kept.
     */
    public static Modifier padXYWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return padXY(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    public static final Modifier padLtrb(Modifier modifier, float left, float top, float right, float bottom) {
        return modifier.then(new PaddingElement(left, top, right, bottom));
    }

    /**
     * Mask bit 1 maps to left, 2 to top, 4 to right and 8 to bottom. Mask 0 keeps every argument,
     * and mask 15 zeroes every side.
     */
    public static Modifier padLtrbWithDefaults(Modifier modifier, float left, float top, float right, float bottom, int mask) {
        return padLtrb(modifier, (mask & 1) != 0 ? 0.0F : left, (mask & 2) != 0 ? 0.0F : top, (mask & 4) != 0 ? 0.0F : right,
                (mask & 8) != 0 ? 0.0F : bottom);
    }

    public static CacheControl parseCacheControl(Headers headers) {
        int size = headers.size();
        // Set to 0 once a second Cache-Control or any Pragma header is seen.
        int canUseHeaderValue = 1;
        String cacheControlDirectives = null;
        boolean noCache = false;
        boolean noStore = false;
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int index = 0; index < size; index++) {
            String name = headers.name(index);
            String value = headers.value(index);
            if (name.equalsIgnoreCase("Cache-Control")) {
                if (cacheControlDirectives == null) {
                    cacheControlDirectives = value;
                } else {
                    canUseHeaderValue = 0;
                }
            } else {
                if (!name.equalsIgnoreCase("Pragma")) {
                    continue;
                }
                canUseHeaderValue = 0;
            }
            int pos = 0;
            // Each pass reads one directive. tokenEnd scans to the first '=', ',' or ';', and the
            // trimmed text before that character is the directive name. The outer loop ends once
            // pos reaches the end of the value.
            while (pos < value.length()) {
                int length = value.length();
                int tokenEnd = pos;
                while (true) {
                    if (tokenEnd >= length) {
                        tokenEnd = value.length();
                        break;
                    }
                    if (StringsKt.contains("=,;", value.charAt(tokenEnd), false)) {
                        break;
                    }
                    tokenEnd++;
                }
                String directive = StringsKt.trim(value.substring(pos, tokenEnd)).toString();
                String parameter;
                // A parameter is read only when the scan stopped on '='. For example, in
                // max-age=60, no-cache the name is max-age, spaces and tabs after '=' are skipped,
                // and the unquoted branch below reads 60 up to the comma.
                if (tokenEnd != value.length() && value.charAt(tokenEnd) != ',' && value.charAt(tokenEnd) != ';') {
                    tokenEnd++;
                    byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                    int length1 = value.length();
                    while (true) {
                        if (tokenEnd >= length1) {
                            tokenEnd = value.length();
                            break;
                        }
                        char c = value.charAt(tokenEnd);
                        if (c != ' ' && c != '\t') {
                            break;
                        }
                        tokenEnd++;
                    }
                    // A quoted value runs to the closing quote and is not trimmed, and pos then
                    // points just past that quote. For example, max-age="60" yields 60.
                    if (tokenEnd < value.length() && value.charAt(tokenEnd) == '"') {
                        tokenEnd++;
                        // The result of this search is passed straight to substring. A quote that
                        // is never closed therefore depends on what StringsKt.indexOf returns when
                        // nothing is found.
                        int closingQuote = StringsKt.indexOf(value, '"', tokenEnd, false);
                        parameter = value.substring(tokenEnd, closingQuote);
                        pos = closingQuote + 1;
                    } else {
                        // An unquoted value runs to the next ',' or ';' and is trimmed. pos stays
                        // on that separator, so the next pass reads an empty name there, matches
                        // no directive and steps past it.
                        int length2 = value.length();
                        pos = tokenEnd;
                        while (true) {
                            if (pos >= length2) {
                                pos = value.length();
                                break;
                            }
                            if (StringsKt.contains(",;", value.charAt(pos), false)) {
                                break;
                            }
                            pos++;
                        }
                        parameter = StringsKt.trim(value.substring(tokenEnd, pos)).toString();
                    }
                } else {
                    // No '=' follows, so the directive has no parameter. pos moves one past the
                    // separator, or one past the end when the value is exhausted, which still ends
                    // the loop.
                    tokenEnd++;
                    pos = tokenEnd;
                    parameter = null;
                }
                if ("no-cache".equalsIgnoreCase(directive)) {
                    noCache = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    noStore = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    // If a directive repeats, the last one wins. Integer fields keep -1 when
                    // absent, and toNonNegativeInt gets -1 as its fallback for a missing or bad
                    // number.
                    maxAgeSeconds = Util.toNonNegativeInt(parameter, -1);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    sMaxAgeSeconds = Util.toNonNegativeInt(parameter, -1);
                } else if ("private".equalsIgnoreCase(directive)) {
                    isPrivate = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    isPublic = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    mustRevalidate = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // A bare max-stale with no number yields Integer.MAX_VALUE. The other numeric
                    // limits fall back to -1 instead.
                    maxStaleSeconds = Util.toNonNegativeInt(parameter, Integer.MAX_VALUE);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    minFreshSeconds = Util.toNonNegativeInt(parameter, -1);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    onlyIfCached = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    noTransform = true;
                } else if ("immutable".equalsIgnoreCase(directive)) {
                    immutable = true;
                }
            }
        }
        String headerValue = canUseHeaderValue == 0 ? null : cacheControlDirectives;
        return new CacheControl(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
                maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, headerValue);
    }

    /**
     * The release handle is rebuilt when the current View changes. Its disposer is rebuilt when the
     * handle instance changes, so the disposable effect always targets the live handle.
     */
    public static final Function0 rememberViewReleasable(Function0 onRelease, Composer composer, int i) {
        // The View comes from the composition local. A different View replaces the remembered
        // handle, and the new handle instance then causes the disposer below to be rebuilt.
        View view = (View) composer.consume(CompositionLocals.localView);
        boolean viewChanged = composer.changed(view);
        Object releasableValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (viewChanged || releasableValue == empty) {
            releasableValue = new ViewReleasable(view, null, onRelease);
            composer.updateRememberedValue(releasableValue);
        }
        Function0 releasable = (Function0) releasableValue;
        boolean releasableChanged = composer.changedInstance(releasable);
        Object disposer = composer.rememberedValue();
        if (releasableChanged || disposer == empty) {
            disposer = new ReleasableCallback(releasable, 3);
            composer.updateRememberedValue(disposer);
        }
        StateFlowOps.disposableEffect(releasable, (Function1) disposer, composer);
        return releasable;
    }

    /**
     * Clips content along the scroll axis: Vertical uses the vertical clip and any other
     * orientation uses the horizontal one. It then appends one scrollable element that carries the
     * state, fling, interaction source, orientation, overscroll, the enabled flag and a final
     * false flag.
     */
    public static Modifier scrollableContainer(Modifier modifier, OverscrollEffect overscroll, Orientation orientation,
            ScrollableState state, boolean enabled, FlingBehavior fling, InteractionSourceState interactionSource) {
        Orientation vertical = Orientation.Vertical;
        EmptyModifier none = EmptyModifier.INSTANCE;
        return modifier.then(orientation == vertical ? ScrollClipping.clip(none, ScrollFeatures.vertical)
                : ScrollClipping.clip(none, ScrollFeatures.horizontal))
                .then(new ScrollableElement(state, fling, interactionSource, orientation, overscroll, enabled, false));
    }

    /**
     * This accepts offset in the closed range [0, length], so offset == length (the end of the
     * text) is valid. source is only the source offset quoted in the message.
     */
    public static final void checkOriginalToTransformed(int offset, int length, int source) {
        if ((offset >= 0 && offset <= length ? 1 : 0) == 0) {
            throw new IllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: " + source + " -> " + offset
                    + " is not in range of transformed text [0, " + length + "]");
        }
    }

    /**
     * Applies the same closed-range rule as checkOriginalToTransformed, in the other direction.
     * Here length is the original text's length, so a negative offset or one past that length
     * throws.
     */
    public static final void checkTransformedToOriginal(int offset, int length, int source) {
        if ((offset >= 0 && offset <= length ? 1 : 0) == 0) {
            throw new IllegalStateException("OffsetMapping.transformedToOriginal returned invalid mapping: " + source + " -> " + offset
                    + " is not in range of original text [0, " + length + "]");
        }
    }

    /**
     * Appends a padding marker element that takes no arguments. Unlike the other padding helpers,
     * it carries no sizes.
     */
    public static final Modifier withPadding(Modifier modifier) {
        return modifier.then(new PaddingMarkerElement());
    }

    /**
     * Emits a column that holds a title row (app name and version) and a link row with website and
     * changelog buttons.
     */
    public static final void showAppHeader(String version, Composer composer, int i) {
        composer.startRestartGroup(-16941915);
        // Bit 4 means the version changed and bit 2 means it did not. Unless the caller already
        // forced bits, the body is skipped when (dirty & 3) == 2, meaning the input is unchanged
        // and no forced recompose is pending.
        int dirty = i | (composer.changed(version) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The link handler is read once here, so both link actions below capture the same
            // handler instance.
            AndroidUriHandler linkOpener = (AndroidUriHandler) composer.consume(UiCompositionLocals.localLinkOpener);
            Modifier modifier = padXY(Modifiers.base, 16.0F, 12.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The column centers its children horizontally and spaces them by 8.
            LayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(8.0F, new SpacedAlignment(1)),
                    centerHorizontally, composer, 54);
            // Each layout node is emitted by the same steps: capture the key hash, the locals and
            // the materialized modifier, start a reusable node, create or reuse it, then set the
            // measure policy, locals, key hash, apply hook and modifier in that order.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            // The same constructor and setter functions are reused for all three nodes in this
            // method.
            Function0 constructor = ComposeUiNode.constructor;
            composer.startReusableNode();
            // A new layout node is created on first insertion, and an existing node is reused on
            // recomposition. Each startReusableNode needs a matching endNode() further down.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.setLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.setKeyHash;
            Updater.set(setKeyHash, composer, boxedKeyHash);
            Function1 applyHook = ComposeUiNode.applyUpdate;
            Updater.apply(composer, applyHook);
            Function2 setModifier = ComposeUiNode.setModifier;
            Updater.set(setModifier, composer, materialized);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            LayoutPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, new SpacedAlignment(1)), centerVertically,
                    composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocalMap, composer, rowLocalMap);
            Updater.set(setKeyHash, composer, rowKeyHash);
            Updater.apply(composer, applyHook);
            Updater.set(setModifier, composer, rowMaterialized);
            // The app name uses the title text style from the typography local and the title color
            // from the palette local.
            String appName = StringResources.stringResource(R.string.app_name, composer);
            ProvidableCompositionLocal localTypography = TypographyKt.LocalTypography;
            TextStyleValue titleStyle = ((Typography) composer.consume(localTypography)).titleStyle;
            ProvidableCompositionLocal localColors = ColorLocals.localColors;
            Texts.text(appName, null, ((ColorPalette) composer.consume(localColors)).titleColor, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            // The version string is the only argument substituted into the version_format
            // resource. The array is copied to length 1 for the varargs getString call.
            Object[] formatArgs = {version};
            String versionText = ((Resources) composer.consume(CompositionLocals.localResources))
                    .getString(R.string.version_format, Arrays.copyOf(formatArgs, 1));
            TextStyleValue bodyStyle = ((Typography) composer.consume(localTypography)).body;
            long subtitleColor = ((ColorPalette) composer.consume(localColors)).subtitleColor;
            Texts.text(versionText, padLtrbWithDefaults(emptyModifier, 0.0F, 0.0F, 0.0F, 2.0F, 7), subtitleColor, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
            // This closes the inner title row. The link row below is a sibling inside the outer
            // column, which is closed by the last endNode().
            composer.endNode();
            // The link row aligns its children to the top and spaces them by 8, unlike the title
            // row, which centers vertically.
            LayoutPolicy linkRowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, new SpacedAlignment(1)),
                    Alignment.Companion.getTop(), composer, 6);
            int linkRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap linkRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier linkRowMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, linkRowPolicy);
            Updater.set(setLocalMap, composer, linkRowLocalMap);
            Updater.set(setKeyHash, composer, linkRowKeyHash);
            Updater.apply(composer, applyHook);
            Updater.set(setModifier, composer, linkRowMaterialized);
            String websiteLabel = StringResources.stringResource(R.string.website, composer);
            boolean openerChanged = composer.changedInstance(linkOpener);
            Object openWebsite = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each link action is remembered separately and rebuilt only when the AndroidUriHandler
            // instance changes. The slots must be read in this order on every composition.
            if (openerChanged || openWebsite == empty) {
                openWebsite = new OpenLinkAction(linkOpener, 0);
                composer.updateRememberedValue(openWebsite);
            }
            LinkButtons.linkButton(websiteLabel, (Function0) openWebsite, null, false, false, false, false, composer, 24576, 108);
            String changelogLabel = StringResources.stringResource(R.string.changelog, composer);
            boolean openerChanged2 = composer.changedInstance(linkOpener);
            Object openChangelog = composer.rememberedValue();
            if (openerChanged2 || openChangelog == empty) {
                openChangelog = new OpenLinkAction(linkOpener, 1);
                composer.updateRememberedValue(openChangelog);
            }
            LinkButtons.linkButton(changelogLabel, (Function0) openChangelog, null, false, false, false, false, composer, 24576, 108);
            // These two endNode calls close the link row and then the outer column, balancing the
            // three startReusableNode calls in this method.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, a restart lambda holding the same version and flags is
        // registered, so this header can be recomposed on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new AppHeaderRecompose(version, i));
        }
    }

    /**
     * Draws one library entry as a clickable surface. The surface's content lambda receives the
     * cleaned-up website and organization links, the licenses map and the open flag.
     */
    public static final void showLibraryRow(LibraryEntry entry, Map licenses, boolean opened, Function0 onClick,
            Function1 openLicense, Composer composer, int i) {
        composer.startRestartGroup(-408417515);
        // Each argument takes a 3-bit slot: 4 or 2 for entry, 32 or 16 for licenses, 256 or 128
        // for opened and 2048 or 1024 for onClick, where the higher value in each pair means
        // changed. The body is skipped only when the masked bits equal 9362, which is 0x2492, the
        // all-unchanged pattern.
        int dirty = i | (composer.changed(entry) ? 4 : 2) | (composer.changed(licenses) ? 32 : 16)
                | (composer.changed(opened) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            AndroidUriHandler linkOpener = (AndroidUriHandler) composer.consume(UiCompositionLocals.localLinkOpener);
            String website = entry.website;
            String organizationUrl = null;
            // Blank or missing text becomes null, so the row content can treat "no website" and
            // "no organization" by a null check alone.
            if (website == null || StringsKt.isBlank(website)) {
                website = null;
            }
            Organization organization = entry.organization;
            if (organization != null) {
                String url = organization.url;
                if (url != null && !StringsKt.isBlank(url)) {
                    organizationUrl = url;
                }
            }
            Modifier tagged = UiUtils.testTag(Modifiers.base, "about_library_row");
            Object semanticsBlock = composer.rememberedValue();
            // The semantics block has no keys, so it is built on the first composition and reused
            // for as long as this slot lives.
            if (semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = new IndexedCallback(4);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier rowModifier = SemanticsModifiers.semantics(tagged, false, (Function1) semanticsBlock);
            long containerColor;
            // The two color reads sit in replace groups with distinct keys, so toggling opened
            // swaps one group for the other instead of reusing one branch's slots for the other
            // branch.
            if (opened) {
                composer.startReplaceGroup(476711044);
                containerColor = ((ColorPalette) composer.consume(ColorLocals.localColors)).selectedContainer;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(476788916);
                containerColor = ((ColorPalette) composer.consume(ColorLocals.localColors)).containerColor;
                composer.endReplaceGroup();
            }
            // dirty >> 9 & 0xe moves onClick's slot into the first slot for the surface call. For
            // example, a changed onClick sets 2048, and 2048 >> 9 is 4, the changed value.
            Surfaces.clickableSurface(onClick, rowModifier, false, null, containerColor, 0L, 0.0F, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1274468576, true, new LibraryContentLambda(entry, opened, website,
                            organizationUrl, licenses, openLicense, linkOpener), composer, 0),
                    composer, dirty >> 9 & 0xe, 1004);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new LibraryRowRecompose(entry, licenses, opened, onClick, openLicense, i));
        }
    }

    /**
     * Shows the licences screen: the version comes from package info, the library catalog from a
     * raw JSON resource, and a dialog appears for the selected library.
     */
    public static final void showAboutLibraries(Function0 onBack, Composer composer, int i) {
        try {
            composer.startRestartGroup(1363760759);
            int dirty = i | (composer.changedInstance(onBack) ? 4 : 2);
            if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                Context context = (Context) composer.consume(CompositionLocals.localContext);
                boolean contextChanged = composer.changed(context);
                Object rememberedInfo = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The package lookup runs only on the first composition or when the context
                // changes. Any Throwable becomes a Failure and then null, so a failed lookup leads
                // to the version_unknown text instead of an exception.
                if (contextChanged || rememberedInfo == empty) {
                    Object packageInfo;
                    try {
                        packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    } catch (Throwable th) {
                        packageInfo = new kotlin.Result.Failure(th);
                    }
                    rememberedInfo = (PackageInfo) (packageInfo instanceof kotlin.Result.Failure ? null : packageInfo);
                    composer.updateRememberedValue(rememberedInfo);
                }
                PackageInfo info = (PackageInfo) rememberedInfo;
                String versionName;
                if (info != null) {
                    versionName = info.versionName;
                } else {
                    versionName = null;
                }
                // Only the null branch reads a string resource. Both branches open a replace group
                // with a distinct key and share the single endReplaceGroup that follows.
                if (versionName == null) {
                    composer.startReplaceGroup(609073983);
                    versionName = StringResources.stringResource(R.string.version_unknown, composer);
                } else {
                    composer.startReplaceGroup(609073115);
                }
                composer.endReplaceGroup();
                AndroidUriHandler linkOpener = (AndroidUriHandler) composer.consume(UiCompositionLocals.localLinkOpener);
                boolean contextChanged2 = composer.changed(context);
                Object rememberedCatalog = composer.rememberedValue();
                // The catalog is parsed once per context. The raw resource is read as UTF-8 in
                // 8192-char chunks into a StringWriter until read returns -1, then decoded with
                // the catalog's serializer.
                if (contextChanged2 || rememberedCatalog == empty) {
                    Json jsonFormat = JsonConfig.json;
                    InputStream stream = context.getResources().openRawResource(R.raw.aboutlibraries);
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader reader = new InputStreamReader(stream, charset);
                    BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                    try {
                        Json decoder = JsonConfig.json;
                        StringWriter writer = new StringWriter();
                        char[] buffer = new char[8192];
                        for (int read = bufferedReader.read(buffer); read >= 0; read = bufferedReader.read(buffer)) {
                            writer.write(buffer, 0, read);
                        }
                        String json = writer.toString();
                        rememberedCatalog = (LibraryCatalog) decoder.decodeFromString(
                                (DeserializationStrategy) LibraryCatalog.Companion.serializer(), json);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(bufferedReader, th);
                        }
                    }
                    // Reached only after a successful decode. The reader is closed before the
                    // catalog is stored in its slot.
                    bufferedReader.close();
                    composer.updateRememberedValue(rememberedCatalog);
                }
                LibraryCatalog catalog = (LibraryCatalog) rememberedCatalog;
                // Two state holders start as null and persist across recompositions. Both are
                // passed to the screen content, and selectedState also decides whether the dialog
                // below is shown.
                Object openedValue = composer.rememberedValue();
                if (openedValue == empty) {
                    openedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(openedValue);
                }
                MutableState openedState = (MutableState) openedValue;
                Object selectedValue = composer.rememberedValue();
                if (selectedValue == empty) {
                    selectedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(selectedValue);
                }
                MutableState selectedState = (MutableState) selectedValue;
                // The scaffold gets a top bar built from onBack and a content lambda that carries
                // the version, the catalog and both states. Its insets are the union of three
                // window inset sets.
                ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-689798349, true,
                        new ActionLambda(onBack, 0, (byte) 0), composer, 0);
                WeakHashMap insetsViews = InsetsCache.views;
                InsetsValue primaryInsets = WindowInsetsHolder.current(composer).primaryInsets;
                InsetsValue secondaryInsets = WindowInsetsHolder.current(composer).secondaryInsets;
                UnionInsets combined = new UnionInsets(primaryInsets, secondaryInsets);
                InsetsValue extraInsets = WindowInsetsHolder.current(composer).extraInsets;
                Scaffolds.scaffold(null, topBar, null, null, null, 0, 0L, 0L, new UnionInsets(combined, extraInsets),
                        ComposableLambdaKt.rememberComposableLambda(-830928248, true,
                                new AboutScreenContent(versionName, catalog, openedState, selectedState, 0), composer, 0),
                        composer, 805306416, 253);
                // A non-null selection shows the detail dialog. Dismissing it runs the remembered
                // StateResetAction bound to selectedState, and the URL opener is rebuilt whenever
                // the AndroidUriHandler instance changes.
                LibraryDetail detail = (LibraryDetail) selectedState.getValue();
                if (detail == null) {
                    composer.startReplaceGroup(1703595778);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1703595779);
                    Object resetSelection = composer.rememberedValue();
                    if (resetSelection == empty) {
                        resetSelection = new StateResetAction(selectedState, 0);
                        composer.updateRememberedValue(resetSelection);
                    }
                    Function0 onDismiss = (Function0) resetSelection;
                    boolean openerChanged = composer.changedInstance(linkOpener);
                    Object openUrl = composer.rememberedValue();
                    if (openerChanged || openUrl == empty) {
                        openUrl = new IndexedEffect(0, linkOpener);
                        composer.updateRememberedValue(openUrl);
                    }
                    showLibraryList(detail, onDismiss, (Function1) openUrl, composer, 48);
                    composer.endReplaceGroup();
                }
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope((kotlin.jvm.functions.Function2) new ActionLambda(onBack, i));
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Root composable: it restores the back stack, derives busy and layout flags from the settings
     * view model, computes a size class and fold features from the window, installs a back
     * handler, and routes to one of four screens.
     */
    public static final void showRootScreen(SearchViewModel searchViewModel, SettingsViewModel settingsViewModel, Composer composer, int i) {
        NamedConstant horizontal = NamedConstant.horizontal;
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        NavDestination home = NavDestination.Home;
        NavDestination settings = NavDestination.Settings;
        NamedConstant vertical = NamedConstant.vertical;
        Object empty = Composer.Companion.getEmpty();
        composer.startRestartGroup(455230243);
        // There are two 3-bit slots: 4 or 2 for searchViewModel and 32 or 16 for
        // settingsViewModel. The body is skipped when the masked bits equal 18, meaning both are
        // unchanged and no forced run is pending.
        int dirty = i | (composer.changedInstance(searchViewModel) ? 4 : 2) | (composer.changedInstance(settingsViewModel) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object[] noInputs = new Object[0];
            Object saveValue = composer.rememberedValue();
            if (saveValue == empty) {
                saveValue = new MultiCaseFunction(0);
                composer.updateRememberedValue(saveValue);
            }
            Function2 save = (Function2) saveValue;
            Object restoreValue = composer.rememberedValue();
            if (restoreValue == empty) {
                restoreValue = new IndexedCallback(8);
                composer.updateRememberedValue(restoreValue);
            }
            // The back stack is saved through a list saver built from two remembered functions.
            // The remembered supplier gives the initial stack only when nothing is restored.
            androidx.compose.runtime.saveable.Saver saver = ListSaverKt.listSaver(save, (Function1) restoreValue);
            Object initialStack = composer.rememberedValue();
            if (initialStack == empty) {
                initialStack = new IndexedSupplier(9);
                composer.updateRememberedValue(initialStack);
            }
            SnapshotStateList backStack = (SnapshotStateList) CompiledComposables.rememberSaveable(noInputs, saver, (Function0) initialStack, composer, 384);
            // The top of the stack is the current destination, and an empty stack falls back to
            // Home.
            NavDestination currentScreen = (NavDestination) CollectionsKt.lastOrNull(backStack);
            if (currentScreen == null) {
                currentScreen = home;
            }
            // Both settings flows are collected as states. Reading their values here makes this
            // composable recompose when either flow emits.
            State uiState = SnapshotStateKt.collectAsState(RootStates.uiState(settingsViewModel), null, composer, 0, 1);
            State dialogState = SnapshotStateKt.collectAsState(RootStates.dialogState(settingsViewModel), null, composer, 0, 1);
            PendingDialog pendingDialog = (PendingDialog) dialogState.getValue();
            boolean refreshing = ((MainUiState) uiState.getValue()).refresh.active;
            ImportStatus importStatus = ((MainUiState) uiState.getValue()).importStatus;
            ExportStatus exportStatus = ((MainUiState) uiState.getValue()).exportStatus;
            boolean dialogChanged = composer.changed(pendingDialog);
            // The busy flag is recomputed only when the dialog, refresh flag, import status or
            // export status changes. It is true when a dialog is pending, a refresh is active, or
            // either status is in progress, queued or completed. For example, an inactive refresh
            // with an ImportQueued status still counts as busy.
            boolean busyInputsChanged = composer.changed(refreshing) | dialogChanged | composer.changed(importStatus)
                    | composer.changed(exportStatus);
            Object busyValue = composer.rememberedValue();
            if (busyInputsChanged || busyValue == empty) {
                busyValue = (PendingDialog) dialogState.getValue() != null || ((MainUiState) uiState.getValue()).refresh.active
                        || ((MainUiState) uiState.getValue()).importStatus instanceof ImportInProgress
                        || ((MainUiState) uiState.getValue()).importStatus instanceof ImportQueued
                        || ((MainUiState) uiState.getValue()).importStatus instanceof ImportCompleted
                        || ((MainUiState) uiState.getValue()).exportStatus instanceof ExportInProgress
                        || ((MainUiState) uiState.getValue()).exportStatus instanceof ExportQueued
                        || ((MainUiState) uiState.getValue()).exportStatus instanceof ExportCompleted;
                composer.updateRememberedValue(busyValue);
            }
            Boolean busyBoxed = (Boolean) busyValue;
            boolean busy = busyBoxed;
            Object[] noBusyInputs = new Object[0];
            Object busyInit = composer.rememberedValue();
            if (busyInit == empty) {
                busyInit = new IndexedSupplier(10);
                composer.updateRememberedValue(busyInit);
            }
            // busyState is saveable, and the effect is keyed on the boxed busy value, so the
            // effect restarts whenever busy flips.
            MutableState busyState = (MutableState) CompiledComposables.rememberSaveable(noBusyInputs, (Function0) busyInit, composer, 48);
            boolean busyEffectChanged = composer.changed(busy) | composer.changed(busyState);
            Object busyEffect = composer.rememberedValue();
            if (busyEffectChanged || busyEffect == empty) {
                busyEffect = new BusyEffect(busy, busyState, null);
                composer.updateRememberedValue(busyEffect);
            }
            StateFlowOps.launchedEffect((Function2) busyEffect, composer, busyBoxed);
            Object flagsValue = composer.rememberedValue();
            if (flagsValue == empty) {
                // The derived flags read busyState and uiState, and they are recomputed only when
                // those reads change. The derivation object itself is remembered once.
                flagsValue = SnapshotStateKt.derivedStateOf(new MultiStepTask(4, busyState, uiState));
                composer.updateRememberedValue(flagsValue);
            }
            State flagsState = (State) flagsValue;
            boolean settingsOpen = ((LayoutFlags) flagsState.getValue()).settingsOpen;
            boolean detailsVisible = ((LayoutFlags) flagsState.getValue()).detailsVisible;
            boolean settingsRoot = ((LayoutFlags) flagsState.getValue()).settingsRoot;
            composer.startReplaceGroup(280825064);
            DensityScale density = (DensityScale) composer.consume(UiCompositionLocals.localDensity);
            LazyWindowInfo windowInfo = (LazyWindowInfo) composer.consume(UiCompositionLocals.localWindowInfo);
            // The window state is created lazily on first read. The initializer's result becomes a
            // mutable state, or AbsoluteInsets.zero when there is no initializer or it returns
            // null. The initializer is then cleared, so it runs at most once.
            if (windowInfo.state == null) {
                Function0 initializer = windowInfo.initializer;
                AbsoluteInsets absoluteInsets;
                if (initializer == null || (absoluteInsets = (AbsoluteInsets) initializer.invoke()) == null) {
                    absoluteInsets = AbsoluteInsets.zero;
                }
                windowInfo.state = SnapshotStateKt.mutableStateOf(absoluteInsets, SnapshotStateKt.structuralEqualityPolicy());
                windowInfo.initializer = null;
            }
            MutableState windowState = windowInfo.state;
            long dpSize = density.toDpSize(SizeUtils.toSize(((AbsoluteInsets) windowState.getValue()).size));
            composer.endReplaceGroup();
            int baseline = SizeClass.baseline;
            Set widthBreakpoints = WidthBreakpoints.values;
            Set heightBreakpoints = HeightBreakpoints.values;
            Iterable widthIterable = widthBreakpoints;
            ArrayList fittingWidths = new ArrayList<>();
            // Picks the largest width breakpoint at or below the window width. For example, with
            // breakpoints 0, 600 and 840 and a width of 700, it keeps 0 and 600 and yields 600. If
            // no breakpoint fits, NoSuchElementException is thrown.
            for (Object breakpoint : widthIterable) {
                float value = ((Breakpoint) breakpoint).value;
                if (Breakpoint.compare(DpSizes.width(dpSize), value) >= 0) {
                    fittingWidths.add(breakpoint);
                }
            }
            Iterator it = fittingWidths.iterator();
            if (!it.hasNext()) {
                throw new NoSuchElementException();
            }
            float maxWidth = ((Breakpoint) it.next()).value;
            while (it.hasNext()) {
                maxWidth = Math.max(maxWidth, ((Breakpoint) it.next()).value);
            }
            Iterable heightIterable = heightBreakpoints;
            ArrayList fittingHeights = new ArrayList<>();
            // Heights follow the same rule and throw the same exception when no breakpoint fits.
            for (Object breakpoint : heightIterable) {
                float value = ((Breakpoint) breakpoint).value;
                if (Breakpoint.compare(DpSizes.height(dpSize), value) >= 0) {
                    fittingHeights.add(breakpoint);
                }
            }
            Iterator it2 = fittingHeights.iterator();
            if (!it2.hasNext()) {
                throw new NoSuchElementException();
            }
            float maxHeight = ((Breakpoint) it2.next()).value;
            while (it2.hasNext()) {
                maxHeight = Math.max(maxHeight, ((Breakpoint) it2.next()).value);
            }
            // Both maxima are truncated to int. wideLayout below becomes true from a width class
            // of 600 upward.
            SizeClass sizeClass = new SizeClass((int) maxWidth, (int) maxHeight);
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            boolean contextChanged = composer.changed(context);
            Object layoutFlowValue = composer.rememberedValue();
            // The layout flow is built once per context. The backend is the override when one is
            // set, otherwise a shared ExtensionBackend created on first use.
            if (contextChanged || layoutFlowValue == empty) {
                WindowBackend backend = (WindowBackend) WindowTrackerRegistry.overrideBackend.getValue();
                if (backend == null) {
                    ExtensionBackend previousInstance = ExtensionBackend.instance;
                    // Creation is double-checked under the lock: the second null check stops two
                    // threads that both saw null from each creating a backend.
                    if (ExtensionBackend.instance == null) {
                        ReentrantLock lock = ExtensionBackend.lock;
                        lock.lock();
                        try {
                            if (ExtensionBackend.instance == null) {
                                SidecarAdapter adapter;
                                try {
                                    // The adapter is used only when a version is reported, that
                                    // version is at least the required one as a BigInteger, and
                                    // isValid passes. A missing or lower version, a failed check
                                    // or any thrown error leaves it null, and the backend is still
                                    // created with that null.
                                    ApiVersion version = SidecarVersion.current();
                                    if (version != null) {
                                        ApiVersion required = ApiVersion.required;
                                        Object versionValue = version.bigIntegerValue.getValue();
                                        BigInteger versionNumber = (BigInteger) versionValue;
                                        Object requiredValue = required.bigIntegerValue.getValue();
                                        if (versionNumber.compareTo((BigInteger) requiredValue) >= 0) {
                                            adapter = new SidecarAdapter(context);
                                            if (!adapter.isValid()) {
                                                adapter = null;
                                            }
                                        } else {
                                            adapter = null;
                                        }
                                    } else {
                                        adapter = null;
                                    }
                                } catch (Throwable th) {
                                    adapter = null;
                                }
                                ExtensionBackend.instance = new ExtensionBackend(adapter);
                            }
                        } finally {
                            lock.unlock();
                        }
                    }
                    backend = ExtensionBackend.instance;
                }
                MetricsCalculator calculator = new MetricsCalculator();
                IndexedOption insetsProvider = new IndexedOption(3);
                Initializer.check();
                WindowTracker tracker = new WindowTracker(calculator, backend, insetsProvider);
                FlowBlock producer = new FlowBlock(tracker, context, null, 13);
                BufferOverflow suspend = BufferOverflow.SUSPEND;
                // The callback flow is buffered and suspends on overflow. flowOn with the empty
                // context leaves its dispatcher as it was.
                Flow callbackFlow = FlowKt.flowOn(FlowKt.buffer(FlowKt.callbackFlow(producer), -2, suspend), emptyContext);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                // The main dispatcher must not carry a Job. flowOn is applied only when the
                // dispatcher differs from the empty context, and distinctUntilChanged then drops
                // repeated equal emissions.
                if (mainDispatcher.get(Job.Key) != null) {
                    throw new IllegalArgumentException("Flow context cannot contain job in it. Had " + mainDispatcher);
                }
                Flow dispatched = !mainDispatcher.equals(emptyContext)
                        ? FlowKt.flowOn(callbackFlow, mainDispatcher) : callbackFlow;
                Flow distinctFlow = FlowKt.distinctUntilChanged(dispatched);
                composer.updateRememberedValue(distinctFlow);
                layoutFlowValue = distinctFlow;
            }
            Flow layoutFlow = (Flow) layoutFlowValue;
            EmptyList emptyList = EmptyList.INSTANCE;
            // The collector is rebuilt when the context or the flow instance changes. It writes
            // into featuresState, which starts as the empty list, so the fold loop below sees no
            // features before the first emission.
            boolean collectChanged = composer.changedInstance(emptyContext) | composer.changedInstance(layoutFlow);
            Object collectValue = composer.rememberedValue();
            if (collectChanged || collectValue == empty) {
                collectValue = new FlowBlock(emptyContext, layoutFlow, null, 8);
                composer.updateRememberedValue(collectValue);
            }
            Function2 collectBlock = (Function2) collectValue;
            Object featuresValue = composer.rememberedValue();
            if (featuresValue == empty) {
                featuresValue = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(featuresValue);
            }
            MutableState featuresState = (MutableState) featuresValue;
            boolean collectBlockChanged = composer.changedInstance(collectBlock);
            Object collectEffect = composer.rememberedValue();
            if (collectBlockChanged || collectEffect == empty) {
                collectEffect = new CollectBlock(collectBlock, featuresState, null, 1);
                composer.updateRememberedValue(collectEffect);
            }
            StateFlowOps.launchedEffect2(layoutFlow, emptyContext, (Function2) collectEffect, composer);
            Iterable features = (List) featuresState.getValue();
            NamedConstant occlusionFull = NamedConstant.occlusionFull;
            NamedConstant halfOpened = NamedConstant.stateHalfOpened;
            ArrayList foldInfos = new ArrayList<>();
            // Each fold feature becomes a FoldInfo. A feature is vertical unless it is wider than
            // tall, separating when it is a hinge or a half-opened fold, and occluding when both
            // sides are nonzero. For example, bounds 0 wide by 1800 tall give vertical true and
            // occluding false.
            for (FoldFeature feature : (Iterable<FoldFeature>) features) {
                FeatureBounds bounds = feature.bounds;
                if (bounds.width() > bounds.height()) {}
                FeatureBounds featureBounds = feature.bounds;
                NamedConstant state = feature.state;
                Rect rect = featureBounds.toRect();
                float left = rect.left;
                float top = rect.top;
                float right = rect.right;
                float bottom = rect.bottom;
                BoundsRect boundsRect = new BoundsRect(left, top, right, bottom);
                boolean flat = state == NamedConstant.stateFlat;
                FeatureBounds orientationBounds = feature.bounds;
                boolean isVertical = (orientationBounds.width() > orientationBounds.height() ? horizontal : vertical) == vertical;
                NamedConstant type = feature.type;
                boolean separating = type == NamedConstant.typeHinge || type == NamedConstant.typeFold && state == halfOpened;
                boolean occluding = (featureBounds.width() != 0 && featureBounds.height() != 0 ? occlusionFull
                        : NamedConstant.occlusionNone) == occlusionFull;
                foldInfos.add(new FoldInfo(boundsRect, flat, isVertical, separating, occluding));
            }
            boolean wideLayout;
            if (sizeClass.widthDp >= 600) {
                wideLayout = true;
            } else {
                wideLayout = false;
            }
            // Back is enabled only with more than one stack entry, and not on the settings root.
            // For example, a stack of Home then Settings with settingsRoot true gives false.
            boolean canGoBack = backStack.size() > 1 && (currentScreen != settings || !settingsRoot);
            boolean screenChanged = composer.changed(currentScreen.ordinal());
            int sourceBits = dirty & 0xe;
            // sourceBits == 4 means the caller already reported searchViewModel as changed. The
            // instance check still runs, so its slot is read on every pass.
            boolean backChanged = screenChanged | (sourceBits == 4 | composer.changedInstance(searchViewModel)) | composer.changed(backStack);
            // The back action captures the current screen, the search view model and the stack,
            // and is rebuilt whenever any of them changes.
            Object backAction = composer.rememberedValue();
            if (backChanged || backAction == empty) {
                backAction = new BackAction(currentScreen, searchViewModel, backStack, 0);
                composer.updateRememberedValue(backAction);
            }
            UiUtils.backHandler(canGoBack, (Function0) backAction, composer, 0);
            State articleState = SnapshotStateKt.collectAsState(searchViewModel.currentArticle, null, composer, 0, 1);
            // About is shown whenever it is current. An Article with no current article falls back
            // to Home, and an open settings flag forces Settings. For example, current Article, a
            // null article and settingsOpen false show Home.
            NavDestination shownScreen = NavDestination.About;
            if (currentScreen != shownScreen) {
                if (currentScreen == NavDestination.Article && (SearchResult) articleState.getValue() == null) {
                    if (!settingsOpen) {
                        shownScreen = home;
                    } else {
                        shownScreen = settings;
                    }
                } else if (!settingsOpen) {
                    shownScreen = currentScreen;
                } else {
                    shownScreen = settings;
                }
            }
            int shownOrdinal = shownScreen.ordinal();
            // The branches depend on the ordinal order of NavDestination. Any ordinal above 3 reaches
            // failNoBranch.
            if (shownOrdinal != 0) {
                if (shownOrdinal != 1) {
                    if (shownOrdinal != 2) {
                        if (shownOrdinal != 3) {
                            composer.startReplaceGroup(-610283056);
                            composer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        // Ordinal 3 shows the about libraries screen. Its close action is rebuilt
                        // when the stack changes.
                        composer.startReplaceGroup(-1737239362);
                        boolean stackChanged = composer.changed(backStack);
                        Object closeAbout = composer.rememberedValue();
                        if (stackChanged || closeAbout == empty) {
                            closeAbout = new StackAction(backStack, 1);
                            composer.updateRememberedValue(closeAbout);
                        }
                        showAboutLibraries((Function0) closeAbout, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // Ordinal 2 shows the article screen. The flags passed on are 8 plus the
                        // caller's bits for the searchViewModel slot.
                        composer.startReplaceGroup(-1737704517);
                        boolean sourceChanged = sourceBits == 4 | composer.changedInstance(searchViewModel);
                        boolean articleInputsChanged = composer.changed(backStack) | sourceChanged;
                        Object closeArticle = composer.rememberedValue();
                        if (articleInputsChanged || closeArticle == empty) {
                            closeArticle = new MultiStepTask(3, searchViewModel, backStack);
                            composer.updateRememberedValue(closeArticle);
                        }
                        ArticleScreens.articleScreen(searchViewModel, (Function0) closeArticle, composer, 8 | sourceBits);
                        composer.endReplaceGroup();
                    }
                } else {
                    // Ordinal 1 shows settings. The back action captures settingsRoot,
                    // settingsOpen and the stack, and dirty >> 3 & 0xe moves settingsViewModel's
                    // slot (16 or 32) into the first slot (2 or 4).
                    composer.startReplaceGroup(-1738380534);
                    boolean backInputsChanged = composer.changed(settingsRoot) | composer.changed(settingsOpen)
                            | composer.changed(backStack);
                    Object settingsBackValue = composer.rememberedValue();
                    if (backInputsChanged || settingsBackValue == empty) {
                        settingsBackValue = new SettingsBackAction(settingsRoot, settingsOpen, backStack);
                        composer.updateRememberedValue(settingsBackValue);
                    }
                    Function0 onSettingsBack = (Function0) settingsBackValue;
                    boolean stackChanged = composer.changed(backStack);
                    Object openAbout = composer.rememberedValue();
                    if (stackChanged || openAbout == empty) {
                        openAbout = new StackAction(backStack, 0);
                        composer.updateRememberedValue(openAbout);
                    }
                    SettingsScreens.settingsScreen(settingsViewModel, onSettingsBack, detailsVisible, (Function0) openAbout, composer,
                            8 | dirty >> 3 & 0xe);
                    composer.endReplaceGroup();
                }
            } else {
                // Ordinal 0 shows home, with an action to open settings and a home action that
                // also captures wideLayout, so crossing the 600 width class rebuilds that action.
                composer.startReplaceGroup(-1738902574);
                boolean stackChanged = composer.changed(backStack);
                Object openSettings = composer.rememberedValue();
                if (stackChanged || openSettings == empty) {
                    openSettings = new StackAction(backStack, 2);
                    composer.updateRememberedValue(openSettings);
                }
                Function0 onOpenSettings = (Function0) openSettings;
                boolean sourceChanged = sourceBits == 4 | composer.changedInstance(searchViewModel);
                boolean homeInputsChanged = composer.changed(wideLayout) | sourceChanged | composer.changed(backStack);
                Object homeAction = composer.rememberedValue();
                if (homeInputsChanged || homeAction == empty) {
                    homeAction = new HomeAction(searchViewModel, wideLayout, backStack);
                    composer.updateRememberedValue(homeAction);
                }
                ComposeHelpers.homeScreen(searchViewModel, settingsViewModel, onOpenSettings, (Function1) homeAction, composer,
                        sourceBits | 0x48 | dirty & 0x70);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new PairLambda(searchViewModel, settingsViewModel, i, 2));
        }
    }

    /**
     * When the body runs, the modifier and alignment passed in are replaced with EmptyModifier and
     * TopStart. The restart lambda captures those replaced values. When the body is skipped, it
     * captures the arguments as they were passed.
     */
    public static final void showBox(Modifier modifier, Alignment alignment, ComposableLambda content, Composer composer, int i) {
        composer.startRestartGroup(380139498);
        int dirty = i | 0x1b6;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Alignment defaultAlignment = Alignment.Companion.getTopStart();
            alignment = defaultAlignment;
            LayoutPolicy policy = BoxLayouts.boxPolicy(defaultAlignment, false);
            // The measure block pairs the box policy with the content and is rebuilt when the
            // policy changes.
            boolean policyChanged = composer.changed(policy);
            Object measureValue = composer.rememberedValue();
            if (policyChanged || measureValue == Composer.Companion.getEmpty()) {
                measureValue = new PairLambda(6, policy, content);
                composer.updateRememberedValue(measureValue);
            }
            Function2 measureBlock = (Function2) measureValue;
            modifier = EmptyModifier.INSTANCE;
            StateFlowOps.layout(modifier, measureBlock, composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        Modifier finalModifier = modifier;
        Alignment finalAlignment = alignment;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new TripleLambda(finalModifier, finalAlignment, content, i, 2));
        }
    }

    /**
     * Builds a density from the display metrics and the font scale. The font converter comes from
     * the lookup table when it has an entry for this scale, otherwise a linear converter for the
     * same scale is used.
     */
    public static final DensityWithConverter createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontScaleConverter scaling;
        return new DensityWithConverter(context.getResources().getDisplayMetrics().density, fontScale,
                (scaling = FontScalingTable.lookup(fontScale)) == null ? new LinearFontScaleConverter(fontScale) : scaling);
    }

    /**
     * Shows a dialog for one library. onDismiss is passed to the dialog and to one slot lambda,
     * while library and openUrl feed the other slot lambdas.
     */
    public static final void showLibraryList(LibraryDetail library, Function0 onDismiss,
            Function1 openUrl, Composer composer, int i) {
        composer.startRestartGroup(1947624856);
        // Only library (4 or 2) and openUrl (256 or 128) are checked here. The bits for
        // onDismiss's slot come from the caller alone.
        int dirty = i | (composer.changed(library) ? 4 : 2) | (composer.changedInstance(openUrl) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            StateFlowOps.alertDialog(onDismiss,
                    ComposableLambdaKt.rememberComposableLambda(851627600, true, new ActionLambda(onDismiss, 2, (byte) 0), composer, 0),
                    null, ComposableLambdaKt.rememberComposableLambda(266855950, true, new PairLambda(0, library, openUrl), composer, 0),
                    ComposableLambdaKt.rememberComposableLambda(-317915700, true, new DialogText(library, 0), composer, 0),
                    ComposableLambdaKt.rememberComposableLambda(-610301525, true, new DialogText(library, 1), composer, 0), null, 0L, 0L, 0L,
                    0L, null, composer, 1772598);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new TripleLambda(library, onDismiss, openUrl, i, 0));
        }
    }

    /**
     * A null value is stored as NullSurrogateKt.NULL, so the holder never holds a raw null.
     */
    public static final StateFlowImpl mutableStateFlow(Object initialValue) {
        return new StateFlowImpl(initialValue == null ? NullSurrogateKt.NULL : initialValue);
    }

    /**
     * The argument order matches insets(left, top, right, bottom) below, so bottomInsets places its
     * value in the fourth slot.
     */
    public static InsetsPadding zeroInsets() {
        return new InsetsPadding(0.0F, 0.0F, 0.0F, 0.0F);
    }

    public static final InsetsPadding insets(float left, float top, float right, float bottom) {
        return new InsetsPadding(left, top, right, bottom);
    }

    public static InsetsPadding bottomInsets(float bottom) {
        return new InsetsPadding(0.0F, 0.0F, 0.0F, bottom);
    }

    /**
     * Provides a remembered content holder through the given composition local and renders the box
     * content inside that scope. Each argument's bits are computed only when the caller left that
     * slot at zero.
     */
    public static final void showBoxWithContent(Modifier modifier, ProvidableCompositionLocal provider, ComposableLambda content,
            Composer composer, int i) {
        ComposableLambda defaultContent = ContentDefaults.empty;
        composer.startRestartGroup(-714464401);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(provider) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            // The default content, not a parameter, takes the third slot: 256 or 128, depending on
            // whether its instance changed.
            dirty |= composer.changedInstance(defaultContent) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object holderValue = composer.rememberedValue();
            if (holderValue == Composer.Companion.getEmpty()) {
                SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                MutableState snapshotState = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(snapshotState);
                holderValue = snapshotState;
            }
            MutableState holderState = (MutableState) holderValue;
            // dirty >> 6 & 0xe moves the default content's slot from 0x180 into the first slot.
            // For example, 256 >> 6 is 4, the changed value.
            ContentHolder holder = rememberContentHolder(defaultContent, composer, dirty >> 6 & 0xe);
            Scaffolds.provideLocal(provider.provides(holder),
                    ComposableLambdaKt.rememberComposableLambda(274270255, true, new BoxContent(modifier, holderState, content, holder), composer, 0),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new BoxRecompose(modifier, provider, content, i, 1));
        }
    }

    public static final void showRowHeader(Modifier modifier, ComposableLambda content, Composer composer, int i) {
        composer.startRestartGroup(2064964257);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The shift moves content's bits from slot 0x30 to slot 0x180, and 0x30 marks the middle
            // null argument as static.
            showCardContent(modifier, content, composer, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new ModifierBlockRecompose(modifier, content, i, 0));
        }
    }

    /**
     * Provides a view-bound release handle to the content through a composition local. The middle
     * slot always checks a null instance.
     */
    public static final void showCardContent(Modifier modifier, ComposableLambda content, Composer composer, int i) {
        composer.startRestartGroup(771959668);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object stateValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateValue == empty) {
                SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                MutableState snapshotState = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(snapshotState);
                stateValue = snapshotState;
            }
            // writableState starts as null. The reset action bound to it is remembered once, with
            // no keys.
            MutableState writableState = (MutableState) stateValue;
            Object resetState = composer.rememberedValue();
            if (resetState == empty) {
                resetState = new StateResetAction(writableState, 1);
                composer.updateRememberedValue(resetState);
            }
            // The release handle is provided to the content through a composition local, and its
            // release resets the local state holder.
            Function0 releasable = rememberViewReleasable((Function0) resetState, composer, 0);
            Scaffolds.provideLocal(ReleasableLocals.localReleasable.provides(releasable),
                    ComposableLambdaKt.rememberComposableLambda(-291176396, true, new TripleLambda(modifier, writableState, content, 1), composer, 0),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new ModifierBlockRecompose(modifier, content, i, 1));
        }
    }

    /**
     * Maps one hex digit to a value from 0 to 15 and accepts both upper and lower case. ':' and
     * 'g' or 'G' are the characters just after '9' and 'f' or 'F', so each range ends at the digit
     * itself. For example, '7' gives 55 - 48 = 7, 'b' gives 98 - 87 = 11, 'F' gives 70 - 55 = 15,
     * and 'x' throws.
     */
    public static final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - 48;
        }
        if ('a' <= c && c < 'g') {
            return c - 87;
        }
        if ('A' > c || c >= 'G') {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
        return c - 55;
    }

    public static final ContentHolder rememberContentHolder(ComposableLambda content, Composer composer, int i) {
        // The content counts as changed if the caller's bits in (i & 0xe) mark it as
        // known-different (binary 100). It also counts as changed if those bits are not certain
        // and composer.changed(content) reports a change. Only then is a new holder built in place
        // of the remembered one.
        int contentChanged = (i & 0xe ^ 6) > 4 && composer.changed(content) || (i & 6) == 4 ? 1 : 0;
        Object holderValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (contentChanged != 0 || holderValue == empty) {
            holderValue = new ContentHolder(content);
            composer.updateRememberedValue(holderValue);
        }
        ContentHolder holder = (ContentHolder) holderValue;
        // A new holder changes the disposable effect's key, so the previous effect is disposed and
        // a new one starts for the current holder.
        boolean holderChanged = composer.changed(holder);
        Object disposeEffect = composer.rememberedValue();
        if (holderChanged || disposeEffect == empty) {
            disposeEffect = new IndexedEffect(6, holder);
            composer.updateRememberedValue(disposeEffect);
        }
        StateFlowOps.disposableEffect(holder, (Function1) disposeEffect, composer);
        return holder;
    }

    /**
     * Descriptors that cache their names return that set directly. Others get a HashSet of every
     * element name, so duplicate names collapse and a descriptor with no elements yields an empty
     * set.
     */
    public static final Set toSet(SerialDescriptor serialDescriptor) {
        if (serialDescriptor instanceof CachedNames) {
            return ((CachedNames) serialDescriptor).getSerialNames();
        }
        HashSet hashSet = new HashSet<>(serialDescriptor.getElementsCount());
        int count = serialDescriptor.getElementsCount();
        for (int i = 0; i < count; i++) {
            hashSet.add(serialDescriptor.getElementName(i));
        }
        return hashSet;
    }

    /**
     * Start maps to left in left-to-right layouts and to right otherwise. endInset below is the
     * mirror image, so in right-to-left layouts start is right and end is left.
     */
    public static final float startInset(InsetValues insets, LayoutDir layoutDir) {
        if (layoutDir == LayoutDir.Ltr) {
            return insets.left(layoutDir);
        }
        return insets.right(layoutDir);
    }

    public static final float endInset(InsetValues insets, LayoutDir layoutDir) {
        if (layoutDir == LayoutDir.Ltr) {
            return insets.right(layoutDir);
        }
        return insets.left(layoutDir);
    }

    /**
     * Null and empty lists both return the shared emptyDescriptors array. A non-empty list is
     * copied into a new array of its own size.
     */
    public static final SerialDescriptor[] toArray(List list) {
        if (list == null || list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            SerialDescriptor[] descriptors = (SerialDescriptor[]) list.toArray(new SerialDescriptor[0]);
            if (descriptors != null) {
                return descriptors;
            }
        }
        return emptyDescriptors;
    }

    /**
     * Each of these three helpers appends one element that wraps the given callback to the end of
     * the chain.
     */
    public static final Modifier clickable(Modifier modifier, Function1 onClick) {
        return modifier.then(new ClickElement(onClick));
    }

    public static final Modifier onSizeChanged(Modifier modifier, Function1 onResize) {
        return modifier.then(new OnSizeChangedModifier(onResize));
    }

    public static final Modifier onDrawn(Modifier modifier, Function1 onDraw) {
        return modifier.then(new DrawBehindElement(onDraw));
    }

    /**
     * Checks at most the first 100 offsets plus the end offset in each direction, then returns the
     * text with a collapsed range at its end. Each check passes an offset equal to its source and
     * both lengths are the text's length, so for a text of length 5 the offsets 0 to 5 are checked
     * and the range is (5, 5).
     */
    public static final MappedText createTextFieldValue(VisualTransformation transform, TextFieldCharSequence annotatedText) {
        int length = annotatedText.text.length();
        int length2 = annotatedText.text.length();
        int iMin = Math.min(length, 100);
        int i2 = 0;
        for (int i = 0; i < iMin; i++) {
            checkOriginalToTransformed(i, length2, i);
        }
        checkOriginalToTransformed(length, length2, length);
        int iMin2 = Math.min(length2, 100);
        for (; i2 < iMin2; i2++) {
            checkTransformedToOriginal(i2, length, i2);
        }
        checkTransformedToOriginal(length2, length, length2);
        return new MappedText(annotatedText, new SizeHolder(annotatedText.text.length(), annotatedText.text.length()));
    }

    /**
     * Subclasses implement these four instance methods. None of the static members in this class
     * calls them.
     */
    public abstract Intent createNavigator(MainActivity mainActivity, Serializable serializable);

    public abstract Object readExtra(Intent intent, int i);

    public abstract List filterLinks(String str, List list);

    public abstract Intent createIntent(MainActivity mainActivity, Serializable serializable);

    /**
     * Erasure makes the generic cast unchecked, so the throwable is thrown as it is, whether
     * checked or not. The RuntimeException return type only lets callers write throw
     * rethrowUnchecked(...), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
