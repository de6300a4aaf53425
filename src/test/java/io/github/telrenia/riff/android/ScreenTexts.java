/*
 * Reads what the Compose screens inside a view hierarchy show, as a flat list of strings. The walk
 * goes depth-first over views. At each Compose root it first forces layout, then walks that root's
 * unmerged semantics tree. For every node it adds the node's texts, then its content descriptions,
 * then its children's. The list keeps duplicates and tree order, so callers can look at neighbours
 * by index.
 */
package io.github.telrenia.riff.android;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

/** Lays out the Compose screens under a view and reads the texts and content descriptions that they show, in tree order. */
final class ScreenTexts {
    private ScreenTexts() {
    }

    static List<String> of(View view) {
        List<String> texts = new ArrayList<>();
        collectViews(view, texts);
        return texts;
    }

    private static void collectViews(View view, List<String> texts) {
        // This check comes before the ViewGroup one. A Compose root that is also a ViewGroup has
        // its semantics read before its child views are visited.
        if (view instanceof RootForTest) {
            // Robolectric does not draw, and Compose lays out changed nodes on draw.
            ((RootForTest) view).measureAndLayoutForTest();
            collectNodes(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectViews(group.getChildAt(i), texts);
            }
        }
    }

    private static void collectNodes(SemanticsNode node, List<String> texts) {
        // Null when the node has no Text property. One node can carry several AnnotatedString
        // entries, and each becomes its own entry.
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString line : text) {
                texts.add(line.getText());
            }
        }
        // Added after the same node's texts. For a node with text and a description, the text
        // comes first.
        List<String> descriptions = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (descriptions != null) {
            texts.addAll(descriptions);
        }
        for (SemanticsNode child : node.getChildren()) {
            collectNodes(child, texts);
        }
    }
}
