// Stand-in: Java-callable names for material3 composables whose JVM names Java cannot call (Kotlin
// mangles functions that take inline classes such as Color, Dp or TextUnit, e.g. TextKt.Text--4IGK_g).
// Each wrapper has the same parameters and defaults as the real composable, so its JVM signature and
// its $changed/$default ints are the real ones, and only forwards to it.
@file:JvmName("Material3Jvm")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.PopupProperties

/**
 * The plain-string variant; unlike the AnnotatedString variant, its onTextLayout is nullable and
 * defaults to null. style falls back to LocalTextStyle.current, read where the call is composed,
 * and an explicit color, fontSize or similar argument overrides the matching field of that style.
 * Arguments go through by position, so the many neighbours of the same type (several TextUnit and
 * nullable style values) would be swapped silently if this list and the forwarded call drifted
 * apart. Adding or reordering a parameter also shifts the bits Java callers set in the $changed
 * and $default ints.
 */
@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material3.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

/**
 * Shares the JVM name Text with the string variant; the first parameter's type, String or
 * AnnotatedString, keeps the two signatures apart. This variant adds inlineContent, an empty map
 * by default, which places composables at the text's placeholder annotations. Its onTextLayout is
 * non-null and defaults to a no-op lambda.
 */
@Composable
@JvmName("Text")
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material3.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style)

/**
 * tint defaults to LocalContentColor.current, so an icon inside a Surface or button takes that
 * container's content color. Passing Color.Unspecified draws the image untinted. A null
 * contentDescription marks the icon as decorative for accessibility services.
 */
@Composable
@JvmName("Icon")
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

/**
 * The non-clickable Surface. contentColor is computed from color because Kotlin evaluates defaults
 * left to right after the earlier arguments, so passing only a theme color still gives the
 * matching content color. The content lambda runs with that content color provided to its
 * children, which is why Text and Icon inside it pick it up without their own color argument.
 */
@Composable
@JvmName("Surface")
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = androidx.compose.material3.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)

/**
 * Only onDismissRequest and confirmButton are required; a nullable slot left null is not laid out.
 * Under the default DialogProperties, onDismissRequest fires on a back press or a tap outside the
 * dialog. The dialog does not hide itself, so the caller must clear its own visibility flag in
 * that callback.
 */
@Composable
@JvmName("AlertDialog")
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
    shape: Shape = AlertDialogDefaults.shape,
    containerColor: Color = AlertDialogDefaults.containerColor,
    iconContentColor: Color = AlertDialogDefaults.iconContentColor,
    titleContentColor: Color = AlertDialogDefaults.titleContentColor,
    textContentColor: Color = AlertDialogDefaults.textContentColor,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
    properties: DialogProperties = DialogProperties(),
) = androidx.compose.material3.AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
    containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties)

/**
 * The default sheetState is remembered at this call's position in the composition. A caller that
 * needs to hide the sheet from code, for example animating it away before clearing its own flag,
 * must create and pass its own state. A null dragHandle removes the handle, and content runs in a
 * ColumnScope, so its children stack vertically.
 */
@Composable
@JvmName("ModalBottomSheet")
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    sheetMaxWidth: Dp = BottomSheetDefaults.SheetMaxWidth,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    containerColor: Color = BottomSheetDefaults.ContainerColor,
    contentColor: Color = contentColorFor(containerColor),
    tonalElevation: Dp = 0.dp,
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    contentWindowInsets: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets },
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties,
    content: @Composable ColumnScope.() -> Unit,
) = androidx.compose.material3.ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor,
    contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content)

/**
 * The bar and FAB slots default to empty lambdas, so omitted bars take no space. content receives
 * PaddingValues that cover the bars and contentWindowInsets; content that does not apply them
 * draws underneath the top and bottom bars.
 */
@Composable
@JvmName("Scaffold")
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) = androidx.compose.material3.Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
    containerColor, contentColor, contentWindowInsets, content)

/**
 * The caller owns expanded: the menu shows only while it is true, and onDismissRequest, fired on
 * an outside tap or back press, must set it to false. Focusable popup properties let the menu
 * receive back and key events. The default scroll state is remembered here, so a long list of
 * entries scrolls inside the menu.
 */
@Composable
@JvmName("DropdownMenu")
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    scrollState: ScrollState = rememberScrollState(),
    properties: PopupProperties = PopupProperties(focusable = true),
    shape: Shape = MenuDefaults.shape,
    containerColor: Color = MenuDefaults.containerColor,
    tonalElevation: Dp = MenuDefaults.TonalElevation,
    shadowElevation: Dp = MenuDefaults.ShadowElevation,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) = androidx.compose.material3.DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape,
    containerColor, tonalElevation, shadowElevation, border, content)

/** FilterChipDefaults.filterChipColors with the four colors the app sets; the rest keep their defaults. */
@Composable
@JvmName("filterChipColors")
fun filterChipColors(containerColor: Color, labelColor: Color, selectedContainerColor: Color, selectedLabelColor: Color): SelectableChipColors =
    FilterChipDefaults.filterChipColors(containerColor = containerColor, labelColor = labelColor,
        selectedContainerColor = selectedContainerColor, selectedLabelColor = selectedLabelColor)

/**
 * The determinate bar: 0 draws an empty track, 1 a full one, and 0.25 fills a quarter. progress is
 * a lambda, so the value is read at draw time rather than during composition, and a changing
 * fraction redraws without recomposing; a supplier such as ProgressLambda returns a fixed captured
 * value. The default drawStopIndicator reads the color and strokeCap arguments, so changing either
 * one also restyles the stop mark at the end of the track.
 */
@Composable
@JvmName("LinearProgressIndicator")
fun LinearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = androidx.compose.material3.ProgressIndicatorDefaults.linearColor,
    trackColor: Color = androidx.compose.material3.ProgressIndicatorDefaults.linearTrackColor,
    strokeCap: androidx.compose.ui.graphics.StrokeCap = androidx.compose.material3.ProgressIndicatorDefaults.LinearStrokeCap,
    gapSize: Dp = androidx.compose.material3.ProgressIndicatorDefaults.LinearIndicatorTrackGapSize,
    drawStopIndicator: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit = {
        androidx.compose.material3.ProgressIndicatorDefaults.drawStopIndicator(
            drawScope = this,
            stopSize = androidx.compose.material3.ProgressIndicatorDefaults.LinearTrackStopIndicatorSize,
            color = color,
            strokeCap = strokeCap,
        )
    },
) = androidx.compose.material3.LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator)

/**
 * The indeterminate bar: it has no progress argument and animates continuously. On the JVM it is
 * told apart from the determinate overload because it has no leading function parameter.
 */
@Composable
@JvmName("LinearProgressIndicator")
fun LinearProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = androidx.compose.material3.ProgressIndicatorDefaults.linearColor,
    trackColor: Color = androidx.compose.material3.ProgressIndicatorDefaults.linearTrackColor,
    strokeCap: androidx.compose.ui.graphics.StrokeCap = androidx.compose.material3.ProgressIndicatorDefaults.LinearStrokeCap,
    gapSize: Dp = androidx.compose.material3.ProgressIndicatorDefaults.LinearIndicatorTrackGapSize,
) = androidx.compose.material3.LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize)

/**
 * The clickable Surface, chosen over the plain one on the JVM by its leading onClick function.
 * With enabled false the surface is still drawn but ignores clicks. A null interactionSource lets
 * the surface create and remember its own, so pass one only to observe its presses from elsewhere.
 */
@Composable
@JvmName("Surface")
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) = androidx.compose.material3.Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation,
    border, interactionSource, content)

/**
 * Thickness and color default to DividerDefaults. The line spans whatever width the modifier
 * allows.
 */
@Composable
@JvmName("HorizontalDivider")
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = androidx.compose.material3.DividerDefaults.Thickness,
    color: Color = androidx.compose.material3.DividerDefaults.color,
) = androidx.compose.material3.HorizontalDivider(modifier, thickness, color)

/**
 * Arguments left at Color.Unspecified are forwarded unchanged, as are the real function's
 * defaults. contentColor is derived from containerColor, so setting only the container still
 * yields a matching content color when the container is one of the theme's colors.
 */
@Composable
@JvmName("filledIconButtonColors")
fun filledIconButtonColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = contentColorFor(containerColor),
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
): androidx.compose.material3.IconButtonColors = androidx.compose.material3.IconButtonDefaults.filledIconButtonColors(
    containerColor, contentColor, disabledContainerColor, disabledContentColor)

/**
 * content has a RowScope receiver, where items such as NavigationBarItem sit side by side.
 * contentColor is looked up in the theme's color scheme from containerColor, which Kotlin has
 * already evaluated. The default windowInsets keep the bar's items clear of the system navigation
 * area.
 */
@Composable
@JvmName("NavigationBar")
fun NavigationBar(
    modifier: Modifier = Modifier,
    containerColor: Color = androidx.compose.material3.NavigationBarDefaults.containerColor,
    contentColor: Color = MaterialTheme.colorScheme.contentColorFor(containerColor),
    tonalElevation: Dp = androidx.compose.material3.NavigationBarDefaults.Elevation,
    windowInsets: WindowInsets = androidx.compose.material3.NavigationBarDefaults.windowInsets,
    content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
) = androidx.compose.material3.NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content)

/** darkColorScheme with the five colors the app sets; the other roles keep the dark defaults. */
@JvmName("darkColorScheme")
fun darkColorScheme(primary: Color, onPrimary: Color, background: Color, surface: Color, onSurface: Color): androidx.compose.material3.ColorScheme =
    androidx.compose.material3.darkColorScheme(primary = primary, onPrimary = onPrimary, background = background, surface = surface, onSurface = onSurface)

/** Typography with the body style the app sets; the other styles keep their defaults. */
@JvmName("Typography")
fun typography(bodyLarge: TextStyle): androidx.compose.material3.Typography = androidx.compose.material3.Typography(bodyLarge = bodyLarge)

/**
 * All seven parameters are Colors forwarded by position to NavigationBarItemDefaults.colors.
 * Reordering either list without the other would swap colors with no type error. Entries left at
 * Unspecified are passed through as they are.
 */
@Composable
@JvmName("navigationBarItemColors")
fun navigationBarItemColors(
    selectedIconColor: Color = Color.Unspecified,
    selectedTextColor: Color = Color.Unspecified,
    indicatorColor: Color = Color.Unspecified,
    unselectedIconColor: Color = Color.Unspecified,
    unselectedTextColor: Color = Color.Unspecified,
    disabledIconColor: Color = Color.Unspecified,
    disabledTextColor: Color = Color.Unspecified,
): androidx.compose.material3.NavigationBarItemColors = androidx.compose.material3.NavigationBarItemDefaults.colors(
    selectedIconColor, selectedTextColor, indicatorColor, unselectedIconColor, unselectedTextColor, disabledIconColor, disabledTextColor)
