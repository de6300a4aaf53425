/*
 * Supplies the content blocks that screens pass to buttons and lazy-list items: each instance
 * holds one flag, and invoke switches on it to draw a fixed label, header, progress bar or card.
 * The thirteen shared instances are built once in the static initializer with flags 0 to 12, so
 * one object per flag exists for callers to share. Every branch casts its first argument to the
 * receiver scope it expects, reads the change mask from the third, and either skips or emits its
 * content into the given composer.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.icons.Icons;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import app.compose.FoundationJvm;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.compose.Material3Jvm;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

/**
 * Function3 taking a receiver scope, a Composer and an int change mask, and returning Unit; the
 * flag alone decides which branch runs.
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
     * Selects the branch in invoke: values 0 to 11 have their own case, and any other value,
     * including 12, falls to the default branch.
     */
    public final int $flags;

    static {
        // Field names do not follow flag order. For example, Divider holds flag 2, which draws a
        // progress bar, and SurfaceCard holds flag 6.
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

    /**
     * Public, so extra instances can be made with any flag; values outside 0 to 11 all behave like
     * ImportCsvButton.
     */
    public ActionButtonContent(int flags) {
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Cases 0, 1, 3, 5, 8, 10, 11 and the default expect a RowScope from a button, while cases
        // 2, 4, 6, 7 and 9 expect a LazyItemScope from a list item; passing the other kind throws
        // ClassCastException at the cast.
        switch (this.$flags) {
            case 0:
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // The receiver must be non-null; the string is the parameter name reported in the
                // exception.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // Skips only when the mask ANDed with 17 equals 16 and the composer is skipping. A
                // mask of 16 can skip, while 17 has the low bit set and always redraws, and 0
                // gives 0 and also redraws.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The trailing 6, 0 and 131070 are Compose change and default masks; 131070
                    // has every bit but the lowest set, so every parameter after the text uses its
                    // default.
                    Material3Jvm.Text("Отключить аккаунт", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                RowScope buttonScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$Button");
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Material3Jvm.Text("Разрешить скробблинг", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Draws a full-width progress bar tinted with the violet color, whatever the
                    // field name suggests.
                    Material3Jvm.LinearProgressIndicator(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), AppColors.violetColor, 0L, 0, 0.0F, composer3, 54, 28);
                }
                return Unit.INSTANCE;
            case 3:
                RowScope buttonScope3 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int changed4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$TextButton");
                if ((changed4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Cases 3 and 5 render the same label; they differ only in which shared
                    // instance reaches them.
                    Material3Jvm.Text("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int changed5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((changed5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // List headers go through SettingItem with only the title set; cases 7 and 9
                    // do the same with other titles.
                    AppColors.SettingItem("Миксы для тебя", null, null, composer5, 6, 6);
                }
                return Unit.INSTANCE;
            case 5:
                RowScope buttonScope4 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int changed6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$TextButton");
                if ((changed6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    Material3Jvm.Text("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer7 = (Composer) obj2;
                int changed7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((changed7 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    long surfaceColor = AppColors.surfaceColor;
                    // A surface with corner radius 18 in the surface color whose inner content is
                    // the lambda33 block; 12583296 is the change mask handed to Surface for its
                    // arguments.
                    Material3Jvm.Surface(null, FoundationJvm.RoundedCornerShape(18), surfaceColor, 0L, 0.0F, 0.0F, null, (Function2) ComposableSingletons.lambda33, composer7, 12583296, 121);
                }
                return Unit.INSTANCE;
            case 7:
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                Composer composer8 = (Composer) obj2;
                int changed8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope4, "$this$item");
                if ((changed8 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    AppColors.SettingItem("Твои плейлисты", null, null, composer8, 6, 6);
                }
                return Unit.INSTANCE;
            case 8:
                RowScope buttonScope5 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int changed9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$TextButton");
                if ((changed9 & 17) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    Material3Jvm.Text("Открыть Telegram-бота @SampleTunesHelper", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 9:
                LazyItemScope lazyItemScope5 = (LazyItemScope) obj;
                Composer composer10 = (Composer) obj2;
                int changed10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope5, "$this$item");
                if ((changed10 & 17) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    AppColors.SettingItem("Привязанные способы входа", null, null, composer10, 6, 6);
                }
                return Unit.INSTANCE;
            case 10:
                RowScope buttonScope6 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int changed11 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$Button");
                if ((changed11 & 17) == 16 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    // The icon comes first, and the leading spaces in the label keep a gap between
                    // icon and text inside the row.
                    Material3Jvm.Icon(androidx.compose.material.icons.filled.SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, 0L, composer11, 48, 12);
                    Material3Jvm.Text("  Найти музыку", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 11:
                RowScope buttonScope7 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int changed12 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$OutlinedButton");
                if ((changed12 & 17) == 16 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    // Same icon-then-text layout as case 10, using the auto-mirrored playlist-add
                    // icon.
                    Material3Jvm.Icon(androidx.compose.material.icons.automirrored.filled.PlaylistAddKt.getPlaylistAdd(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer12, 48, 12);
                    Material3Jvm.Text("  Импортировать плейлист", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                // Reached for flag 12 and for any flag above 11 or below 0.
                RowScope buttonScope8 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int changed13 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope8, "$this$OutlinedButton");
                if ((changed13 & 17) == 16 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    Material3Jvm.Text("CSV / JSON / текстовый список", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
