package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content blocks; {@code screenIndex} selects the block and
 * {@code captured} holds the value that block renders.
 */
public final class SetupScreenContent implements Function2 {
    /**
     * Final and set only here, so one instance always renders the same block on every call.
     */
    public final int screenIndex;
    /**
     * Its type depends on screenIndex: Available for 0, RemoteDevice for 1, N3.h_2 for 2,
     * AccountProfile (may be null) for 3, Context for 4, and Track for every other index. A
     * mismatch throws ClassCastException in invoke.
     */
    public final Object captured;

    public SetupScreenContent(int screenIndex, Object captured) {
        this.screenIndex = screenIndex;
        this.captured = captured;
    }

    /**
     * Every path casts obj to androidx.compose.runtime.Composer and obj2 to Number and returns the same kotlin.Unit.INSTANCE value,
     * whichever block ran.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.o_2 modifier = a0.o_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Indexes 0 to 4 select a block; any other value, negative included, falls to the default
        // branch, which treats captured as a Track.
        switch (this.screenIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The block renders unless the low two bits of changed are 2 and composer.B() also
                // returns true. For example, changed = 6 gives 6 & 3 = 2, so only then is B()
                // consulted, while changed = 1 always renders. Every case repeats this same test.
                if ((changed & 3) != 2 || !composer.B()) {
                    // String.concat throws NullPointerException on a null argument, so a null
                    // version fails here instead of showing text.
                    L.C2_2.b("Обновление Riff ".concat(((Available) captured).version), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    String platform = ((RemoteDevice) captured).platform;
                    // The match is exact and case-sensitive: only "android" picks J4.g_2.v(). Any
                    // other value, including "Android", picks w1.f_2.t(), and a null platform
                    // throws here.
                    L.f0_2.b(platform.equals("android") ? J4.g_2.v() : w1.f_2.t(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                break;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    a0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a, 12);
                    a0.i_2 rowAlignment = a0.c_2.s;
                    N3.h_2 album = (N3.h_2) captured;
                    // The text column built below is nested inside this row. The icon after the
                    // column's p(true) belongs to the row, so keep the two p(true) calls in their
                    // current order when adding children.
                    v.b0_2 rowPolicy = v.a0_2.a(v.i_2.a, rowAlignment, composer, 48);
                    int rowKey = composer.P_3;
                    O.j0_2 rowLocals = composer.m();
                    a0.r_2 rowMaterialized = a0.a_2.c(composer, rowModifier);
                    z0.j_2.h.getClass();
                    // nodeFactory and keyUpdater are reused for the nested column, so both nodes
                    // follow the same creation path.
                    z0.h_2 nodeFactory = z0.i_2.b;
                    composer.a0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    O.b_2.x(composer, rowPolicy, z0.i_2.f);
                    O.b_2.x(composer, rowLocals, z0.i_2.e);
                    z0.g_2 keyUpdater = z0.i_2.g;
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowKey)) {
                        d1.a_2.p(rowKey, composer, rowKey, keyUpdater);
                    }
                    z0.g_2 modifierUpdater = z0.i_2.d;
                    O.b_2.x(composer, rowMaterialized, modifierUpdater);
                    Track firstTrack = (Track) O3.n_2.v0((List) album.j);
                    a0.r_2 coverModifier = androidx.compose.foundation.layout.c_2.j(modifier, 52);
                    AppColors.trackCover(firstTrack, coverModifier, composer, 48);
                    if (!(1.0f > 0.0d)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true gives the text column the row space left beside the
                    // cover and the trailing icon.
                    a0.r_2 textModifier = androidx.compose.foundation.layout.a_2.k(new LayoutWeightElement(1.0f, true), 12, 0.0f, 0.0f, 0.0f, 14);
                    v.s_2 columnPolicy = v.r_2.a(v.i_2.c, a0.c_2.u, composer, 0);
                    int columnKey = composer.P_3;
                    O.j0_2 columnLocals = composer.m();
                    a0.r_2 columnMaterialized = a0.a_2.c(composer, textModifier);
                    composer.a0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    O.b_2.x(composer, columnPolicy, z0.i_2.f);
                    O.b_2.x(composer, columnLocals, z0.i_2.e);
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnKey)) {
                        d1.a_2.p(columnKey, composer, columnKey, keyUpdater);
                    }
                    O.b_2.x(composer, columnMaterialized, modifierUpdater);
                    L.C2_2.b((String) album.i, null, 0L, B4.l_2.A(14), O0.k_2.m, 0L, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120790);
                    // The count is the full size of album.j; 12 entries show "12 треков". The word
                    // form stays the same for every count.
                    L.C2_2.b(((List) album.j).size() + " треков", null, AppColors.mutedColor, B4.l_2.A(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    composer.p(true);
                    L.f0_2.b(c4.a_2.t(), null, null, AppColors.mutedColor, composer, 3120, 4);
                    composer.p(true);
                } else {
                    composer.R();
                }
                break;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    a0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a, 14);
                    v.J startArrangement = v.i_2.a;
                    v.f_2 spacing = new v.f_2(10);
                    AccountProfile profile = (AccountProfile) captured;
                    v.s_2 columnPolicy = v.r_2.a(spacing, a0.c_2.u, composer, 6);
                    int columnKey = composer.P_3;
                    O.j0_2 columnLocals = composer.m();
                    a0.r_2 columnMaterialized = a0.a_2.c(composer, columnModifier);
                    z0.j_2.h.getClass();
                    z0.h_2 nodeFactory = z0.i_2.b;
                    composer.a0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    // These updaters and nodeFactory are shared by the outer column, the first row
                    // and the optional date row.
                    z0.g_2 policyUpdater = z0.i_2.f;
                    O.b_2.x(composer, columnPolicy, policyUpdater);
                    z0.g_2 localsUpdater = z0.i_2.e;
                    O.b_2.x(composer, columnLocals, localsUpdater);
                    z0.g_2 keyUpdater = z0.i_2.g;
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnKey)) {
                        d1.a_2.p(columnKey, composer, columnKey, keyUpdater);
                    }
                    z0.g_2 modifierUpdater = z0.i_2.d;
                    O.b_2.x(composer, columnMaterialized, modifierUpdater);
                    v.J rowArrangement = v.i_2.a;
                    a0.i_2 rowAlignment = a0.c_2.r;
                    v.b0_2 rowPolicy = v.a0_2.a(rowArrangement, rowAlignment, composer, 0);
                    int rowKey = composer.P_3;
                    O.j0_2 rowLocals = composer.m();
                    a0.r_2 rowMaterialized = a0.a_2.c(composer, modifier);
                    composer.a0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    O.b_2.x(composer, rowPolicy, policyUpdater);
                    O.b_2.x(composer, rowLocals, localsUpdater);
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowKey)) {
                        d1.a_2.p(rowKey, composer, rowKey, keyUpdater);
                    }
                    O.b_2.x(composer, rowMaterialized, modifierUpdater);
                    if (!(1.0f > 0.0d)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 lets the label take the row's spare width, so the value text
                    // follows it at the end of the row.
                    LayoutWeightElement labelModifier = new LayoutWeightElement(1.0f, true);
                    long mutedColor = AppColors.mutedColor;
                    L.C2_2.b("Способ регистрации", labelModifier, mutedColor, B4.l_2.A(13), null, 0L, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131056);
                    String registeredVia;
                    // Falls back to the signed-out text both when profile is null and when its
                    // registeredVia is null.
                    if (profile == null || (registeredVia = profile.registeredVia) == null) {
                        registeredVia = "Не выполнен вход";
                    }
                    L.C2_2.b(registeredVia, null, 0L, B4.l_2.A(13), O0.k_2.m, 0L, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                    composer.p(true);
                    // The optional date row is built only between this W(-681348456) and the
                    // following p(false); keep any conditional content for it inside that span.
                    composer.W(-681348456);
                    String registeredAt = profile != null ? profile.registeredAt : null;
                    // A null profile or a null registeredAt skips the whole date row, label
                    // included.
                    if (registeredAt != null) {
                        v.b0_2 dateRowPolicy = v.a0_2.a(rowArrangement, rowAlignment, composer, 0);
                        int dateRowKey = composer.P_3;
                        O.j0_2 dateRowLocals = composer.m();
                        a0.r_2 dateRowMaterialized = a0.a_2.c(composer, modifier);
                        composer.a0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        O.b_2.x(composer, dateRowPolicy, policyUpdater);
                        O.b_2.x(composer, dateRowLocals, localsUpdater);
                        if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), dateRowKey)) {
                            d1.a_2.p(dateRowKey, composer, dateRowKey, keyUpdater);
                        }
                        O.b_2.x(composer, dateRowMaterialized, modifierUpdater);
                        if (!(1.0f > 0.0d)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement dateLabelModifier = new LayoutWeightElement(1.0f, true);
                        L.C2_2.b("Аккаунт создан", dateLabelModifier, mutedColor, B4.l_2.A(13), null, 0L, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131056);
                        L.C2_2.b(registeredAt, null, 0L, B4.l_2.A(13), O0.k_2.m, 0L, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                        composer.p(true);
                    }
                    composer.p(false);
                    composer.W(-681343388);
                    // The hint shows only when username is null and displayName is not. A profile
                    // with just a display name shows it, while a null profile or one with a
                    // username shows nothing.
                    if ((profile != null ? profile.username : null) == null && (profile != null ? profile.displayName : null) != null) {
                        L.C2_2.b("Имя профиля указано в Telegram или GitHub.", null, mutedColor, B4.l_2.A(11), null, 0L, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.R();
                }
                break;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    a0.r_2 columnModifier = Y2.F_2.L(androidx.compose.foundation.layout.c_2.g(modifier, 0.0f, 440, 1), Y2.F_2.C(composer));
                    v.J startArrangement = v.i_2.a;
                    v.f_2 spacing = new v.f_2(12);
                    Context context = (Context) captured;
                    v.s_2 columnPolicy = v.r_2.a(spacing, a0.c_2.u, composer, 6);
                    int columnKey = composer.P_3;
                    O.j0_2 columnLocals = composer.m();
                    a0.r_2 columnMaterialized = a0.a_2.c(composer, columnModifier);
                    z0.j_2.h.getClass();
                    z0.h_2 nodeFactory = z0.i_2.b;
                    composer.a0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    O.b_2.x(composer, columnPolicy, z0.i_2.f);
                    O.b_2.x(composer, columnLocals, z0.i_2.e);
                    z0.g_2 keyUpdater = z0.i_2.g;
                    if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnKey)) {
                        d1.a_2.p(columnKey, composer, columnKey, keyUpdater);
                    }
                    O.b_2.x(composer, columnMaterialized, z0.i_2.d);
                    // Remembered click handler, recreated when the context changes
                    composer.W(-1633490746);
                    boolean contextChanged = composer.i(context);
                    Object remembered = composer.L();
                    // A stored value equal to androidx.compose.runtime.Composer.Companion.getEmpty() also forces a new ContextAction(1, context).
                    // In every other case the instance from the previous call is reused, so the
                    // button keeps the same handler.
                    if (contextChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ContextAction(1, context);
                        composer.h0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    L.C1_2.b(onClick, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null, ComposableSingletons.buttonContent, composer, 805306416, 508);
                    L.C2_2.b("Riff для Android объявляет медиа-сервис для Android Auto. Установка APK вручную и разрешение показа стороннего источника в Android Auto — разные настройки.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    // Headings use weight O0.k_2.n and body paragraphs use the muted color. Steps
                    // are numbered 1 to 3 in display order, with the troubleshooting heading last.
                    L.C2_2.b("1. Разреши установку APK", null, 0L, 0L, O0.k_2.n, 0L, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                    L.C2_2.b("Если Android блокирует установку: Настройки → Приложения → Специальный доступ → Установка неизвестных приложений. Выбери браузер или «Мои файлы», из которого открываешь APK, и включи «Разрешить из этого источника». После установки разрешение можно выключить.", null, AppColors.mutedColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                    L.C2_2.b("2. Включи неизвестные источники в Android Auto", null, 0L, 0L, O0.k_2.n, 0L, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                    L.C2_2.b("Открой настройки Android Auto на телефоне. В разделе «О приложении» нажми на номер версии несколько раз, пока не включатся настройки разработчика. Затем открой меню ⋮ → «Настройки разработчика» → включи «Неизвестные источники», если такой переключатель доступен в твоей версии.", null, AppColors.mutedColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                    L.C2_2.b("3. Найди Riff на экране машины", null, 0L, 0L, O0.k_2.n, 0L, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                    L.C2_2.b("Обнови Android Auto и Сервисы Google Play, перезапусти Android Auto и подключи телефон по USB или беспроводному соединению. Открой список музыкальных приложений на экране автомобиля и выбери Riff.", null, AppColors.mutedColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                    L.C2_2.b("Если приложения нет в списке", null, 0L, 0L, O0.k_2.n, 0L, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                    L.C2_2.b("Перезапусти телефон и мультимедийную систему, убедись, что Riff установлен и хотя бы раз запускался. Android Auto может скрывать приложения, не прошедшие публикацию или проверку Google; пункт «Неизвестные источники» присутствует не во всех версиях, поэтому включение настройки не гарантирует появление приложения.", null, AppColors.mutedColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                    L.C2_2.b("Устанавливай APK только из доверенного источника. Названия настроек могут немного различаться на Samsung и других телефонах.", null, AppColors.mutedColor, B4.l_2.A(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                    composer.p(true);
                } else {
                    composer.R();
                }
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    // If AppColors.sourceName returns null, concat throws NullPointerException.
                    L.C2_2.b("Открыть в ".concat(AppColors.sourceName(((Track) captured).source)), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                break;
            }
        }
        return unit;
    }
}
