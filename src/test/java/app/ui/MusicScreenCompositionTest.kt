/*
 * Composes AppColors.MusicScreen in a plain ComponentActivity under Robolectric and inspects it
 * through the Compose semantics tree. showMainScreen passes empty lists, no-op callbacks and fixed
 * long values, then idles the main looper so composition finishes. Texts are read with
 * ScreenTextsAccess. Taps call a node's OnClick action directly and idle the looper again. Nodes
 * are found by depth-first search from the RootForTest view under the window's decor view, and the
 * player popup is reached as the latest Robolectric dialog.
 */
package app.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import io.github.telrenia.riff.android.ScreenTextsAccess
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The main screen (AppColors.MusicScreen) composes with a connected player and nothing playing, and
 * shows its tabs and the mini-player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
class MusicScreenCompositionTest {
    /**
     * current and lyrics are the only inputs the tests vary; without a track the title slot shows
     * the placeholder text the tests look for.
     */
    private fun showMainScreen(current: Track? = null, lyrics: Lyrics? = null): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // No-op lambdas taking zero, one and two arguments fill every callback parameter.
        val none0 = {}
        val none1 = { _: Any? -> }
        val none2 = { _: Any?, _: Any? -> }
        activity.setContent {
            // All arguments are positional. 30000 and 180000 follow the lyrics-related values, and
            // 30000 falls between the lyric lines at 29000 and 34000 in the lyrics test. The last
            // two arguments are currentComposer and 0.
            AppColors.MusicScreen(
                null, none0, emptyList<Any>(), false, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(),
                emptyList<Any>(), emptyList<Any>(), none2, none1, none0, emptyList<Any>(), emptySet<Any>(), emptySet<Any>(),
                emptySet<Any>(), 0.5f, null, null, false, "", false, null, null, false, null, null, false, none0, none0, none1,
                current?.title ?: "Выберите музыку", current?.artist ?: "", false, true, false, current, 30000L, 180000L, lyrics, null, emptySet<Any>(), "balanced", "auto", 0f,
                false, 1f, none2, none1, none0, none2, none2, none1, none0, none1, none1, none0, none0, none0, none2, none1,
                none1, none1, none1, none1, none0, none1, none0, none0, none0, none0, none0, none0, none0, none2, null,
                emptyList<Any>(), null, none1, "local", currentComposer, 0,
            )
        }
        // Idling runs the posted composition work, so the semantics tree is ready when this
        // returns.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun rootNode(activity: ComponentActivity): SemanticsNode = rootNode(activity.window.decorView)

    /**
     * The unmerged tree keeps the texts inside clickable nodes as separate children that the
     * searches below can reach.
     */
    private fun rootNode(view: android.view.View): SemanticsNode = composeRoot(view).semanticsOwner.unmergedRootSemanticsNode

    private fun composeRoot(view: android.view.View): RootForTest {
        // Depth-first over the view hierarchy, returning the first view that implements
        // RootForTest; the !! below fails the test if no Compose root exists.
        fun root(v: android.view.View): RootForTest? =
            v as? RootForTest ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        return root(view)!!
    }

    /**
     * Compose measures a changed screen when it is drawn, which Robolectric never does: run that layout
     * pass (it composes lazy-list items) and the work it posts.
     */
    private fun layOut(view: android.view.View) {
        composeRoot(view).measureAndLayoutForTest()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Collects the Text values of the node and then of all its descendants, depth first, in tree
     * order.
     */
    private fun texts(n: SemanticsNode): List<String> =
        (n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.map { it.text } ?: emptyList()) + n.children.flatMap { texts(it) }

    /**
     * Children are searched first, so the deepest clickable node whose subtree contains the text
     * wins over any clickable ancestor.
     */
    private fun clickableWith(n: SemanticsNode, text: String): SemanticsNode? =
        n.children.firstNotNullOfOrNull { clickableWith(it, text) }
            ?: n.takeIf { it.config.getOrElseNullable(SemanticsActions.OnClick) { null } != null && text in texts(it) }

    /** Taps the bottom-bar tab whose icon carries the given label. */
    private fun tapTab(activity: ComponentActivity, label: String) {
        fun find(node: SemanticsNode): SemanticsNode? {
            // A Tab-role node matches when one of its direct children carries the label in its
            // content description.
            if (node.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.Tab &&
                node.children.any { label in (it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null } ?: emptyList()) }
            ) return node
            return node.children.firstNotNullOfOrNull { find(it) }
        }
        val tab = find(rootNode(activity))
        assertNotNull(label, tab)
        // The click action is called directly; the !! fails the test if the tab has no click
        // action.
        tab!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun mainScreenShowsTabsAndMiniPlayer() {
        val activity = showMainScreen()
        val texts = ScreenTextsAccess.of(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("Главная"))
        assertTrue(texts.toString(), texts.contains("Поиск"))
        assertTrue(texts.toString(), texts.contains("Выберите музыку"))
    }

    @Test
    fun settingsTabShowsTheSettings() {
        val activity = showMainScreen()
        tapTab(activity, "Настройки")
        val texts = ScreenTextsAccess.of(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("Настройки Riff"))
        // The mini-player placeholder stays visible after switching tab.
        assertTrue(texts.toString(), texts.contains("Выберите музыку"))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun miniPlayerOpensThePlayerAndItsLyrics() {
        val track = Track("t1", "https://www.youtube.com/watch?v=abc", "Test Song", "Test Artist", "pop", "youtube", "", 180L)
        // There are two lines: the first has two timed words and the second has none, with
        // provider lrclib.
        val lyrics = Lyrics(listOf(LyricLine(29000L, "Первая строка", listOf(LyricWord(29000L, "Первая"), LyricWord(30500L, "строка"))),
            LyricLine(34000L, "Вторая строка", emptyList<Any>())), "", false, "lrclib")
        val activity = showMainScreen(track, lyrics)
        val miniPlayer = clickableWith(rootNode(activity), "Test Song")
        assertNotNull(ScreenTextsAccess.of(activity.window.decorView).toString(), miniPlayer)
        miniPlayer!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // Opening the mini-player shows the player in a dialog, so later lookups start from that
        // dialog's decor view.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertNotNull("player popup", dialog)
        val popupTexts = ScreenTextsAccess.of(dialog.window!!.decorView)
        assertTrue(popupTexts.toString(), popupTexts.contains("Test Song"))
        // The "Текст" page names the lyrics that MusicScreen got: their provider and word sync.
        val lyricsPage = clickableWith(rootNode(dialog.window!!.decorView), "Текст")
        assertNotNull(popupTexts.toString(), lyricsPage)
        lyricsPage!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        layOut(dialog.window!!.decorView)
        val lyricsTexts = ScreenTextsAccess.of(dialog.window!!.decorView)
        assertTrue(lyricsTexts.toString(), lyricsTexts.contains("lrclib · синхронизация слов"))
        // The lines themselves: the current one (its timed words joined) and the next.
        assertTrue(lyricsTexts.toString(), lyricsTexts.contains("Первая строка") && lyricsTexts.contains("Вторая строка"))
    }

    @Test
    fun searchAndLibraryTabsCompose() {
        val activity = showMainScreen()
        tapTab(activity, "Поиск")
        val searchTexts = ScreenTextsAccess.of(activity.window.decorView)
        tapTab(activity, "Медиатека")
        val libraryTexts = ScreenTextsAccess.of(activity.window.decorView)
        // The two tabs must render different texts, which shows the tap actually switched content.
        assertTrue(searchTexts.toString(), searchTexts != libraryTexts)
        assertTrue(libraryTexts.toString(), libraryTexts.contains("Выберите музыку"))
    }
}
