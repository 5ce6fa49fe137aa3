// Stand-in for compose-ui's AndroidComposeView with its WindowRecomposer and GlobalSnapshotManager: a real Recomposer whose
// frame clock ticks on the main looper, composing onto a root LayoutNode; it prints the tree (texts and test tags in order),
// presses a node by its text or test tag, hands a node a new value, and swipes a node (a drag to its pointer-input handler).
package com.example.research;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.function.Predicate;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import unnamed.CompositionLocals;
import unnamed.LayoutNode;
import unnamed.Owner;
import unnamed.SuspendingPointerInputModifierNode;
import unnamed.UiApplier;

public final class ComposeHost implements Owner {
    public final LayoutNode root = new LayoutNode();
    /** The host's view in the window (LocalView); the nodes are not drawn into it. */
    public final FrameLayout view;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BroadcastFrameClock clock;
    private final CoroutineContext effectContext;
    private final Recomposer recomposer;
    private final Job recomposeJob;
    private final Composition composition;
    private final ObserverHandle writeObserver;
    private boolean applyScheduled;

    public ComposeHost(Context context) {
        this.context = context;
        view = new FrameLayout(context);
        // Frames are requested by a post to the main looper and stamped with System.nanoTime,
        // unlike compose-ui, which waits for the Choreographer's next vsync. Here a frame only
        // comes when the looper is idled.
        clock = new BroadcastFrameClock(() -> {
            handler.post(this::sendFrame);
            return Unit.INSTANCE;
        });
        effectContext = Dispatchers.getMain().plus(clock);
        recomposer = new Recomposer(effectContext);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(effectContext);
        recomposeJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (s, continuation) -> recomposer.runRecomposeAndApplyChanges(continuation));
        root.attach(this);
        composition = CompositionKt.Composition(new UiApplier(root), recomposer);
        // State written outside a composition (a click handler) reaches the recomposer once the global snapshot's
        // changes are sent; they are sent on the main looper, as compose-ui does.
        writeObserver = Snapshot.Companion.registerGlobalWriteObserver(state -> {
            if (!applyScheduled) {
                applyScheduled = true;
                handler.post(() -> {
                    applyScheduled = false;
                    Snapshot.Companion.sendApplyNotifications();
                });
            }
            return Unit.INSTANCE;
        });
    }

    /** The main looper with the frame clock: the coroutines of the attached nodes run in it. */
    @Override
    public CoroutineContext getCoroutineContext() {
        return effectContext;
    }

    private void sendFrame() {
        clock.sendFrame(System.nanoTime());
    }

    /** Composes content (a composable in compiled form: (Composer, changed flags)) with the host's locals provided. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setContent(Function2<? super Composer, ? super Integer, Unit> content) {
        composition.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-985533309, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[] {
                                CompositionLocals.localContext.provides(context),
                                CompositionLocals.localResources.provides(context.getResources()),
                                CompositionLocals.localView.provides(view)
                        }, content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }));
    }

    /** The tree, one line per node that shows a text, carries a test tag or takes pointer input, indented by depth, in order. */
    public String print() {
        StringBuilder out = new StringBuilder();
        print(root, 0, out);
        return out.toString();
    }

    private static void print(LayoutNode node, int depth, StringBuilder out) {
        int childDepth = depth;
        if (node.text != null || node.testTag != null || node.pointerInput != null) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            int start = out.length();
            if (node.testTag != null) {
                out.append('[').append(node.testTag).append(']');
            }
            if (node.text != null) {
                out.append(node.testTag != null ? " " : "").append('"').append(node.text).append('"');
            }
            if (node.onClick != null) {
                out.append(" (clickable)");
            }
            if (node.onValueChange != null) {
                out.append(" (value-change)");
            }
            if (node.checked != null) {
                out.append(node.checked ? " (on)" : " (off)");
            }
            if (node.pointerInput != null) {
                out.append(out.length() > start ? " " : "").append("(pointer-input)");
            }
            out.append('\n');
            childDepth++;
        }
        for (LayoutNode child : node.children) {
            print(child, childDepth, out);
        }
    }

    /** The first node, in order, whose text or test tag is the given one; null when there is none. */
    public LayoutNode find(String textOrTag) {
        return find(root, textOrTag);
    }

    private static LayoutNode find(LayoutNode node, String textOrTag) {
        if (textOrTag.equals(node.testTag) || textOrTag.equals(node.text)) {
            return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = find(child, textOrTag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Presses the node with that text or test tag: runs the click handler of the node or of its nearest clickable
     * ancestor (a button's label presses the button). The recomposition follows on the main looper.
     */
    public void press(String textOrTag) {
        LayoutNode node = find(textOrTag);
        if (node == null) {
            throw new IllegalArgumentException("No node shows or is tagged \"" + textOrTag + "\"");
        }
        LayoutNode target = node.clickTarget();
        if (target == null) {
            throw new IllegalArgumentException("\"" + textOrTag + "\" takes no click");
        }
        target.onClick.invoke();
    }

    /**
     * Gives the node with that text or test tag a new value: runs the value-change handler of the node or of its nearest
     * ancestor that has one (a text field's onValueChange, a switch's onCheckedChange).
     */
    public void change(String textOrTag, Object value) {
        handlerNode(textOrTag, node -> node.onValueChange != null, "takes no value").onValueChange.invoke(value);
    }

    /** The node with that text or test tag, or its nearest ancestor, that has the handler; refused when none has. */
    private LayoutNode handlerNode(String textOrTag, Predicate<LayoutNode> hasHandler, String refusal) {
        LayoutNode node = find(textOrTag);
        if (node == null) {
            throw new IllegalArgumentException("No node shows or is tagged \"" + textOrTag + "\"");
        }
        while (node != null && !hasHandler.test(node)) {
            node = node.parent;
        }
        if (node == null) {
            throw new IllegalArgumentException("\"" + textOrTag + "\" " + refusal);
        }
        return node;
    }

    /**
     * Swipes the node with that text or test tag dx pixels sideways: the pointer-input handler of the node or of its nearest
     * ancestor that has one runs over a touch's down, its move by dx and its up. The recomposition follows on the main looper.
     */
    public void swipe(String textOrTag, float dx) {
        LayoutNode target = handlerNode(textOrTag, node -> node.pointerInput != null, "takes no pointer input");
        new SuspendingPointerInputModifierNode(target.pointerInput, context.getResources().getDisplayMetrics().density).swipe(effectContext, dx);
    }

    /**
     * Dismisses the dialog or sheet that shows the node with that text or test tag: runs the dismiss handler of the nearest
     * ancestor that has one (what a back press or a click outside the dialog calls).
     */
    public void dismiss(String textOrTag) {
        LayoutNode node = find(textOrTag);
        while (node != null && node.onDismiss == null) {
            node = node.parent;
        }
        if (node == null) {
            throw new IllegalArgumentException("\"" + textOrTag + "\" is in no dialog");
        }
        node.onDismiss.invoke();
    }

    public void dispose() {
        writeObserver.dispose();
        composition.dispose();
        root.detach();
        recomposer.cancel();
        recomposeJob.cancel(null);
    }
}
