// Stand-in: Java-callable names for Compose runtime/ui functions whose JVM names Java cannot call
// (Kotlin mangles functions and getters that take inline classes such as Color or Dp, e.g.
// Color.copy-wmQWz5c, and inline functions such as Updater.set-impl). Each wrapper keeps the
// parameters of the real function and only forwards to it.
@file:JvmName("UiJvm")

package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp as colorLerp
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.draw.blur

/** Updater.set: writes value into the node being built when inserting or when it changed. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
    Updater<T>(composer).set(value, block)
}

/** The boxed Color of a packed color value. */
@JvmName("box")
fun box(color: Color): Any = color

@JvmName("copy")
fun copy(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

@JvmName("lerp")
fun lerp(start: Color, stop: Color, fraction: Float): Color = colorLerp(start, stop, fraction)

@get:JvmName("black")
val black: Color get() = Color.Black

@get:JvmName("white")
val white: Color get() = Color.White

@get:JvmName("transparent")
val transparent: Color get() = Color.Transparent

@get:JvmName("unspecified")
val unspecified: Color get() = Color.Unspecified

@JvmName("linearGradient")
fun linearGradient(colors: List<Color>): Brush = Brush.linearGradient(colors)

@JvmName("verticalGradient")
fun verticalGradient(colors: List<Color>): Brush = Brush.verticalGradient(colors)

@JvmName("dp")
fun dp(value: Float): Dp = Dp(value)

@androidx.compose.runtime.Composable
@JvmName("AsyncImage")
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    transform: (coil.compose.AsyncImagePainter.State) -> coil.compose.AsyncImagePainter.State = coil.compose.AsyncImagePainter.DefaultTransform,
    onState: ((coil.compose.AsyncImagePainter.State) -> Unit)? = null,
    alignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center,
    contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit,
    alpha: Float = androidx.compose.ui.graphics.DefaultAlpha,
    colorFilter: androidx.compose.ui.graphics.ColorFilter? = null,
    filterQuality: androidx.compose.ui.graphics.FilterQuality = androidx.compose.ui.graphics.drawscope.DrawScope.DefaultFilterQuality,
) = coil.compose.AsyncImage(model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality)

/** The packed value of a boxed Color. */
@JvmName("unbox")
fun unbox(color: Any): Color = color as Color

@JvmName("SpanStyle")
fun spanStyle(color: Color): androidx.compose.ui.text.SpanStyle = androidx.compose.ui.text.SpanStyle(color = color)

@androidx.compose.runtime.Composable
@JvmName("animateColorAsState")
fun animateColorAsState(
    targetValue: Color,
    animationSpec: androidx.compose.animation.core.AnimationSpec<Color> = androidx.compose.animation.core.spring(),
    label: String = "ColorAnimation",
    finishedListener: ((Color) -> Unit)? = null,
): androidx.compose.runtime.State<Color> =
    androidx.compose.animation.animateColorAsState(targetValue, animationSpec, label, finishedListener)

@JvmName("size")
fun size(scope: androidx.compose.ui.graphics.drawscope.DrawScope): androidx.compose.ui.geometry.Size = scope.size

@JvmName("toPx")
fun toPx(scope: androidx.compose.ui.graphics.drawscope.DrawScope, value: Dp): Float = with(scope) { value.toPx() }

@JvmName("drawLine")
fun drawLine(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope,
    color: Color,
    start: androidx.compose.ui.geometry.Offset,
    end: androidx.compose.ui.geometry.Offset,
    strokeWidth: Float = androidx.compose.ui.graphics.drawscope.Stroke.HairlineWidth,
    cap: androidx.compose.ui.graphics.StrokeCap = androidx.compose.ui.graphics.drawscope.Stroke.DefaultCap,
) = scope.drawLine(color, start, end, strokeWidth, cap)

@JvmName("drawCircle")
fun drawCircle(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope,
    color: Color,
    radius: Float,
    center: androidx.compose.ui.geometry.Offset,
) = scope.drawCircle(color, radius, center)

/** Offset.x of a boxed Offset (its getter takes the inline class, so Java cannot call it). */
fun offsetX(offset: Any): Float = (offset as androidx.compose.ui.geometry.Offset).x

/** PointerInputScope.size.width (the size getter's JVM name is mangled). */
fun sizeWidth(scope: androidx.compose.ui.input.pointer.PointerInputScope): Int = scope.size.width

/** scaleIn with the default transform origin (the real function's JVM name is mangled). */
fun scaleIn(
    animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>,
    initialScale: Float,
): androidx.compose.animation.EnterTransition = androidx.compose.animation.scaleIn(animationSpec, initialScale)

/** scaleOut with the default transform origin (the real function's JVM name is mangled). */
fun scaleOut(
    animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>,
    targetScale: Float,
): androidx.compose.animation.ExitTransition = androidx.compose.animation.scaleOut(animationSpec, targetScale)

/** rememberSaveable with the default saver: Java cannot choose between its two overloads of the same erasure. */
@androidx.compose.runtime.Composable
@JvmName("rememberSaveable")
fun <T : Any> rememberSaveable(
    vararg inputs: Any?,
    saver: androidx.compose.runtime.saveable.Saver<T, out Any> = androidx.compose.runtime.saveable.autoSaver(),
    key: String? = null,
    init: () -> T,
): T = androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver, key = key, init = init)

@JvmName("infiniteRepeatable")
fun <T> infiniteRepeatable(
    animation: androidx.compose.animation.core.DurationBasedAnimationSpec<T>,
    repeatMode: androidx.compose.animation.core.RepeatMode,
): androidx.compose.animation.core.InfiniteRepeatableSpec<T> = androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)

/** TextStyle with only the font size set. */
@JvmName("TextStyle")
fun textStyle(fontSize: androidx.compose.ui.unit.TextUnit): androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle(fontSize = fontSize)

@JvmName("drawRoundRect")
fun drawRoundRect(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope,
    color: Color,
    topLeft: androidx.compose.ui.geometry.Offset,
    size: androidx.compose.ui.geometry.Size,
    cornerRadius: androidx.compose.ui.geometry.CornerRadius,
    style: androidx.compose.ui.graphics.drawscope.DrawStyle,
) = scope.drawRoundRect(color, topLeft, size, cornerRadius, style)

@JvmName("onSurfaceVariant")
fun onSurfaceVariant(scheme: androidx.compose.material3.ColorScheme): Color = scheme.onSurfaceVariant

/** Modifier.blur with both radii and the default (rectangle) edge treatment. */
@JvmName("blur")
fun blur(modifier: androidx.compose.ui.Modifier, radiusX: Dp, radiusY: Dp): androidx.compose.ui.Modifier =
    modifier.blur(radiusX, radiusY)
