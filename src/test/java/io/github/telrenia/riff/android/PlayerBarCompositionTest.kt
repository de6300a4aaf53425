/*
 * Composes single app.ui screens straight into a bare ComponentActivity and checks, through their
 * semantics, that the expected texts and icon descriptions appear. Each test builds a fresh
 * activity and sets content that calls a screen's composable lambda by hand with the current
 * composer. It then idles the main looper so composition settles. Last, it reads what is shown
 * with ScreenTexts, or with descriptionsOf for content descriptions alone. No service, player or
 * network is involved, so each test depends only on the arguments passed in.
 */
package io.github.telrenia.riff.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.animation.AnimatedContent
import app.ui.ItemContent
import app.ui.LyricLine
import app.ui.Lyrics
import app.ui.LyricsContent
import app.ui.ListItemContent
import app.ui.PlayerScreen
import app.ui.ProviderSectionComposable
import app.ui.PlaylistScreen
import app.ui.Track
import app.ui.ScreenContent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bottom bar (mini-player and tabs) and the version card compose and show their texts. */
@RunWith(RobolectricTestRunner::class)
class PlayerBarCompositionTest {
    @Test
    fun bottomBarShowsMiniPlayerAndTabs() {
        // setup() takes the activity through create, start and resume, so setContent composes into
        // a live window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The screen value is a composable lambda. It is invoked with the current composer and
            // 0, the changed-flags mask, so none of its parameters count as unchanged.
            PlaylistScreen(true, mutableStateOf(false), 0L, 0L, null, false, {}, "Выберите музыку", "",
                mutableStateOf(false), mutableIntStateOf(0), mutableStateOf(0)).invoke(currentComposer, 0)
        }
        // Runs the pending main-looper work, including the first composition, before anything is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val texts = ScreenTexts.of(activity.window.decorView)
        // Here contains is List.contains: one semantics text must equal the string exactly, not
        // just include it.
        assertTrue(texts.toString(), texts.contains("Выберите музыку"))
        // The tabs are icons: their names are the icons' content descriptions.
        val descriptions = descriptionsOf(activity.window.decorView)
        // containsAll ignores order and repeats, so the four tabs may appear in any order.
        assertTrue(descriptions.toString(), descriptions.containsAll(listOf("Главная", "Медиатека", "Поиск", "Настройки")))
    }

    /**
     * Collects only content descriptions, depth-first. It does not call measureAndLayoutForTest as
     * ScreenTexts does, so it sees the tree as the last idle left it.
     */
    private fun descriptionsOf(view: View): List<String> {
        val found = mutableListOf<String>()
        fun visit(node: SemanticsNode) {
            // The property holds a list; += adds all of its entries, and a node without the
            // property adds nothing.
            node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.let { found += it }
            node.children.forEach { visit(it) }
        }
        fun walk(v: View) {
            // A Compose root is also a ViewGroup, so after its semantics tree is visited its child
            // views are walked as well.
            if (v is RootForTest) visit(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(view)
        return found
    }

    @Test
    fun playerScreenShowsTrackAndControls() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val track = Track("t1", "https://example.test/t1.mp3", "Песня", "Исполнитель", "", "youtube", "", 180000L)
        activity.setContent {
            // AnimatedVisibility supplies the AnimatedVisibilityScope that PlayerScreen's lambda
            // takes as its receiver, passed as this in invoke.
            AnimatedVisibility(visible = true) {
                // 60000L and 180000L, read as milliseconds, are 60 s and 180 s. These are the 1:00
                // and 3:00 strings asserted below.
                PlayerScreen(activity, track, 60000L, 180000L, {}, mutableStateOf(true), mutableStateOf(false), false,
                    mutableStateOf(false), null, 1f, "", {}, "Песня", "Исполнитель", mutableStateOf(false), mutableIntStateOf(0),
                    mutableStateOf(false), { _: Any?, _: Any? -> }, mutableStateOf(false), emptySet<String>(), listOf(track),
                    { _: Any?, _: Any? -> }, {}, {}, mutableFloatStateOf(1f), {}, true, {}, false, emptySet<String>(), "auto",
                    mutableStateOf(false), emptyList<Any>(), null, { _: Any?, _: Any? -> }, "", {}, "")
                    .invoke(this, currentComposer, 0)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val texts = ScreenTexts.of(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("Песня"))
        assertTrue(texts.toString(), texts.contains("Исполнитель"))
        assertTrue(texts.toString(), texts.contains("1:00"))
        assertTrue(texts.toString(), texts.contains("3:00"))
    }

    @Test
    fun settingsItemsShowLastFmVersionAndAccountCards() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Each item block has a LazyItemScope receiver, which the item composables take as the
            // first invoke argument.
            LazyColumn {
                item { ListItemContent(null, {}, false, {}, false, {}).invoke(this, currentComposer, 0) }
                item { ItemContent(0, "Последняя версия", {}, false).invoke(this, currentComposer, 0) }
                // The three cards share one list, so a single ScreenTexts pass sees all the texts
                // asserted below.
                item { ProviderSectionComposable(false, null, {}, {}, mutableStateOf(false)).invoke(this, currentComposer, 0) }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val texts = ScreenTexts.of(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("Разрешить скробблинг"))
        assertTrue(texts.toString(), texts.contains("Riff 0.7.91"))
        assertTrue(texts.toString(), texts.contains("Войти или создать аккаунт"))
    }

    @Test
    fun lyricsPaneShowsTheLines() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val track = Track("t1", "https://example.test/t1.mp3", "Песня", "Исполнитель", "", "youtube", "", 180000L)
        // The two lines are timed at 1000L and 5000L, and 2000L is passed below, between them. The
        // test expects both lines on screen, not only one.
        val lyrics = Lyrics(listOf(LyricLine(1000L, "Первая строка", emptyList<Any>()), LyricLine(5000L, "Вторая строка", emptyList<Any>())),
            "", false, "lrclib")
        activity.setContent {
            // AnimatedContent gives the content an AnimatedContentScope receiver and the target
            // state, true, as shown. Both are passed on to the LyricsContent lambda.
            AnimatedContent(targetState = true) { shown ->
                LyricsContent(lyrics, 2000L, 0f, {}, "t1", {}, track).invoke(this, shown, currentComposer, 0)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Joining into one string makes the checks below substring matches, unlike the exact list
        // matches in the other tests.
        val texts = ScreenTexts.of(activity.window.decorView).joinToString("\n")
        assertTrue(texts, texts.contains("Первая строка"))
        assertTrue(texts, texts.contains("Вторая строка"))
    }

    @Test
    fun versionCardShowsVersionAndStatus() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Same arguments as the ItemContent call above, but with no scope receiver, so it is
            // composed directly.
            ScreenContent(0, "Последняя версия", {}, false).invoke(currentComposer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val texts = ScreenTexts.of(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("Riff 0.7.91"))
        assertTrue(texts.toString(), texts.contains("Последняя версия"))
    }
}
