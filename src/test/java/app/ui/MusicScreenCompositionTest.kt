package app.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import io.github.telrenia.riff.android.ScreenTextsAccess
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen (AppColors.MusicScreen) composes with nothing playing and shows its tabs and mini-player. */
@RunWith(RobolectricTestRunner::class)
class MusicScreenCompositionTest {
    @Test
    fun mainScreenShowsTabsAndMiniPlayer() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val none0 = {}
        val none1 = { _: Any? -> }
        val none2 = { _: Any?, _: Any? -> }
        activity.setContent {
            AppColors.MusicScreen(
                null, none0, emptyList<Any>(), false, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(),
                emptyList<Any>(), emptyList<Any>(), none2, none1, none0, emptyList<Any>(), emptySet<Any>(), emptySet<Any>(),
                emptySet<Any>(), 0.5f, null, null, false, "", false, null, null, false, null, null, false, none0, none0, none1,
                "Выберите музыку", "", false, false, false, null, 0L, 0L, null, null, emptySet<Any>(), "balanced", "auto", 0f,
                false, 1f, none2, none1, none0, none2, none2, none1, none0, none1, none1, none0, none0, none0, none2, none1,
                none1, none1, none1, none1, none0, none1, none0, none0, none0, none0, none0, none0, none0, none2, null,
                emptyList<Any>(), null, none1, "local", currentComposer, 0,
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
        val texts = ScreenTextsAccess.of(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("Главная"))
        assertTrue(texts.toString(), texts.contains("Выберите музыку"))
    }
}
