// Stand-in: Java-callable names for Compose foundation functions whose JVM names Java cannot call
// (Kotlin mangles functions that take inline classes such as Dp or Color, e.g. SizeKt.size-3ABfNKs).
// Each wrapper keeps the parameters and defaults of the real function and only forwards to it.
@file:JvmName("FoundationJvm")

package app.compose

import androidx.compose.foundation.background as realBackground
import androidx.compose.foundation.clickable as realClickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height as realHeight
import androidx.compose.foundation.layout.heightIn as realHeightIn
import androidx.compose.foundation.layout.padding as realPadding
import androidx.compose.foundation.layout.size as realSize
import androidx.compose.foundation.layout.width as realWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

/**
 * Dp wraps a float, so on the JVM this takes a Modifier and a float, which keeps it apart from the
 * two-size overload that shares the name size.
 */
@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.realSize(size)

/**
 * Width and height are set separately: width 48 and height 24 give a 48 by 24 dp box. The extra
 * float argument keeps this overload distinct from the single-size one.
 */
@JvmName("size")
fun size(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.realSize(width, height)

/**
 * Fixes only the width and leaves the height to the rest of the chain or to the content.
 */
@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.realWidth(width)

/**
 * Fixes only the height, the counterpart of width above.
 */
@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.realHeight(height)

/**
 * Applies one inset to all four sides, so 8 dp pads every edge by 8.
 */
@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.realPadding(all)

/**
 * Omitted sides default to zero, so horizontal 16 alone gives 16 left and right and 0 at top and
 * bottom. Java cannot simply leave arguments out, because Kotlin puts defaults in a synthetic
 * padding$default method that takes a bitmask of the omitted arguments.
 */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    modifier.realPadding(horizontal, vertical)

/**
 * Start and end follow the layout direction, so in a right-to-left layout start is the right edge.
 * Any side left out is 0 dp.
 */
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    modifier.realPadding(start, top, end, bottom)

/**
 * Returns a PaddingValues rather than a Modifier, for components that take content padding, with
 * the same inset on every side.
 */
@JvmName("PaddingValues")
fun paddingValues(all: Dp): PaddingValues = PaddingValues(all)

/**
 * The shape decides which area gets filled; with the default RectangleShape the whole bounds take
 * the color.
 */
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape = RectangleShape): Modifier = modifier.realBackground(color, shape)

/**
 * onClick comes last so Kotlin callers can pass a trailing lambda. A null role adds no role
 * semantics, and enabled false makes the element ignore clicks.
 */
@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean = true, onClickLabel: String? = null, role: Role? = null, onClick: () -> Unit): Modifier =
    modifier.realClickable(enabled, onClickLabel, role, onClick)

/**
 * Uses the same corner radius on all four corners.
 */
@JvmName("RoundedCornerShape")
fun roundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

/**
 * Sets horizontal and vertical content padding; either one is zero when left out.
 */
@JvmName("PaddingValues")
fun paddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): PaddingValues = PaddingValues(horizontal, vertical)

/**
 * Returns HorizontalOrVertical, so the same value works as a Row's horizontal arrangement and as a
 * Column's vertical one.
 */
@JvmName("spacedBy")
fun spacedBy(space: Dp): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
    androidx.compose.foundation.layout.Arrangement.spacedBy(space)

/**
 * Dp.Unspecified leaves that bound open. For example, min 56 with max left out lets the height
 * grow past 56 but never drop below it.
 */
@JvmName("heightIn")
fun heightIn(modifier: Modifier, min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier =
    modifier.realHeightIn(min, max)

/** LazyItemScope.animateItem with its default specs. */
@JvmName("animateItem")
fun animateItem(scope: androidx.compose.foundation.lazy.LazyItemScope, modifier: Modifier): Modifier =
    with(scope) { modifier.animateItem() }

/**
 * Builds four-side content padding; as with the four-side padding modifier, start and end follow
 * the layout direction.
 */
@JvmName("PaddingValues")
fun paddingValues(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): PaddingValues =
    PaddingValues(start, top, end, bottom)

/** KeyboardOptions with the keyboard type and IME action set; the rest keep their defaults. */
@JvmName("KeyboardOptions")
fun keyboardOptions(
    keyboardType: androidx.compose.ui.text.input.KeyboardType = androidx.compose.ui.text.input.KeyboardType.Unspecified,
    imeAction: androidx.compose.ui.text.input.ImeAction = androidx.compose.ui.text.input.ImeAction.Unspecified,
): androidx.compose.foundation.text.KeyboardOptions =
    androidx.compose.foundation.text.KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction)
