/*
 * Runs block with the slider's scope as receiver on sliderItem.
 */
package app.flow

suspend fun ForwardLambda(
    block: suspend SliderScope.(SliderItem) -> Unit,
    slider: SliderHost,
    sliderItem: SliderItem,
): Unit = with(slider.scope) { block(sliderItem) }
