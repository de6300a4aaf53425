// Stand-in written from its caller in AppColors.SeekBar: the drag gesture of the seek bar. While
// dragging, the finger's fraction of the bar's width is kept in dragFraction; when the drag ends
// SliderCommit seeks to that fraction of the duration.
package app.ui

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

class SeekDragHandler(
    private val dragFraction: MutableState<Float?>,
    private val duration: Long,
    private val onSeek: State<(Long) -> Unit>,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        val width = scope.size.width.coerceAtLeast(1).toFloat()
        scope.detectHorizontalDragGestures(
            onDragStart = { dragFraction.value = (it.x / width).coerceIn(0f, 1f) },
            onDragEnd = { SliderCommit(dragFraction, duration, onSeek).invoke() },
            onDragCancel = { dragFraction.value = null },
            onHorizontalDrag = { change, _ -> dragFraction.value = (change.position.x / width).coerceIn(0f, 1f) },
        )
    }
}
