package io.github.telrenia.riff.android;

import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;

import static org.junit.Assert.assertNotNull;

/** Finds the Compose nodes that the screens under a view show, and taps them as a user would. */
final class ScreenNodes {
    private ScreenNodes() {
    }

    static SemanticsNode find(View root, Predicate<SemanticsNode> match) {
        SemanticsNode node = findOrNull(root, match);
        if (node == null) {
            throw new AssertionError("not shown: " + ScreenTexts.of(root));
        }
        return node;
    }

    static SemanticsNode findOrNull(View view, Predicate<SemanticsNode> match) {
        if (view instanceof RootForTest) {
            // Robolectric does not draw, and Compose lays out changed nodes on draw.
            ((RootForTest) view).measureAndLayoutForTest();
            SemanticsNode node = findNode(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), match);
            if (node != null) {
                return node;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode node = findOrNull(((ViewGroup) view).getChildAt(i), match);
                if (node != null) {
                    return node;
                }
            }
        }
        return null;
    }

    static SemanticsNode findNode(SemanticsNode node, Predicate<SemanticsNode> match) {
        if (match.test(node)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findNode(child, match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static boolean has(SemanticsNode node, SemanticsPropertyKey<? extends List<?>> key, String text) {
        List<?> values = node.getConfig().getOrElseNullable(key, () -> null);
        return values != null && values.stream().anyMatch(value -> text.equals(value.toString()));
    }

    /** Whether the node shows the text, as its text or its content description. */
    static boolean has(SemanticsNode node, String text) {
        return has(node, SemanticsProperties.INSTANCE.getText(), text) || has(node, SemanticsProperties.INSTANCE.getContentDescription(), text);
    }

    static SemanticsNode clickableAncestor(SemanticsNode node) {
        for (SemanticsNode at = node; at != null; at = at.getParent()) {
            if (at.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                return at;
            }
        }
        return null;
    }

    static Object action(SemanticsNode node, SemanticsPropertyKey<? extends AccessibilityAction<?>> key) {
        AccessibilityAction<?> action = node.getConfig().getOrElseNullable(key, () -> null);
        assertNotNull(key.getName(), action);
        return action.getAction();
    }

    /** Clicks the node or its nearest clickable ancestor. */
    static void click(SemanticsNode node) {
        SemanticsNode clickable = clickableAncestor(node);
        assertNotNull("not clickable: " + node, clickable);
        ((Function0<?>) action(clickable, SemanticsActions.INSTANCE.getOnClick())).invoke();
    }

    /**
     * Robolectric empties the main looper after each test. A task that a background thread handed
     * Compose's main dispatcher just before that loses the frame that the dispatcher posted, and the
     * dispatcher, still waiting for it, posts no other: nothing recomposes in the next test. Its
     * callback, posted again for the next frame, lets it run on.
     */
    static void resumeComposeDispatcher() throws ReflectiveOperationException {
        Object main = AndroidUiDispatcher.Companion.getMain().get(CoroutineDispatcher.Key);
        Field callback = AndroidUiDispatcher.class.getDeclaredField("dispatchCallback");
        callback.setAccessible(true);
        Choreographer.getInstance().postFrameCallback((Choreographer.FrameCallback) callback.get(main));
    }
}
