package app.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import io.github.telrenia.riff.android.ScreenTextsAccess
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScaffoldDebugTest {
    @Test
    fun dbg() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            androidx.compose.material3.Scaffold(bottomBar = {
                PlaylistScreen(false, mutableStateOf(false), 0L, 0L, null, false, {}, "Выберите музыку", "",
                    mutableStateOf(false), mutableIntStateOf(0), mutableStateOf(0)).invoke(currentComposer, 0)
            }) { }
        }
        shadowOf(Looper.getMainLooper()).idle()
        println("DBG " + ScreenTextsAccess.of(activity.window.decorView))
        fun walk(v: android.view.View, d: Int) {
            println("DBGV " + " ".repeat(d) + v.javaClass.name + " " + v.width + "x" + v.height)
            if (v is androidx.compose.ui.node.RootForTest) {
                fun n(x: androidx.compose.ui.semantics.SemanticsNode, e: Int) { println("DBGN " + " ".repeat(e) + x.boundsInRoot + " " + x.config); x.children.forEach { n(it, e + 1) } }
                n(v.semanticsOwner.unmergedRootSemanticsNode, 0)
            }
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), d + 1)
        }
        walk(activity.window.decorView, 0)
    }
}
