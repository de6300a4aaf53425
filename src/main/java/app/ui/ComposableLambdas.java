/*
 * Holds thirty shared composable bodies in one Function2 class, each instance fixed to an id that
 * invoke switches on to draw a label, an icon, a labelled row or the scrollable guide column.
 * Callers take the public static final instances and call invoke with a Composer and an int flag
 * word. The instances keep no state beyond their id, so one object can serve every call site. Each
 * body first checks whether it may skip; otherwise most of them emit through the app's text and
 * icon helpers. The row and column bodies open a layout node by hand on the Composer, set its
 * measure policy, locals, key hash and modifier, add children, then close the node.
 */
package app.ui;

import androidx.compose.material.icons.Icons;

import app.compose.FoundationJvm;
import app.compose.UiJvm;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.Material3Jvm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Composable bodies shared as singletons; the id picks which one {@link #invoke} draws.
 */
public final class ComposableLambdas implements Function2 {
    /**
     * Chosen once by the constructor and read only by the switch in invoke. Values 0 through 28
     * each have their own case, while 29 and any other value, negative ones included, fall to the
     * default body.
     */
    public final int $id;

    /**
     * No range check is made here. For example, new ComposableLambdas(42) is accepted and draws
     * the same go-to-artist label as id 29, because the switch sends it to default.
     */
    public ComposableLambdas(int i) {
        this.$id = i;
    }

    /**
     * Id 0 draws the plain "import playlist" label. Case 13 draws the same words with two leading
     * spaces, inside a row that also has an icon.
     */
    public static final ComposableLambdas IMPORT_PLAYLIST_LABEL = new ComposableLambdas(0);

    /**
     * Picks a body by $id and draws it with obj as the composer and obj2 as an int flag word. obj
     * must be an Composer and obj2 a Number, otherwise the casts throw. Every branch returns the same
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every body is skipped when the composer reports that nothing changed.
        switch ($id) {
            case 0: {
                Composer composer = (Composer) obj;
                // Only the low two bits of obj2 are tested. For example, 6 & 3 = 2 lets
                // composer.getSkipping() decide, while 7 & 3 = 3 always takes the drawing path. composer.skipToGroupEnd()
                // runs only when the bits equal 2 and getSkipping() returns true.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Plain label: only the string and the composer are supplied, and every other
                    // argument is left at its default value. Every plain label case passes the
                    // same trailing flag words 6, 0 and 131070, so a new plain label can copy this
                    // call and change only the string.
                    Material3Jvm.Text("Импорт плейлиста", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    // Taken only when the low bits equal 2 and the composer reports skipping. The
                    // composer then moves past this group and keeps what it drew before, instead
                    // of emitting anything new.
                    composer.skipToGroupEnd();
                }
                // The raw Function2 contract returns Object, so each branch hands back Kotlin's
                // Unit singleton as the result of a body that returns nothing.
                return Unit.INSTANCE;
            }
            // Id 1: a "track or artist" text, drawn the same way as case 0.
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Material3Jvm.Text("Трек или исполнитель", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                // Unlike the other ids, this body draws nothing on either path. The only call it
                // can make is composer.skipToGroupEnd(), under the same two-bit and getSkipping() test.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 3: the title text for the app's guide and description. Case 8 draws the guide
            // body.
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Material3Jvm.Text("Руководство и описание Riff", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 4: a "pause or resume" label.
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Material3Jvm.Text("Пауза или продолжить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 5: an "import music" label.
            case 5: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Material3Jvm.Text("Импорт музыки", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 6: an "add artist" label.
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Material3Jvm.Text("Добавить исполнителя", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Plain icon: the PlayArrow vector from the filled icon set, with a null
                    // description and 0L passed for the tint. Every untinted icon case passes the
                    // same flag pair, 48 and 12.
                    Material3Jvm.Icon(androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Scrollable column holding the in-app guide.
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Builds the modifier from the inside out. The height helper gets NaN and 440,
                    // then verticalScroll wraps the result using a scroll state remembered in this
                    // composition, so the scroll position survives recomposition. The remaining
                    // true, null and false arguments are passed as they are.
                    Modifier modifier = androidx.compose.foundation.ScrollKt.verticalScroll(FoundationJvm.heightIn(modifierCompanion, Float.NaN, 440), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    // Column policy: children are stacked with the spacing helper's 12 between
                    // them and aligned to the start edge. Cases 10, 13, 20 and 22 use a row policy
                    // in this slot instead.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(FoundationJvm.spacedBy(12), Alignment.Companion.getStart(), composer, 6);
                    // The value of getCompoundKeyHash() is read before getCurrentCompositionLocalMap(), startReusableNode() or any child call. The later hash
                    // comparison and update must use this saved value.
                    int i = composer.getCompoundKeyHash();
                    // The locals are captured before the node opens, so the node receives the
                    // values in scope at this point of the composition.
                    CompositionLocalMap compositionLocalScope = composer.getCurrentCompositionLocalMap();
                    // Resolves the modifier against this composer before the node exists. The node
                    // receives the result later through the modifier setter.
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    // The factory is only called on the insert path below. When an existing node
                    // is reused, it goes unused.
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Every call that builds this column's children sits between composer.startReusableNode() and
                    // the closing composer.endNode(). New children must stay inside that bracket.
                    composer.startReusableNode();
                    // Exactly one of createNode(factory) and useNode() runs, chosen by getInserting(). The UiJvm.set calls that
                    // follow run on both paths.
                    if (composer.getInserting()) {
                        // Insert path: a new layout node is built from the factory on the first
                        // composition of this group.
                        composer.createNode(factory);
                    } else {
                        // Reuse path: on later compositions the node already in place is taken, so
                        // the setters below update it rather than a fresh one.
                        composer.useNode();
                    }
                    // Each UiJvm.set pairs a value with a ComposeUiNode setter. The same
                    // measure-policy, locals and modifier order recurs in every hand-built layout
                    // in this switch.
                    UiJvm.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiJvm.set(composer, compositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    // The key-hash setter is fetched here, but it is applied only through the
                    // guarded call below.
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash update runs when getInserting() is set or when Intrinsics.areEqual reports that
                    // composer.rememberedValue() does not match the saved value. Otherwise it is skipped.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                        // The saved hash is passed twice, along with the composer and the setter.
                        // Together with the guard, this means the node's key hash is written on
                        // insert or whenever the remembered value differs from it.
                        OutlinedNodeHelpers.setCompositeKeyHash(i, composer, i, setCompositeKeyHash);
                    }
                    UiJvm.set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
                    // First child: an intro paragraph in the default style, with no weight or
                    // color argument.
                    Material3Jvm.Text("Riff — музыкальный плеер для поиска и прослушивания музыки из подключённых источников. Он объединяет музыку, очередь, рекомендации и медиатеку в одном приложении.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    // One weight object is shared by the five section headings that follow.
                    FontWeight fontWeight = FontWeight.Companion.getExtraBold();
                    // Headings pass the weight in the sixth argument and use the flag pair 196614
                    // and 131038. Body paragraphs pass the color in the third argument and use 390
                    // and 131066. Each flag pair goes with its own argument pattern, so a new
                    // section should copy one heading call and one body call unchanged.
                    Material3Jvm.Text("Музыка и миксы", null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                    // Read once, then reused as the color of every body paragraph below.
                    long color = AppColors.subtitleColor;
                    // The column places children in call order, so the screen shows heading,
                    // paragraph, heading, paragraph and so on. This paragraph covers search,
                    // playback, the queue and mixes.
                    Material3Jvm.Text("Ищи треки в доступных источниках, запускай их из результатов, управляй очередью и собирай микс по своим музыкальным вкусам. Доступность конкретной песни зависит от исходного сервиса.", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                    Material3Jvm.Text("Медиатека", null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                    // The library paragraph covers favorites, like and dislike ratings, playlists
                    // and importing lists.
                    Material3Jvm.Text("Добавляй треки в избранное, оценивай рекомендации кнопками «Нравится» и «Не нравится», создавай плейлисты и импортируй поддерживаемые списки.", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                    Material3Jvm.Text("Текст и караоке", null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                    // The lyrics paragraph names the automatic mode and several individual lyric
                    // sources that can be picked in settings.
                    Material3Jvm.Text("Открой вкладку текста в плеере. В настройках можно выбрать «Авто» или источник отдельно: LRCLIB, Megalobiz, LRCMux и Genius. Автоматический режим отдаёт приоритет синхронизированным текстам.", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                    Material3Jvm.Text("Аккаунт и устройства", null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                    // The account paragraph covers signing in on phone and computer to sync
                    // library data and preferences.
                    Material3Jvm.Text("Войди в один аккаунт Riff на телефоне и компьютере, чтобы синхронизировать поддерживаемые данные медиатеки и музыкальных предпочтений.", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                    Material3Jvm.Text("Подключение к машине", null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                    // The last section points to a separate step-by-step car-connection guide in
                    // settings. It is the final child before the node closes.
                    Material3Jvm.Text("В настройках есть отдельная пошаговая инструкция по Android Auto.", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                    // Closes the bracket opened by composer.startReusableNode(). It must stay after the last
                    // child call.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Id 9 draws the filled Search icon. Id 15 draws exactly the same icon with
                    // the same arguments.
                    Material3Jvm.Icon(androidx.compose.material.icons.filled.SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Row with padding 12 from the padding helper. Its children are laid out from
                    // the start edge and centered vertically.
                    Modifier modifier = FoundationJvm.padding(Modifier.Companion, 12);
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    // Same setup order as the column in case 8: save getCompoundKeyHash(), then getCurrentCompositionLocalMap(), then startReusableNode(),
                    // then the factory or useNode() branch, then the UiJvm.set calls and the guarded hash
                    // update, and finally endNode(). Only the measure policy and modifier differ.
                    MeasurePolicy maybeCachedBoxMeasurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer, 48);
                    int i2 = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalScope = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiJvm.set(composer, maybeCachedBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiJvm.set(composer, compositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(i2, composer, i2, setCompositeKeyHash);
                    }
                    UiJvm.set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
                    // Untinted Add icon, followed by a text label in the same row.
                    Material3Jvm.Icon(androidx.compose.material.icons.filled.AddKt.getAdd(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                    // The gap between icon and text comes from the padding helper called with 8
                    // and three zeros, not from a spacer. The text is 12 sp and extra bold, and
                    // this extra-bold row label uses the flag words 199734 and 131028. Case 22
                    // builds its label the same way.
                    Material3Jvm.Text("Импорт", FoundationJvm.padding(Modifier.Companion, 8, 0.0f, 0.0f, 0.0f), 0L, TextUnitKt.getSp(12), null, FontWeight.Companion.getExtraBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131028);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Id 11: untinted SkipPrevious icon.
                    Material3Jvm.Icon(androidx.compose.material.icons.filled.SkipPreviousKt.getSkipPrevious(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Id 12: a "paste a link" label.
                    Material3Jvm.Text("Вставь ссылку", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Padding 13 rather than the 12 used by cases 10 and 22. Case 20 uses the same
                    // row setup as this one.
                    Modifier modifier = FoundationJvm.padding(Modifier.Companion, 13);
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    MeasurePolicy maybeCachedBoxMeasurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer, 48);
                    int i3 = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalScope = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiJvm.set(composer, maybeCachedBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiJvm.set(composer, compositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(i3, composer, i3, setCompositeKeyHash);
                    }
                    UiJvm.set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
                    // Unlike cases 10 and 22, the icon is tinted with AppColors.highlightColor, and the
                    // call passes flags 3120 and 4 instead of 48 and 12.
                    Material3Jvm.Icon(androidx.compose.material.icons.automirrored.filled.PlaylistAddKt.getPlaylistAdd(Icons.AutoMirrored.Filled.INSTANCE), null, null, AppColors.highlightColor, composer, 3120, 4);
                    // Two leading spaces inside the string separate the text from the icon, since
                    // no padding modifier is passed. It is 12 sp and bold rather than extra bold,
                    // and uses the flag words 199686 and 131030.
                    Material3Jvm.Text("  Импорт плейлиста", null, 0L, TextUnitKt.getSp(12), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Id 14: a "stop" label.
                    Material3Jvm.Text("Остановить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Same output as id 9.
                    Material3Jvm.Icon(androidx.compose.material.icons.filled.SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Builds the stop icon once and caches it.
                    ImageVector icon = androidx.compose.material.icons.filled.StopKt.getStop(Icons.Filled.INSTANCE);
                    // Drawn untinted, with the same 48 and 12 flag words as the other plain icons.
                    Material3Jvm.Icon(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Id 17: a "share" label.
                    Material3Jvm.Text("Поделиться", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Id 18: a "find song or playlist" label.
                    Material3Jvm.Text("Найти песню или плейлист", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Id 19: a "queue and history" label.
                    Material3Jvm.Text("Очередь и история", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Matches case 13 line for line, except for the icon and the label text.
                    Modifier modifier = FoundationJvm.padding(Modifier.Companion, 13);
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    MeasurePolicy maybeCachedBoxMeasurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer, 48);
                    int i4 = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalScope = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiJvm.set(composer, maybeCachedBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiJvm.set(composer, compositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i4)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(i4, composer, i4, setCompositeKeyHash);
                    }
                    UiJvm.set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
                    // Add icon tinted with AppColors.highlightColor, using the tinted flag pair
                    // 3120 and 4.
                    Material3Jvm.Icon(androidx.compose.material.icons.filled.AddKt.getAdd(Icons.Filled.INSTANCE), null, null, AppColors.highlightColor, composer, 3120, 4);
                    // A "files from phone" label, using the same leading-space spacing as case 13.
                    Material3Jvm.Text("  Файлы с телефона", null, 0L, TextUnitKt.getSp(12), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Id 21: the title text for the car-connection guide.
                    Material3Jvm.Text("Как подключить Riff к Android Auto", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Same row setup as case 10, with padding 12.
                    Modifier modifier = FoundationJvm.padding(Modifier.Companion, 12);
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    MeasurePolicy maybeCachedBoxMeasurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer, 48);
                    int i5 = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalScope = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiJvm.set(composer, maybeCachedBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiJvm.set(composer, compositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i5)) {
                        OutlinedNodeHelpers.setCompositeKeyHash(i5, composer, i5, setCompositeKeyHash);
                    }
                    UiJvm.set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
                    // The icon is tinted with AppColors.accentColor rather than the default. Its
                    // label below uses the same modifier and weight as the one in case 10.
                    Material3Jvm.Icon(androidx.compose.material.icons.filled.FavoriteKt.getFavorite(Icons.Filled.INSTANCE), null, null, AppColors.accentColor, composer, 3120, 4);
                    Material3Jvm.Text("Любимые", FoundationJvm.padding(Modifier.Companion, 8, 0.0f, 0.0f, 0.0f), 0L, TextUnitKt.getSp(12), null, FontWeight.Companion.getExtraBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131028);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Id 23: a "previous track" label.
                    Material3Jvm.Text("Предыдущий трек", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Id 24: a "play next" label.
                    Material3Jvm.Text("Играть следующей", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Id 25: a short "8 digits" text.
                    Material3Jvm.Text("8 цифр", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Id 26: a label asking for a code from a messaging service.
                    Material3Jvm.Text("Код из Telegram", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Id 27: untinted SkipNext icon.
                    Material3Jvm.Icon(androidx.compose.material.icons.filled.SkipNextKt.getSkipNext(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Id 28: an "add to end of queue" label.
                    Material3Jvm.Text("В конец очереди", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Draws a "go to artist" label for id 29 and for any id outside 0 through 28.
                    Material3Jvm.Text("Перейти к исполнителю", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public static final ComposableLambdas TRACK_OR_ARTIST_LABEL = new ComposableLambdas(1);

    /**
     * Id 2 draws nothing and only ever calls skipToGroupEnd, so this instance fits a slot that
     * needs a body but should show no content.
     */
    public static final ComposableLambdas EMPTY_CONTENT = new ComposableLambdas(2);

    public static final ComposableLambdas GUIDE_TITLE = new ComposableLambdas(3);

    public static final ComposableLambdas PAUSE_OR_RESUME_LABEL = new ComposableLambdas(4);

    public static final ComposableLambdas IMPORT_MUSIC_LABEL = new ComposableLambdas(5);

    public static final ComposableLambdas ADD_ARTIST_LABEL = new ComposableLambdas(6);

    /**
     * Id 7 draws the PlayArrow icon.
     */
    public static final ComposableLambdas MEDIA_ICON = new ComposableLambdas(7);

    /**
     * Id 8 draws the scrollable guide column, the only column-shaped body in the switch.
     */
    public static final ComposableLambdas GUIDE_CONTENT = new ComposableLambdas(8);

    /**
     * Id 9, with output identical to PRIMARY_ICON_REPEAT.
     */
    public static final ComposableLambdas PRIMARY_ICON = new ComposableLambdas(9);

    public static final ComposableLambdas IMPORT_CHIP = new ComposableLambdas(10);

    /**
     * Id 11 draws the SkipPrevious icon.
     */
    public static final ComposableLambdas SECONDARY_ICON = new ComposableLambdas(11);

    public static final ComposableLambdas PASTE_LINK_LABEL = new ComposableLambdas(12);

    public static final ComposableLambdas IMPORT_PLAYLIST_ROW = new ComposableLambdas(13);

    public static final ComposableLambdas STOP_LABEL = new ComposableLambdas(14);

    /**
     * A separate object with id 15 whose output matches PRIMARY_ICON. Because invoke switches on
     * the id rather than on identity, the two behave the same.
     */
    public static final ComposableLambdas PRIMARY_ICON_REPEAT = new ComposableLambdas(15);

    /**
     * Draws the Filled.Stop icon, which the icon library builds once and caches.
     */
    public static final ComposableLambdas STOP_ICON = new ComposableLambdas(16);

    public static final ComposableLambdas SHARE_LABEL = new ComposableLambdas(17);

    public static final ComposableLambdas FIND_SONG_OR_PLAYLIST_LABEL = new ComposableLambdas(18);

    public static final ComposableLambdas QUEUE_AND_HISTORY_LABEL = new ComposableLambdas(19);

    /**
     * Id 20 is the tinted Add row labelled for files from the phone.
     */
    public static final ComposableLambdas PHONE_FILES_ROW = new ComposableLambdas(20);

    public static final ComposableLambdas ANDROID_AUTO_GUIDE_TITLE = new ComposableLambdas(21);

    /**
     * Id 22 is the accent-tinted Favorite row.
     */
    public static final ComposableLambdas FAVORITES_CHIP = new ComposableLambdas(22);

    public static final ComposableLambdas PREVIOUS_TRACK_LABEL = new ComposableLambdas(23);

    public static final ComposableLambdas PLAY_NEXT_LABEL = new ComposableLambdas(24);

    public static final ComposableLambdas EIGHT_DIGITS_LABEL = new ComposableLambdas(25);

    public static final ComposableLambdas TELEGRAM_CODE_LABEL = new ComposableLambdas(26);

    /**
     * Id 27 draws the SkipNext icon.
     */
    public static final ComposableLambdas TERTIARY_ICON = new ComposableLambdas(27);

    public static final ComposableLambdas ADD_TO_QUEUE_END_LABEL = new ComposableLambdas(28);

    /**
     * Id 29 has no case of its own and is served by the default branch.
     */
    public static final ComposableLambdas GO_TO_ARTIST_LABEL = new ComposableLambdas(29);
}
