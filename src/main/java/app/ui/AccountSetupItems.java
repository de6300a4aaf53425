package app.ui;

import kotlin.jvm.functions.Function3;

/**
 * One class stands in for thirty composable content blocks, and the int given to the constructor
 * alone decides which block invoke emits. Instances hold nothing else, so each constant can be
 * shared by every caller and every recomposition.
 */
public final class AccountSetupItems implements Function3 {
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
     * This must equal the case label of the block the constant should render. The field is the
     * only link between a constant's name and its content.
     */
    public final int index;

    /**
     * The constructor is public and accepts any int. An index outside 0 to 28 falls through to the
     * default branch, so new AccountSetupItems(99) renders the same Android Auto button as
     * AndroidAutoConnectButton.
     */
    public AccountSetupItems(int i) {
        this.index = i;
    }

    static {
        // Indices run from 0 to 29 in declaration order, with no gaps or repeats. Changing a
        // number here moves the constant to another case. Two constants with the same number would
        // render the same block.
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
        // Every case casts obj to a scope type, obj2 to the composer and obj3 to Number. A caller
        // passing a different scope, or a third argument that is not a Number, gets a
        // ClassCastException before anything is drawn. Every branch returns the same shared value.
        switch (this.index) {
            case 0:
                // Case 0 reads the flags but has no skip branch. It emits the prompt text on every
                // call, whatever the third argument holds.
                o.r_2 animatedVisibilityScope = (o.r_2) obj;
                O.o_2 composer = (O.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                a4.i_2.e("$this$AnimatedVisibility", animatedVisibilityScope);
                L.C2_2.b("Что включим этим вечером?", androidx.compose.foundation.layout.a_2.k(a0.o_2.a, 0.0f, 4, 0.0f, 0.0f, 13), MusicScreenUi.mutedTextColor, B4.l_2.A(14), null, 0L, B4.l_2.A(19), 0, false, 0, 0, null, composer, 3510, 6, 130032);
                return N3.o_2.a;
            case 1:
                v.c0_2 buttonScope = (v.c0_2) obj;
                O.o_2 composer2 = (O.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                a4.i_2.e("$this$Button", buttonScope);
                // Bit 0 and bit 4 are tested together. With changed = 16, 16 & 17 = 16, so
                // composer2.B() is consulted and the block may be skipped. With changed = 17 the
                // mask gives 17, and with changed = 0 it gives 0; both always emit the label.
                // Because && short-circuits, B() is called only when the mask equals 16. Every
                // later case uses the same rule.
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.R();
                } else {
                    L.C2_2.b("Войти", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                }
                return N3.o_2.a;
            case 2:
                v.c0_2 buttonScope2 = (v.c0_2) obj;
                O.o_2 composer3 = (O.o_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                a4.i_2.e("$this$TextButton", buttonScope2);
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.R();
                } else {
                    L.C2_2.b("Повторить поиск текста", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                }
                return N3.o_2.a;
            case 3:
                v.c0_2 buttonScope3 = (v.c0_2) obj;
                O.o_2 composer4 = (O.o_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                a4.i_2.e("$this$Button", buttonScope3);
                if ((intValue4 & 17) == 16 && composer4.B()) {
                    composer4.R();
                } else {
                    L.C2_2.b("Синхронизировать", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                }
                return N3.o_2.a;
            case 4:
                v.c0_2 buttonScope4 = (v.c0_2) obj;
                O.o_2 composer5 = (O.o_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                a4.i_2.e("$this$TextButton", buttonScope4);
                if ((intValue5 & 17) == 16 && composer5.B()) {
                    composer5.R();
                } else {
                    L.C2_2.b("Отмена", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                }
                return N3.o_2.a;
            case 5:
                v.c0_2 buttonScope5 = (v.c0_2) obj;
                O.o_2 composer6 = (O.o_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                a4.i_2.e("$this$TextButton", buttonScope5);
                if ((intValue6 & 17) == 16 && composer6.B()) {
                    composer6.R();
                } else {
                    // The icon call comes first and the label starts with two spaces. The spaces
                    // sit between icon and text only while this order is kept. Cases 14, 15, 17,
                    // 21, 27 and the default branch follow the same pattern.
                    L.f0_2.b(c4.a_2.w(), null, null, 0L, composer6, 48, 12);
                    String str = "  Проверить обновления";
                    L.C2_2.b(str, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                }
                return N3.o_2.a;
            case 6:
                x.b_2 lazyItemScope = (x.b_2) obj;
                O.o_2 composer7 = (O.o_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                a4.i_2.e("$this$item", lazyItemScope);
                if ((intValue7 & 17) == 16 && composer7.B()) {
                    composer7.R();
                } else {
                    MusicScreenUi.SectionTitle("Песни исполнителя", null, null, composer7, 6, 6);
                }
                return N3.o_2.a;
            case 7:
                v.c0_2 buttonScope6 = (v.c0_2) obj;
                O.o_2 composer8 = (O.o_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                a4.i_2.e("$this$TextButton", buttonScope6);
                if ((intValue8 & 17) == 16 && composer8.B()) {
                    composer8.R();
                } else {
                    // This case emits an icon with a fixed size, a fixed-width element and then a
                    // label with its own text size. Case 20 uses the same three-call layout with a
                    // different icon and label, so a layout change here has a twin there.
                    L.f0_2.b(B4.l_2.v(), null, androidx.compose.foundation.layout.c_2.j(a0.o_2.a, 18), 0L, composer8, 432, 8);
                    v.b_2.c(composer8, androidx.compose.foundation.layout.c_2.n(a0.o_2.a, 6));
                    L.C2_2.b("Текст", null, 0L, B4.l_2.A(12), null, 0L, 0L, 0, false, 0, 0, null, composer8, 3078, 0, 131062);
                }
                return N3.o_2.a;
            case 8:
                x.b_2 lazyItemScope2 = (x.b_2) obj;
                O.o_2 composer9 = (O.o_2) obj2;
                int intValue9 = ((Number) obj3).intValue();
                a4.i_2.e("$this$item", lazyItemScope2);
                if ((intValue9 & 17) == 16 && composer9.B()) {
                    composer9.R();
                } else {
                    MusicScreenUi.SectionTitle("Плейлисты", null, null, composer9, 6, 6);
                }
                return N3.o_2.a;
            case 9:
                v.c0_2 buttonScope7 = (v.c0_2) obj;
                O.o_2 composer10 = (O.o_2) obj2;
                int intValue10 = ((Number) obj3).intValue();
                a4.i_2.e("$this$TextButton", buttonScope7);
                if ((intValue10 & 17) == 16 && composer10.B()) {
                    composer10.R();
                } else {
                    L.C2_2.b("Понятно", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                }
                return N3.o_2.a;
            case 10:
                v.c0_2 buttonScope8 = (v.c0_2) obj;
                O.o_2 composer11 = (O.o_2) obj2;
                int intValue11 = ((Number) obj3).intValue();
                a4.i_2.e("$this$OutlinedButton", buttonScope8);
                if ((intValue11 & 17) == 16 && composer11.B()) {
                    composer11.R();
                } else {
                    L.f0_2.b(J4.g_2.t(), null, null, 0L, composer11, 48, 12);
                    String str2 = "  Руководство и описание Riff";
                    L.C2_2.b(str2, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                }
                return N3.o_2.a;
            case 11:
                x.b_2 lazyItemScope3 = (x.b_2) obj;
                O.o_2 composer12 = (O.o_2) obj2;
                int intValue12 = ((Number) obj3).intValue();
                a4.i_2.e("$this$item", lazyItemScope3);
                if ((intValue12 & 17) == 16 && composer12.B()) {
                    composer12.R();
                } else {
                    MusicScreenUi.SectionTitle("Чарты треков", null, null, composer12, 6, 6);
                }
                return N3.o_2.a;
            case 12:
                x.b_2 lazyItemScope4 = (x.b_2) obj;
                O.o_2 composer13 = (O.o_2) obj2;
                int intValue13 = ((Number) obj3).intValue();
                a4.i_2.e("$this$item", lazyItemScope4);
                if ((intValue13 & 17) == 16 && composer13.B()) {
                    composer13.R();
                } else {
                    L.A1_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 2), MusicScreenUi.accentColor, 0L, 0, 0.0f, composer13, 54, 28);
                }
                return N3.o_2.a;
            case 13:
                v.c0_2 buttonScope9 = (v.c0_2) obj;
                O.o_2 composer14 = (O.o_2) obj2;
                int intValue14 = ((Number) obj3).intValue();
                a4.i_2.e("$this$TextButton", buttonScope9);
                if ((intValue14 & 17) == 16 && composer14.B()) {
                    composer14.R();
                } else {
                    // This renders the same label as case 9 through separate code. Editing one
                    // text leaves the other unchanged.
                    L.C2_2.b("Понятно", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                }
                return N3.o_2.a;
            case 14:
                v.c0_2 buttonScope10 = (v.c0_2) obj;
                O.o_2 composer15 = (O.o_2) obj2;
                int intValue15 = ((Number) obj3).intValue();
                a4.i_2.e("$this$TextButton", buttonScope10);
                if ((intValue15 & 17) == 16 && composer15.B()) {
                    composer15.R();
                } else {
                    // This uses the same icon call as case 17, while the labels differ.
                    L.f0_2.b(Z2.v_2.D(), null, null, 0L, composer15, 48, 12);
                    String str3 = "  Привязать GitHub";
                    L.C2_2.b(str3, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                }
                return N3.o_2.a;
            case 15:
                v.c0_2 buttonScope11 = (v.c0_2) obj;
                O.o_2 composer16 = (O.o_2) obj2;
                int intValue16 = ((Number) obj3).intValue();
                a4.i_2.e("$this$TextButton", buttonScope11);
                if ((intValue16 & 17) == 16 && composer16.B()) {
                    composer16.R();
                } else {
                    // Icon and label are identical to case 5. Two constants render the same
                    // content, and each copy must be edited on its own.
                    L.f0_2.b(c4.a_2.w(), null, null, 0L, composer16, 48, 12);
                    String str4 = "  Проверить обновления";
                    L.C2_2.b(str4, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                }
                return N3.o_2.a;
            case 16:
                v.c0_2 buttonScope12 = (v.c0_2) obj;
                O.o_2 composer17 = (O.o_2) obj2;
                int intValue17 = ((Number) obj3).intValue();
                a4.i_2.e("$this$Button", buttonScope12);
                if ((intValue17 & 17) == 16 && composer17.B()) {
                    composer17.R();
                } else {
                    L.C2_2.b("Продолжить через GitHub", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                }
                return N3.o_2.a;
            case 17:
                v.c0_2 buttonScope13 = (v.c0_2) obj;
                O.o_2 composer18 = (O.o_2) obj2;
                int intValue18 = ((Number) obj3).intValue();
                a4.i_2.e("$this$OutlinedButton", buttonScope13);
                if ((intValue18 & 17) == 16 && composer18.B()) {
                    composer18.R();
                } else {
                    L.f0_2.b(Z2.v_2.D(), null, null, 0L, composer18, 48, 12);
                    String str5 = "  Добавить аудиофайлы";
                    L.C2_2.b(str5, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                }
                return N3.o_2.a;
            case 18:
                v.c0_2 buttonScope14 = (v.c0_2) obj;
                O.o_2 composer19 = (O.o_2) obj2;
                int intValue19 = ((Number) obj3).intValue();
                a4.i_2.e("$this$TextButton", buttonScope14);
                if ((intValue19 & 17) == 16 && composer19.B()) {
                    composer19.R();
                } else {
                    L.C2_2.b("Выйти", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131070);
                }
                return N3.o_2.a;
            case 19:
                v.c0_2 buttonScope15 = (v.c0_2) obj;
                O.o_2 composer20 = (O.o_2) obj2;
                int intValue20 = ((Number) obj3).intValue();
                a4.i_2.e("$this$OutlinedButton", buttonScope15);
                if ((intValue20 & 17) == 16 && composer20.B()) {
                    composer20.R();
                } else {
                    L.C2_2.b("Загрузить ещё рекомендации", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                }
                return N3.o_2.a;
            case 20:
                v.c0_2 buttonScope16 = (v.c0_2) obj;
                O.o_2 composer21 = (O.o_2) obj2;
                int intValue21 = ((Number) obj3).intValue();
                a4.i_2.e("$this$TextButton", buttonScope16);
                if ((intValue21 & 17) == 16 && composer21.B()) {
                    composer21.R();
                } else {
                    L.f0_2.b(android.support.v4.media.session.b_2.x(), null, androidx.compose.foundation.layout.c_2.j(a0.o_2.a, 18), 0L, composer21, 432, 8);
                    v.b_2.c(composer21, androidx.compose.foundation.layout.c_2.n(a0.o_2.a, 6));
                    L.C2_2.b("Настроить", null, 0L, B4.l_2.A(12), null, 0L, 0L, 0, false, 0, 0, null, composer21, 3078, 0, 131062);
                }
                return N3.o_2.a;
            case 21:
                v.c0_2 buttonScope17 = (v.c0_2) obj;
                O.o_2 composer22 = (O.o_2) obj2;
                int intValue22 = ((Number) obj3).intValue();
                a4.i_2.e("$this$TextButton", buttonScope17);
                if ((intValue22 & 17) == 16 && composer22.B()) {
                    composer22.R();
                } else {
                    L.f0_2.b(android.support.v4.media.session.b_2.x(), null, null, 0L, composer22, 48, 12);
                    String str6 = "  Любимые исполнители и жанры";
                    L.C2_2.b(str6, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                }
                return N3.o_2.a;
            case 22:
                x.b_2 lazyItemScope5 = (x.b_2) obj;
                O.o_2 composer23 = (O.o_2) obj2;
                int intValue23 = ((Number) obj3).intValue();
                a4.i_2.e("$this$item", lazyItemScope5);
                if ((intValue23 & 17) == 16 && composer23.B()) {
                    composer23.R();
                } else {
                    L.C2_2.b("Здесь пока нет песен. Добавь любимое из поиска или перенеси плейлист.", null, MusicScreenUi.mutedTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer23, 390, 0, 131066);
                }
                return N3.o_2.a;
            case 23:
                v.c0_2 buttonScope18 = (v.c0_2) obj;
                O.o_2 composer24 = (O.o_2) obj2;
                int intValue24 = ((Number) obj3).intValue();
                a4.i_2.e("$this$Button", buttonScope18);
                if ((intValue24 & 17) == 16 && composer24.B()) {
                    composer24.R();
                } else {
                    L.C2_2.b("Открыть настройки Android Auto", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer24, 6, 0, 131070);
                }
                return N3.o_2.a;
            case 24:
                v.c0_2 buttonScope19 = (v.c0_2) obj;
                O.o_2 composer25 = (O.o_2) obj2;
                int intValue25 = ((Number) obj3).intValue();
                a4.i_2.e("$this$Button", buttonScope19);
                if ((intValue25 & 17) == 16 && composer25.B()) {
                    composer25.R();
                } else {
                    L.C2_2.b("Войти или создать аккаунт", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer25, 6, 0, 131070);
                }
                return N3.o_2.a;
            case 25:
                v.c0_2 buttonScope20 = (v.c0_2) obj;
                O.o_2 composer26 = (O.o_2) obj2;
                int intValue26 = ((Number) obj3).intValue();
                a4.i_2.e("$this$TextButton", buttonScope20);
                if ((intValue26 & 17) == 16 && composer26.B()) {
                    composer26.R();
                } else {
                    L.C2_2.b("Перенести", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer26, 6, 0, 131070);
                }
                return N3.o_2.a;
            case 26:
                x.b_2 lazyItemScope6 = (x.b_2) obj;
                O.o_2 composer27 = (O.o_2) obj2;
                int intValue27 = ((Number) obj3).intValue();
                a4.i_2.e("$this$item", lazyItemScope6);
                if ((intValue27 & 17) == 16 && composer27.B()) {
                    composer27.R();
                } else {
                    MusicScreenUi.SectionTitle("Данные аккаунта", null, null, composer27, 6, 6);
                }
                return N3.o_2.a;
            case 27:
                v.c0_2 buttonScope21 = (v.c0_2) obj;
                O.o_2 composer28 = (O.o_2) obj2;
                int intValue28 = ((Number) obj3).intValue();
                a4.i_2.e("$this$TextButton", buttonScope21);
                if ((intValue28 & 17) == 16 && composer28.B()) {
                    composer28.R();
                } else {
                    L.f0_2.b(c4.a_2.w(), null, null, 0L, composer28, 48, 12);
                    String str7 = "  Обновить сохранённые тексты";
                    L.C2_2.b(str7, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer28, 6, 0, 131070);
                }
                return N3.o_2.a;
            case 28:
                v.c0_2 buttonScope22 = (v.c0_2) obj;
                O.o_2 composer29 = (O.o_2) obj2;
                int intValue29 = ((Number) obj3).intValue();
                a4.i_2.e("$this$OutlinedButton", buttonScope22);
                if ((intValue29 & 17) == 16 && composer29.B()) {
                    composer29.R();
                } else {
                    L.C2_2.b("Ввести код из Telegram", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer29, 6, 0, 131070);
                }
                return N3.o_2.a;
            // This branch handles index 29 and every index not listed above.
            default:
                v.c0_2 buttonScope23 = (v.c0_2) obj;
                O.o_2 composer30 = (O.o_2) obj2;
                int intValue30 = ((Number) obj3).intValue();
                a4.i_2.e("$this$OutlinedButton", buttonScope23);
                if ((intValue30 & 17) == 16 && composer30.B()) {
                    composer30.R();
                } else {
                    // The car icon is built once and then cached.
                    n0.f_2 vector = B4.d_2.b;
                    // The static field is read once into a local, so the icon call below gets a
                    // non-null vector even on the first pass. Once the field is set, later calls
                    // skip the builder and reuse the same vector object.
                    if (vector == null) {
                        n0.e_2 builder = new n0.e_2("Filled.DirectionsCar", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
                        int fillType = n0.G_2.a;
                        h0.K_2 brush = new h0.K_2(h0.q_2.b);
                        // The commands build one path in sequence. Inserting, dropping or
                        // reordering any of them changes every shape drawn after that point.
                        N4.F_2 path = new N4.F_2(3);
                        path.r(18.92f, 6.01f);
                        path.j(18.72f, 5.42f, 18.16f, 5.0f, 17.5f, 5.0f);
                        path.o(-11.0f);
                        path.k(-0.66f, 0.0f, -1.21f, 0.42f, -1.42f, 1.01f);
                        path.p(3.0f, 12.0f);
                        path.x(8.0f);
                        path.k(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.o(1.0f);
                        path.k(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.x(-1.0f);
                        path.o(12.0f);
                        path.x(1.0f);
                        path.k(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.o(1.0f);
                        path.k(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.x(-8.0f);
                        path.q(-2.08f, -5.99f);
                        path.i();
                        path.r(6.5f, 16.0f);
                        path.k(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                        path.s(5.67f, 13.0f, 6.5f, 13.0f);
                        path.t(1.5f, 0.67f, 1.5f, 1.5f);
                        path.s(7.33f, 16.0f, 6.5f, 16.0f);
                        path.i();
                        path.r(17.5f, 16.0f);
                        path.k(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                        path.t(0.67f, -1.5f, 1.5f, -1.5f);
                        path.t(1.5f, 0.67f, 1.5f, 1.5f);
                        path.t(-0.67f, 1.5f, -1.5f, 1.5f);
                        path.i();
                        path.r(5.0f, 11.0f);
                        path.q(1.5f, -4.5f);
                        path.o(11.0f);
                        path.p(19.0f, 11.0f);
                        path.p(5.0f, 11.0f);
                        path.i();
                        n0.e_2.a(builder, path.b, brush);
                        vector = builder.b();
                        // The cache is assigned only after the path has been added and the vector
                        // built, so the stored value is the finished icon.
                        B4.d_2.b = vector;
                    }
                    L.f0_2.b(vector, null, null, 0L, composer30, 48, 12);
                    String str8 = "  Подключить Android Auto";
                    L.C2_2.b(str8, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer30, 6, 0, 131070);
                }
                return N3.o_2.a;
        }
    }
}
