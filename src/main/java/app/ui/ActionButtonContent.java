package app.ui;

import kotlin.jvm.functions.Function3;

/**
 * One Function3 class serves thirteen composable slot contents, and $flags picks which one is
 * drawn. The static fields are the shared instances.
 */
public final class ActionButtonContent implements Function3 {
    public static final ActionButtonContent CancelButton;
    public static final ActionButtonContent DisconnectAccountButton;
    public static final ActionButtonContent DismissButton;
    public static final ActionButtonContent Divider;
    public static final ActionButtonContent FindMusicButton;
    public static final ActionButtonContent GrantScrobblingButton;
    public static final ActionButtonContent ImportCsvButton;
    public static final ActionButtonContent ImportPlaylistButton;
    public static final ActionButtonContent LinkedLoginHeader;
    public static final ActionButtonContent SurfaceCard;
    public static final ActionButtonContent MixesHeader;
    public static final ActionButtonContent PlaylistsHeader;
    public static final ActionButtonContent TelegramBotButton;
    /**
     * Values 0 to 11 have their own case. 12 and any other value fall to the default branch, which
     * draws the CSV/JSON/text list label.
     */
    public final int $flags;

    static {
        // The number given to each instance must match its switch case. The field name plays no
        // part in the choice.
        DisconnectAccountButton = new ActionButtonContent(0);
        GrantScrobblingButton = new ActionButtonContent(1);
        Divider = new ActionButtonContent(2);
        CancelButton = new ActionButtonContent(3);
        MixesHeader = new ActionButtonContent(4);
        DismissButton = new ActionButtonContent(5);
        SurfaceCard = new ActionButtonContent(6);
        PlaylistsHeader = new ActionButtonContent(7);
        TelegramBotButton = new ActionButtonContent(8);
        LinkedLoginHeader = new ActionButtonContent(9);
        FindMusicButton = new ActionButtonContent(10);
        ImportPlaylistButton = new ActionButtonContent(11);
        ImportCsvButton = new ActionButtonContent(12);
    }

    public ActionButtonContent(int flags) {
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$flags) {
            case 0:
                // Each case casts its receiver to either a button scope or a lazy item scope. An
                // instance placed in a slot with the other receiver type fails on this cast.
                v.c0_2 buttonScope = (v.c0_2) obj;
                O.o_2 composer = (O.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                a4.i_2.e("$this$TextButton", buttonScope);
                // (changed & 17) == 16 means the receiver is unchanged. The content is then
                // skipped if the composer allows it.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // Label "Disconnect account".
                    L.C2_2.b("Отключить аккаунт", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return N3.o_2.a;
            case 1:
                v.c0_2 buttonScope2 = (v.c0_2) obj;
                O.o_2 composer2 = (O.o_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                a4.i_2.e("$this$Button", buttonScope2);
                if ((changed2 & 17) == 16 && composer2.B()) {
                    composer2.R();
                } else {
                    // Label "Allow scrobbling".
                    L.C2_2.b("Разрешить скробблинг", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                }
                return N3.o_2.a;
            case 2:
                x.b_2 lazyItemScope = (x.b_2) obj;
                O.o_2 composer3 = (O.o_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                a4.i_2.e("$this$item", lazyItemScope);
                if ((changed3 & 17) == 16 && composer3.B()) {
                    composer3.R();
                } else {
                    L.A1_2.b(androidx.compose.foundation.layout.c_2.a, MusicScreenUi.dimColor, 0L, 0, 0.0F, composer3, 54, 28);
                }
                return N3.o_2.a;
            case 3:
                v.c0_2 buttonScope3 = (v.c0_2) obj;
                O.o_2 composer4 = (O.o_2) obj2;
                int changed4 = ((Number) obj3).intValue();
                a4.i_2.e("$this$TextButton", buttonScope3);
                if ((changed4 & 17) == 16 && composer4.B()) {
                    composer4.R();
                } else {
                    // Cases 3 and 5 draw the same "Cancel" label, but through separate instances,
                    // CancelButton and DismissButton.
                    L.C2_2.b("Отмена", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                }
                return N3.o_2.a;
            case 4:
                x.b_2 lazyItemScope2 = (x.b_2) obj;
                O.o_2 composer5 = (O.o_2) obj2;
                int changed5 = ((Number) obj3).intValue();
                a4.i_2.e("$this$item", lazyItemScope2);
                if ((changed5 & 17) == 16 && composer5.B()) {
                    composer5.R();
                } else {
                    // Section header "Mixes for you".
                    MusicScreenUi.SettingItem("Миксы для тебя", null, null, composer5, 6, 6);
                }
                return N3.o_2.a;
            case 5:
                v.c0_2 buttonScope4 = (v.c0_2) obj;
                O.o_2 composer6 = (O.o_2) obj2;
                int changed6 = ((Number) obj3).intValue();
                a4.i_2.e("$this$TextButton", buttonScope4);
                if ((changed6 & 17) == 16 && composer6.B()) {
                    composer6.R();
                } else {
                    L.C2_2.b("Отмена", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                }
                return N3.o_2.a;
            case 6:
                x.b_2 lazyItemScope3 = (x.b_2) obj;
                O.o_2 composer7 = (O.o_2) obj2;
                int changed7 = ((Number) obj3).intValue();
                a4.i_2.e("$this$item", lazyItemScope3);
                if ((changed7 & 17) == 16 && composer7.B()) {
                    composer7.R();
                } else {
                    long surfaceColor = MusicScreenUi.surfaceColor;
                    L.t2_2.a(null, B.e_2.a(18), surfaceColor, 0L, 0.0F, 0.0F, ComposableSingletons$MainActivityKt.lambda217, composer7, 12583296, 121);
                }
                return N3.o_2.a;
            case 7:
                x.b_2 lazyItemScope4 = (x.b_2) obj;
                O.o_2 composer8 = (O.o_2) obj2;
                int changed8 = ((Number) obj3).intValue();
                a4.i_2.e("$this$item", lazyItemScope4);
                if ((changed8 & 17) == 16 && composer8.B()) {
                    composer8.R();
                } else {
                    // Section header "Your playlists".
                    MusicScreenUi.SettingItem("Твои плейлисты", null, null, composer8, 6, 6);
                }
                return N3.o_2.a;
            case 8:
                v.c0_2 buttonScope5 = (v.c0_2) obj;
                O.o_2 composer9 = (O.o_2) obj2;
                int changed9 = ((Number) obj3).intValue();
                a4.i_2.e("$this$TextButton", buttonScope5);
                if ((changed9 & 17) == 16 && composer9.B()) {
                    composer9.R();
                } else {
                    L.C2_2.b("Открыть Telegram-бота @SampleTunesHelper", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                }
                return N3.o_2.a;
            case 9:
                x.b_2 lazyItemScope5 = (x.b_2) obj;
                O.o_2 composer10 = (O.o_2) obj2;
                int changed10 = ((Number) obj3).intValue();
                a4.i_2.e("$this$item", lazyItemScope5);
                if ((changed10 & 17) == 16 && composer10.B()) {
                    composer10.R();
                } else {
                    // Section header "Linked sign-in methods".
                    MusicScreenUi.SettingItem("Привязанные способы входа", null, null, composer10, 6, 6);
                }
                return N3.o_2.a;
            case 10:
                v.c0_2 buttonScope6 = (v.c0_2) obj;
                O.o_2 composer11 = (O.o_2) obj2;
                int changed11 = ((Number) obj3).intValue();
                a4.i_2.e("$this$Button", buttonScope6);
                if ((changed11 & 17) == 16 && composer11.B()) {
                    composer11.R();
                } else {
                    L.f0_2.b(r0.c_2.v(), null, null, 0L, composer11, 48, 12);
                    // The leading spaces in the label put a gap between the icon and the text.
                    L.C2_2.b("  Найти музыку", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                }
                return N3.o_2.a;
            case 11:
                v.c0_2 buttonScope7 = (v.c0_2) obj;
                O.o_2 composer12 = (O.o_2) obj2;
                int changed12 = ((Number) obj3).intValue();
                a4.i_2.e("$this$OutlinedButton", buttonScope7);
                if ((changed12 & 17) == 16 && composer12.B()) {
                    composer12.R();
                } else {
                    L.f0_2.b(Y2.F_2.o(), null, null, 0L, composer12, 48, 12);
                    L.C2_2.b("  Импортировать плейлист", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                }
                return N3.o_2.a;
            default:
                v.c0_2 buttonScope8 = (v.c0_2) obj;
                O.o_2 composer13 = (O.o_2) obj2;
                int changed13 = ((Number) obj3).intValue();
                a4.i_2.e("$this$OutlinedButton", buttonScope8);
                if ((changed13 & 17) == 16 && composer13.B()) {
                    composer13.R();
                } else {
                    // Default branch, reached by ImportCsvButton (12).
                    L.C2_2.b("CSV / JSON / текстовый список", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                }
                return N3.o_2.a;
        }
    }
}
