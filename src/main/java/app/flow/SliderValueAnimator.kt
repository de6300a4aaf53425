package app.flow

import androidx.compose.animation.core.animate

/**
 * Animates from the current offset to the position of [target] in [anchors].
 * Does nothing when [target] has no position there.
 */
suspend fun SliderScope.animateToProgrammaticValue(
    anchors: SliderItem,
    target: Any?,
    slider: SliderHost,
    velocity: Float,
) {
    val destination = anchors.positionOf(target)
    // NaN means target has no anchor, so nothing moves.
    if (destination.isNaN()) return

    // A NaN progress starts the animation at 0, so animate gets a finite initial value.
    var previous = if (slider.progress.floatValue.isNaN()) 0f else slider.progress.floatValue
    animate(
        initialValue = previous,
        targetValue = destination,
        initialVelocity = velocity,
        animationSpec = slider.spec,
    ) { value, currentVelocity ->
        dragTo(value, currentVelocity)
        previous = value
    }
}
