/*
 * Supplies a set of ready-made pieces of composable content, each a shared instance that
 * implements Function3 and differs from the others only by its integer index. A caller passes one
 * of these instances where a scoped content lambda is expected. When it is invoked with a receiver
 * scope, a Composer and a Number of change flags, invoke switches on the index, casts the three
 * arguments and emits one of four things: a label, an icon followed by a label, a section header
 * through AppColors.SettingItem, or a progress bar. The blocks share no mutable state; each reads
 * only its own final index and static values from AppColors. Every branch returns Unit.INSTANCE,
 * as a content lambda with no result should.
 */
package app.ui;

import androidx.compose.material.icons.Icons;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.SizeKt;
import app.compose.FoundationJvm;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.Material3Jvm;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

/**
 * The class uses the raw Function3 type, so invoke takes and returns Object. Callers must pass the
 * arguments in the order receiver scope, Composer, Number; any other order makes the casts inside
 * each case throw ClassCastException before anything is drawn.
 */
public final class AccountSetupItems implements Function3 {
    /**
     * Each constant below is built once in the static block with a distinct index from 0 to 29.
     * The field name is only a handle: invoke picks content from the index alone, so the visible
     * result is whatever the matching case draws.
     */
    public static final AccountSetupItems EveningConfirmation;
    public static final AccountSetupItems LoginButton;
    public static final AccountSetupItems SearchRetryTextButton;
    public static final AccountSetupItems SyncButton;
    public static final AccountSetupItems CancelButton;
    public static final AccountSetupItems CheckUpdatesButton;
    public static final AccountSetupItems SongsHeader;
    public static final AccountSetupItems TextSection;
    public static final AccountSetupItems PlaylistsHeader;
    public static final AccountSetupItems UnderstoodButton;
    public static final AccountSetupItems GuideOutlinedButton;
    public static final AccountSetupItems TracksChartsHeader;
    public static final AccountSetupItems SpacerItem;
    public static final AccountSetupItems OkTextButton;
    public static final AccountSetupItems GithubBindButton;
    public static final AccountSetupItems CheckUpdatesTextButton;
    public static final AccountSetupItems ContinueGithubButton;
    public static final AccountSetupItems AddAudioFilesButton;
    public static final AccountSetupItems ExitTextButton;
    public static final AccountSetupItems LoadMoreRecommendationsButton;
    public static final AccountSetupItems SettingsTextButton;
    public static final AccountSetupItems AllArtistsGenresButton;
    public static final AccountSetupItems EmptyPlaylistPlaceholder;
    public static final AccountSetupItems OpenAndroidAutoSettingsButton;
    public static final AccountSetupItems LoginOrCreateAccountButton;
    public static final AccountSetupItems MoveTextButton;
    public static final AccountSetupItems AccountDataHeader;
    public static final AccountSetupItems UpdateSavedTextsButton;
    public static final AccountSetupItems EnterTelegramCodeButton;
    public static final AccountSetupItems AndroidAutoConnectButton;
    /**
     * Selects the switch branch in invoke. Because the field is final, an instance always draws
     * the same block. Values 0 to 28 reach their own case, and every other value reaches the
     * default branch, including 29 and any negative or larger number.
     */
    public final int index;

    /**
     * The constructor is public and does not check its argument. For example, new
     * AccountSetupItems(40) is accepted and behaves exactly like AndroidAutoConnectButton, because
     * 40 matches no case and falls to the default branch.
     */
    public AccountSetupItems(int i) {
        this.index = i;
    }

    static {
        // Indices run from 0 to 29 in declaration order with no gaps, so each number here equals
        // the case label in invoke that it selects. Moving a line keeps its behavior, but changing
        // a number moves that constant to different content.
        EveningConfirmation = new AccountSetupItems(0);
        LoginButton = new AccountSetupItems(1);
        SearchRetryTextButton = new AccountSetupItems(2);
        SyncButton = new AccountSetupItems(3);
        CancelButton = new AccountSetupItems(4);
        CheckUpdatesButton = new AccountSetupItems(5);
        SongsHeader = new AccountSetupItems(6);
        TextSection = new AccountSetupItems(7);
        PlaylistsHeader = new AccountSetupItems(8);
        UnderstoodButton = new AccountSetupItems(9);
        GuideOutlinedButton = new AccountSetupItems(10);
        TracksChartsHeader = new AccountSetupItems(11);
        SpacerItem = new AccountSetupItems(12);
        OkTextButton = new AccountSetupItems(13);
        GithubBindButton = new AccountSetupItems(14);
        CheckUpdatesTextButton = new AccountSetupItems(15);
        ContinueGithubButton = new AccountSetupItems(16);
        AddAudioFilesButton = new AccountSetupItems(17);
        ExitTextButton = new AccountSetupItems(18);
        LoadMoreRecommendationsButton = new AccountSetupItems(19);
        SettingsTextButton = new AccountSetupItems(20);
        AllArtistsGenresButton = new AccountSetupItems(21);
        EmptyPlaylistPlaceholder = new AccountSetupItems(22);
        OpenAndroidAutoSettingsButton = new AccountSetupItems(23);
        LoginOrCreateAccountButton = new AccountSetupItems(24);
        MoveTextButton = new AccountSetupItems(25);
        AccountDataHeader = new AccountSetupItems(26);
        UpdateSavedTextsButton = new AccountSetupItems(27);
        EnterTelegramCodeButton = new AccountSetupItems(28);
        AndroidAutoConnectButton = new AccountSetupItems(29);
    }

    // Each index selects one composable content block; the (changed & 17) == 16 check skips it when the composer allows.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // There is no fall-through: every case ends with its own return, so exactly one block runs
        // per call and the code after a case is never reached from another.
        switch (this.index) {
            case 0:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                // The flags come in boxed as a Number and are unboxed here; a null third argument
                // would throw at this unboxing.
                int intValue = ((Number) obj3).intValue();
                // Throws before any UI call if the AnimatedVisibility receiver is null. The string
                // is the parameter name that appears in the resulting exception message.
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                // Shows a subtitle asking what to play this evening. It uses
                // AppColors.subtitleColor at 14 sp with a 19 sp line height, and
                // FoundationJvm.padding adds 4 of top padding. This branch has no skipping path,
                // so the text is emitted on every invocation.
                Material3Jvm.Text("Что включим этим вечером?", FoundationJvm.padding(Modifier.Companion, 0.0f, 4, 0.0f, 0.0f), AppColors.subtitleColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, TextUnitKt.getSp(19), 0, false, 0, 0, null, null, composer, 3510, 6, 130032);
                return Unit.INSTANCE;
            case 1:
                // Button content receives a RowScope, so everything emitted below is laid out side
                // by side inside the button.
                RowScope buttonScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Bit 0 and bit 4 are tested together. With changed = 16, 16 & 17 = 16, so
                // composer2.getSkipping() is consulted and the block may be skipped. With changed = 17 the
                // mask gives 17, and with changed = 0 it gives 0; both always emit the label.
                // Because && short-circuits, getSkipping() is called only when the mask equals 16. Every
                // later case uses the same rule.
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    // Lets the composer keep what it recorded for this group instead of
                    // re-emitting the label; the else branch is then not entered at all.
                    composer2.skipToGroupEnd();
                } else {
                    // Log-in label. Every optional argument is passed as null or zero, and only
                    // the string varies between the plain-label cases.
                    Material3Jvm.Text("Войти", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                RowScope buttonScope2 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                // The receiver check names TextButton, so this block is meant to be the content of
                // a text button. Its label asks to repeat the text search.
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Material3Jvm.Text("Повторить поиск текста", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                RowScope buttonScope3 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$Button");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Label for synchronizing. It follows the same skip rule and the same argument
                    // pattern as case 1.
                    Material3Jvm.Text("Синхронизировать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                RowScope buttonScope4 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$TextButton");
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Cancel label for a text button. It uses the same plain-label argument
                    // pattern as case 1.
                    Material3Jvm.Text("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                RowScope buttonScope5 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$TextButton");
                if ((intValue6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Draws a refresh icon at its default size, then the label. The two leading
                    // spaces in the label separate it from the icon, whereas cases 7 and 20 use an
                    // explicit Spacer 6 wide for that gap.
                    Material3Jvm.Icon(androidx.compose.material.icons.filled.RefreshKt.getRefresh(Icons.Filled.INSTANCE), null, null, 0L, composer6, 48, 12);
                    String str = "  Проверить обновления";
                    Material3Jvm.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                // Lazy-list item content: the receiver is the LazyItemScope of a single list item
                // rather than a button row.
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue7 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // Section header drawn by AppColors.SettingItem with the title for an artist's
                    // songs. The two nulls leave its other inputs unset, and the same call shape
                    // appears in cases 8, 11 and 26.
                    AppColors.SettingItem("Песни исполнителя", null, null, composer7, 6, 6);
                }
                return Unit.INSTANCE;
            case 7:
                RowScope buttonScope6 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$TextButton");
                if ((intValue8 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Compact layout: an icon sized to 18 through FoundationJvm.size, a Spacer 6
                    // wide, then a 12 sp label. Case 20 repeats this arrangement with a different
                    // icon and word.
                    Material3Jvm.Icon(androidx.compose.material.icons.filled.LyricsKt.getLyrics(Icons.Filled.INSTANCE), null, FoundationJvm.size(Modifier.Companion, 18), 0L, composer8, 432, 8);
                    SpacerKt.Spacer(FoundationJvm.width(Modifier.Companion, 6), composer8, 0);
                    Material3Jvm.Text("Текст", null, 0L, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            case 8:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue9 & 17) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // Playlists section header. Apart from the title it is the same call as case
                    // 6.
                    AppColors.SettingItem("Плейлисты", null, null, composer9, 6, 6);
                }
                return Unit.INSTANCE;
            case 9:
                RowScope buttonScope7 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$TextButton");
                if ((intValue10 & 17) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    // Draws the same word as case 13. The two instances produce identical output
                    // but stay distinct objects with different indices.
                    Material3Jvm.Text("Понятно", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 10:
                RowScope buttonScope8 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope8, "$this$OutlinedButton");
                if ((intValue11 & 17) == 16 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    // Info icon followed by a label inviting the user to open the guide and
                    // description. Like case 5, it relies on two leading spaces for the gap.
                    Material3Jvm.Icon(androidx.compose.material.icons.filled.InfoKt.getInfo(Icons.Filled.INSTANCE), null, null, 0L, composer11, 48, 12);
                    String str2 = "  Руководство и описание Riff";
                    Material3Jvm.Text(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 11:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((intValue12 & 17) == 16 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    // Section header for track charts, built by the same AppColors.SettingItem
                    // call shape as case 6.
                    AppColors.SettingItem("Чарты треков", null, null, composer12, 6, 6);
                }
                return Unit.INSTANCE;
            case 12:
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope4, "$this$item");
                if ((intValue13 & 17) == 16 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    // Draws a progress bar: fillMaxWidth with fraction 1.0 makes it span the
                    // item's full width, FoundationJvm.height sets it to 2, and
                    // AppColors.accentColor colors it.
                    Material3Jvm.LinearProgressIndicator(FoundationJvm.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 2), AppColors.accentColor, 0L, 0, 0.0f, composer13, 54, 28);
                }
                return Unit.INSTANCE;
            case 13:
                RowScope buttonScope9 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope9, "$this$TextButton");
                if ((intValue14 & 17) == 16 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    // Plain confirmation label, identical in output to case 9.
                    Material3Jvm.Text("Понятно", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 14:
                RowScope buttonScope10 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope10, "$this$TextButton");
                if ((intValue15 & 17) == 16 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    // Add icon followed by a spaced label asking to link a GitHub account.
                    Material3Jvm.Icon(androidx.compose.material.icons.filled.AddKt.getAdd(Icons.Filled.INSTANCE), null, null, 0L, composer15, 48, 12);
                    String str3 = "  Привязать GitHub";
                    Material3Jvm.Text(str3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 15:
                RowScope buttonScope11 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope11, "$this$TextButton");
                if ((intValue16 & 17) == 16 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    // Same icon, the same spaced label and the same arguments as case 5, so both
                    // instances render identically.
                    Material3Jvm.Icon(androidx.compose.material.icons.filled.RefreshKt.getRefresh(Icons.Filled.INSTANCE), null, null, 0L, composer16, 48, 12);
                    String str4 = "  Проверить обновления";
                    Material3Jvm.Text(str4, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 16:
                RowScope buttonScope12 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope12, "$this$Button");
                if ((intValue17 & 17) == 16 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    // Label for continuing sign-in through GitHub, drawn with the default label
                    // styling.
                    Material3Jvm.Text("Продолжить через GitHub", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 17:
                RowScope buttonScope13 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope13, "$this$OutlinedButton");
                if ((intValue18 & 17) == 16 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    // Add icon followed by a label for adding audio files. Cases 14 and 17 both
                    // use the Add icon but sit in different button kinds.
                    Material3Jvm.Icon(androidx.compose.material.icons.filled.AddKt.getAdd(Icons.Filled.INSTANCE), null, null, 0L, composer18, 48, 12);
                    String str5 = "  Добавить аудиофайлы";
                    Material3Jvm.Text(str5, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 18:
                RowScope buttonScope14 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope14, "$this$TextButton");
                if ((intValue19 & 17) == 16 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    // Exit label for a text button, drawn with the plain-label arguments.
                    Material3Jvm.Text("Выйти", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 19:
                RowScope buttonScope15 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope15, "$this$OutlinedButton");
                if ((intValue20 & 17) == 16 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    // Label asking to load more recommendations, drawn inside an outlined button.
                    Material3Jvm.Text("Загрузить ещё рекомендации", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 20:
                RowScope buttonScope16 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope16, "$this$TextButton");
                if ((intValue21 & 17) == 16 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    // Tune icon sized to 18, a Spacer 6 wide, then a 12 sp label meaning
                    // "configure". This matches the compact layout of case 7.
                    Material3Jvm.Icon(androidx.compose.material.icons.filled.TuneKt.getTune(Icons.Filled.INSTANCE), null, FoundationJvm.size(Modifier.Companion, 18), 0L, composer21, 432, 8);
                    SpacerKt.Spacer(FoundationJvm.width(Modifier.Companion, 6), composer21, 0);
                    Material3Jvm.Text("Настроить", null, 0L, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            case 21:
                RowScope buttonScope17 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope17, "$this$TextButton");
                if ((intValue22 & 17) == 16 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    // Tune icon at its default size, unlike case 20, which sizes the same icon to
                    // 18. The spaced label names favorite artists and genres.
                    Material3Jvm.Icon(androidx.compose.material.icons.filled.TuneKt.getTune(Icons.Filled.INSTANCE), null, null, 0L, composer22, 48, 12);
                    String str6 = "  Любимые исполнители и жанры";
                    Material3Jvm.Text(str6, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 22:
                LazyItemScope lazyItemScope5 = (LazyItemScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope5, "$this$item");
                if ((intValue23 & 17) == 16 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    // Empty-list placeholder. In subtitle color, it says there are no songs yet
                    // and suggests adding them from search or moving a playlist over.
                    Material3Jvm.Text("Здесь пока нет песен. Добавь любимое из поиска или перенеси плейлист.", null, AppColors.subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            case 23:
                RowScope buttonScope18 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope18, "$this$Button");
                if ((intValue24 & 17) == 16 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    // Label for opening the Android Auto settings, drawn inside a filled button.
                    Material3Jvm.Text("Открыть настройки Android Auto", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 24:
                RowScope buttonScope19 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope19, "$this$Button");
                if ((intValue25 & 17) == 16 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    // Label offering to sign in or create an account, drawn with the plain-label
                    // arguments.
                    Material3Jvm.Text("Войти или создать аккаунт", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 25:
                RowScope buttonScope20 = (RowScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope20, "$this$TextButton");
                if ((intValue26 & 17) == 16 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                } else {
                    // Label for moving content, drawn inside a text button.
                    Material3Jvm.Text("Перенести", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 26:
                LazyItemScope lazyItemScope6 = (LazyItemScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope6, "$this$item");
                if ((intValue27 & 17) == 16 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                } else {
                    // Account-data section header, drawn by the same AppColors.SettingItem call as
                    // case 6.
                    AppColors.SettingItem("Данные аккаунта", null, null, composer27, 6, 6);
                }
                return Unit.INSTANCE;
            case 27:
                RowScope buttonScope21 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope21, "$this$TextButton");
                if ((intValue28 & 17) == 16 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                } else {
                    // Refresh icon followed by a label for updating saved texts. This is the third
                    // case to use the refresh icon, after cases 5 and 15.
                    Material3Jvm.Icon(androidx.compose.material.icons.filled.RefreshKt.getRefresh(Icons.Filled.INSTANCE), null, null, 0L, composer28, 48, 12);
                    String str7 = "  Обновить сохранённые тексты";
                    Material3Jvm.Text(str7, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 28:
                RowScope buttonScope22 = (RowScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope22, "$this$OutlinedButton");
                if ((intValue29 & 17) == 16 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                } else {
                    // Label asking the user to enter a code received in Telegram.
                    Material3Jvm.Text("Ввести код из Telegram", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                // Reached by index 29 and also by any index outside 0 to 28, so an out-of-range
                // constructor argument still draws this block without throwing.
                RowScope buttonScope23 = (RowScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope23, "$this$OutlinedButton");
                if ((intValue30 & 17) == 16 && composer30.getSkipping()) {
                    composer30.skipToGroupEnd();
                } else {
                    // The car icon is built once and then cached.
                    ImageVector vector = androidx.compose.material.icons.filled.DirectionsCarKt.getDirectionsCar(Icons.Filled.INSTANCE);
                    // The icon is drawn first and the label with two leading spaces second,
                    // keeping the same icon-then-text order used by the other icon buttons.
                    Material3Jvm.Icon(vector, null, null, 0L, composer30, 48, 12);
                    String str8 = "  Подключить Android Auto";
                    Material3Jvm.Text(str8, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
