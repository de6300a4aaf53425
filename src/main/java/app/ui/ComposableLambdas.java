package app.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Composable bodies shared as singletons; the id picks which one {@link #invoke} draws.
 */
public final class ComposableLambdas implements Function2 {
    /**
     * Fixed at construction. It is the only state an instance holds, so two instances with equal
     * ids draw the same body.
     */
    public final int $id;

    /**
     * Any int is accepted. An id outside 0–28 draws the default body.
     */
    public ComposableLambdas(int i) {
        this.$id = i;
    }

    /**
     * Each constant's id must match its case label in invoke. Renumbering a constant changes what
     * it draws. All constants are built during class initialization in textual order, and none
     * depends on another.
     */
    public static final ComposableLambdas IMPORT_PLAYLIST_LABEL = new ComposableLambdas(0);

    /**
     * Picks a body by $id and draws it with obj as the composer and obj2 as an int flag word. obj
     * must be an O.o_2 and obj2 a Number, otherwise the casts throw. Every branch returns the same
     * N3.o_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every body is skipped when the composer reports that nothing changed.
        switch ($id) {
            case 0: {
                O.o_2 composer = (O.o_2) obj;
                // Only the low two bits of obj2 are tested. For example, 6 & 3 = 2 lets
                // composer.B() decide, while 7 & 3 = 3 always takes the drawing path. composer.R()
                // runs only when the bits equal 2 and B() returns true.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    L.C2_2.b("Импорт плейлиста", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 1: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    L.C2_2.b("Трек или исполнитель", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 2: {
                O.o_2 composer = (O.o_2) obj;
                // Unlike the other ids, this body draws nothing on either path. The only call it
                // can make is composer.R(), under the same two-bit and B() test.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 3: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    L.C2_2.b("Руководство и описание Riff", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 4: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    L.C2_2.b("Пауза или продолжить", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 5: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    L.C2_2.b("Импорт музыки", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 6: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    L.C2_2.b("Добавить исполнителя", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 7: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    L.f0_2.b(android.support.v4.media.session.b_2.w(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 8: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    // Scrollable column holding the in-app guide.
                    a0.o_2 modifierCompanion = a0.o_2.a;
                    a0.r_2 modifier = Y2.F_2.L(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 0.0f, 440, 1), Y2.F_2.C(composer));
                    v.J arrangement = v.i_2.a;
                    v.s_2 measurePolicy = v.r_2.a(new v.f_2(12), a0.c_2.u, composer, 6);
                    // The value of P_3 is read before m(), a0() or any child call. The later hash
                    // comparison and update must use this saved value.
                    int i = composer.P_3;
                    O.j0_2 compositionLocalScope = composer.m();
                    a0.r_2 composedModifier = a0.a_2.c(composer, modifier);
                    z0.h_2 factory = z0.i_2.b;
                    // Every call that builds this column's children sits between composer.a0() and
                    // the closing composer.p(true). New children must stay inside that bracket.
                    composer.a0();
                    // Exactly one of l(factory) and k0() runs, chosen by O_3. The x() calls that
                    // follow run on both paths.
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.k0();
                    }
                    O.b_2.x(composer, measurePolicy, z0.i_2.f);
                    O.b_2.x(composer, compositionLocalScope, z0.i_2.e);
                    z0.g_2 setCompositeKeyHash = z0.i_2.g;
                    // The hash update runs when O_3 is set or when a4.i_2.a reports that
                    // composer.L() does not match the saved value. Otherwise it is skipped.
                    if (composer.O_3 || !a4.i_2.a(composer.L(), i)) {
                        d1.a_2.p(i, composer, i, setCompositeKeyHash);
                    }
                    O.b_2.x(composer, composedModifier, z0.i_2.d);
                    // Both of these texts are plain. From here on, each heading passes fontWeight
                    // with flags 196614 and each paragraph passes color with flags 390. A new
                    // section should keep that heading-then-paragraph pairing and its flag values.
                    L.C2_2.b("Riff — музыкальный плеер для поиска и прослушивания музыки из подключённых источников. Он объединяет музыку, очередь, рекомендации и медиатеку в одном приложении.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    O0.k_2 fontWeight = O0.k_2.n;
                    L.C2_2.b("Музыка и миксы", null, 0L, 0L, fontWeight, 0L, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                    long color = AppColors.TextSecondary;
                    L.C2_2.b("Ищи треки в доступных источниках, запускай их из результатов, управляй очередью и собирай микс по своим музыкальным вкусам. Доступность конкретной песни зависит от исходного сервиса.", null, color, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                    L.C2_2.b("Медиатека", null, 0L, 0L, fontWeight, 0L, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                    L.C2_2.b("Добавляй треки в избранное, оценивай рекомендации кнопками «Нравится» и «Не нравится», создавай плейлисты и импортируй поддерживаемые списки.", null, color, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                    L.C2_2.b("Текст и караоке", null, 0L, 0L, fontWeight, 0L, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                    L.C2_2.b("Открой вкладку текста в плеере. В настройках можно выбрать «Авто» или источник отдельно: LRCLIB, Megalobiz, LRCMux и Genius. Автоматический режим отдаёт приоритет синхронизированным текстам.", null, color, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                    L.C2_2.b("Аккаунт и устройства", null, 0L, 0L, fontWeight, 0L, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                    L.C2_2.b("Войди в один аккаунт Riff на телефоне и компьютере, чтобы синхронизировать поддерживаемые данные медиатеки и музыкальных предпочтений.", null, color, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                    L.C2_2.b("Подключение к машине", null, 0L, 0L, fontWeight, 0L, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                    L.C2_2.b("В настройках есть отдельная пошаговая инструкция по Android Auto.", null, color, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                    // Closes the bracket opened by composer.a0(). It must stay after the last
                    // child call.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 9: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    L.f0_2.b(r0.c_2.v(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 10: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    a0.r_2 modifier = androidx.compose.foundation.layout.a_2.h(a0.o_2.a, 12);
                    v.J arrangement = v.i_2.a;
                    // Same setup order as the column in case 8: save P_3, then m(), then a0(),
                    // then the factory or k0() branch, then the x() calls and the guarded hash
                    // update, and finally p(true). Only the measure policy and modifier differ.
                    v.b0_2 maybeCachedBoxMeasurePolicy = v.a0_2.a(arrangement, a0.c_2.s, composer, 48);
                    int i2 = composer.P_3;
                    O.j0_2 compositionLocalScope = composer.m();
                    a0.r_2 composedModifier = a0.a_2.c(composer, modifier);
                    z0.h_2 factory = z0.i_2.b;
                    composer.a0();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.k0();
                    }
                    O.b_2.x(composer, maybeCachedBoxMeasurePolicy, z0.i_2.f);
                    O.b_2.x(composer, compositionLocalScope, z0.i_2.e);
                    z0.g_2 setCompositeKeyHash = z0.i_2.g;
                    if (composer.O_3 || !a4.i_2.a(composer.L(), i2)) {
                        d1.a_2.p(i2, composer, i2, setCompositeKeyHash);
                    }
                    O.b_2.x(composer, composedModifier, z0.i_2.d);
                    // The icon is drawn before the label, so it comes first in the box's child
                    // order.
                    L.f0_2.b(Z2.v_2.D(), null, null, 0L, composer, 48, 12);
                    L.C2_2.b("Импорт", androidx.compose.foundation.layout.a_2.k(a0.o_2.a, 8, 0.0f, 0.0f, 0.0f, 14), 0L, B4.l_2.A(12), O0.k_2.n, 0L, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131028);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 11: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    L.f0_2.b(B4.l_2.y(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 12: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    L.C2_2.b("Вставь ссылку", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 13: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    a0.r_2 modifier = androidx.compose.foundation.layout.a_2.h(a0.o_2.a, 13);
                    v.J arrangement = v.i_2.a;
                    v.b0_2 maybeCachedBoxMeasurePolicy = v.a0_2.a(arrangement, a0.c_2.s, composer, 48);
                    int i3 = composer.P_3;
                    O.j0_2 compositionLocalScope = composer.m();
                    a0.r_2 composedModifier = a0.a_2.c(composer, modifier);
                    z0.h_2 factory = z0.i_2.b;
                    composer.a0();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.k0();
                    }
                    O.b_2.x(composer, maybeCachedBoxMeasurePolicy, z0.i_2.f);
                    O.b_2.x(composer, compositionLocalScope, z0.i_2.e);
                    z0.g_2 setCompositeKeyHash = z0.i_2.g;
                    if (composer.O_3 || !a4.i_2.a(composer.L(), i3)) {
                        d1.a_2.p(i3, composer, i3, setCompositeKeyHash);
                    }
                    O.b_2.x(composer, composedModifier, z0.i_2.d);
                    // Unlike cases 10 and 22, the icon is tinted with AppColors.IconTint, and the
                    // call passes flags 3120 and 4 instead of 48 and 12.
                    L.f0_2.b(Y2.F_2.o(), null, null, AppColors.IconTint, composer, 3120, 4);
                    // The two leading spaces are part of the drawn string after the icon. They are
                    // kept whenever the label text is edited, and case 20 uses the same pattern.
                    L.C2_2.b("  Импорт плейлиста", null, 0L, B4.l_2.A(12), O0.k_2.m, 0L, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 14: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    L.C2_2.b("Остановить", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 15: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    // This body is identical to case 9. Both ids must be edited together if they
                    // are meant to stay alike.
                    L.f0_2.b(r0.c_2.v(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 16: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    // Builds the stop icon once and caches it.
                    n0.f_2 icon = X2.a_2.b;
                    // The built icon is stored in the static X2.a_2.b. Only the first draw that
                    // finds it null builds it, and later draws reuse the stored object. The check
                    // and the store are not synchronized.
                    if (icon == null) {
                        n0.e_2 builder = new n0.e_2("Filled.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultTint = n0.G_2.a;
                        h0.K_2 tintBrush = new h0.K_2(h0.q_2.b);
                        // 32 is only the starting capacity. Five entries are added here, and more
                        // would simply grow the list.
                        ArrayList list = new ArrayList<>(32);
                        list.add(new n0.n_2(6.0f, 6.0f));
                        list.add(new n0.t_2(12.0f));
                        list.add(new n0.z_2(12.0f));
                        list.add(new n0.l_2(6.0f));
                        list.add(n0.j_2.c);
                        n0.e_2.a(builder, list, tintBrush);
                        icon = builder.b();
                        // The icon is stored before it is drawn, so the next call skips the
                        // builder.
                        X2.a_2.b = icon;
                    }
                    L.f0_2.b(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 17: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    L.C2_2.b("Поделиться", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 18: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    L.C2_2.b("Найти песню или плейлист", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 19: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    L.C2_2.b("Очередь и история", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 20: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    a0.r_2 modifier = androidx.compose.foundation.layout.a_2.h(a0.o_2.a, 13);
                    v.J arrangement = v.i_2.a;
                    v.b0_2 maybeCachedBoxMeasurePolicy = v.a0_2.a(arrangement, a0.c_2.s, composer, 48);
                    int i4 = composer.P_3;
                    O.j0_2 compositionLocalScope = composer.m();
                    a0.r_2 composedModifier = a0.a_2.c(composer, modifier);
                    z0.h_2 factory = z0.i_2.b;
                    composer.a0();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.k0();
                    }
                    O.b_2.x(composer, maybeCachedBoxMeasurePolicy, z0.i_2.f);
                    O.b_2.x(composer, compositionLocalScope, z0.i_2.e);
                    z0.g_2 setCompositeKeyHash = z0.i_2.g;
                    if (composer.O_3 || !a4.i_2.a(composer.L(), i4)) {
                        d1.a_2.p(i4, composer, i4, setCompositeKeyHash);
                    }
                    O.b_2.x(composer, composedModifier, z0.i_2.d);
                    L.f0_2.b(Z2.v_2.D(), null, null, AppColors.IconTint, composer, 3120, 4);
                    L.C2_2.b("  Файлы с телефона", null, 0L, B4.l_2.A(12), O0.k_2.m, 0L, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 21: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    L.C2_2.b("Как подключить Riff к Android Auto", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 22: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    a0.r_2 modifier = androidx.compose.foundation.layout.a_2.h(a0.o_2.a, 12);
                    v.J arrangement = v.i_2.a;
                    v.b0_2 maybeCachedBoxMeasurePolicy = v.a0_2.a(arrangement, a0.c_2.s, composer, 48);
                    int i5 = composer.P_3;
                    O.j0_2 compositionLocalScope = composer.m();
                    a0.r_2 composedModifier = a0.a_2.c(composer, modifier);
                    z0.h_2 factory = z0.i_2.b;
                    composer.a0();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.k0();
                    }
                    O.b_2.x(composer, maybeCachedBoxMeasurePolicy, z0.i_2.f);
                    O.b_2.x(composer, compositionLocalScope, z0.i_2.e);
                    z0.g_2 setCompositeKeyHash = z0.i_2.g;
                    if (composer.O_3 || !a4.i_2.a(composer.L(), i5)) {
                        d1.a_2.p(i5, composer, i5, setCompositeKeyHash);
                    }
                    O.b_2.x(composer, composedModifier, z0.i_2.d);
                    // The icon is tinted with AppColors.FavoriteTint rather than the default. Its
                    // label below uses the same modifier and weight as the one in case 10.
                    L.f0_2.b(B4.l_2.u(), null, null, AppColors.FavoriteTint, composer, 3120, 4);
                    L.C2_2.b("Любимые", androidx.compose.foundation.layout.a_2.k(a0.o_2.a, 8, 0.0f, 0.0f, 0.0f, 14), 0L, B4.l_2.A(12), O0.k_2.n, 0L, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131028);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 23: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    L.C2_2.b("Предыдущий трек", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 24: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    L.C2_2.b("Играть следующей", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 25: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    L.C2_2.b("8 цифр", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 26: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    L.C2_2.b("Код из Telegram", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 27: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    L.f0_2.b(B4.d_2.B(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            case 28: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    L.C2_2.b("В конец очереди", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
            // Any id without its own case lands here, including 29 and any negative value or value
            // above 29 passed to the public constructor.
            default: {
                O.o_2 composer = (O.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    L.C2_2.b("Перейти к исполнителю", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return N3.o_2.a;
            }
        }
    }

    public static final ComposableLambdas TRACK_OR_ARTIST_LABEL = new ComposableLambdas(1);

    /**
     * Id 2 has a body that never draws anything.
     */
    public static final ComposableLambdas EMPTY_CONTENT = new ComposableLambdas(2);

    public static final ComposableLambdas GUIDE_TITLE = new ComposableLambdas(3);

    public static final ComposableLambdas PAUSE_OR_RESUME_LABEL = new ComposableLambdas(4);

    public static final ComposableLambdas IMPORT_MUSIC_LABEL = new ComposableLambdas(5);

    public static final ComposableLambdas ADD_ARTIST_LABEL = new ComposableLambdas(6);

    public static final ComposableLambdas MEDIA_ICON = new ComposableLambdas(7);

    public static final ComposableLambdas GUIDE_CONTENT = new ComposableLambdas(8);

    public static final ComposableLambdas PRIMARY_ICON = new ComposableLambdas(9);

    public static final ComposableLambdas IMPORT_CHIP = new ComposableLambdas(10);

    public static final ComposableLambdas SECONDARY_ICON = new ComposableLambdas(11);

    public static final ComposableLambdas PASTE_LINK_LABEL = new ComposableLambdas(12);

    public static final ComposableLambdas IMPORT_PLAYLIST_ROW = new ComposableLambdas(13);

    public static final ComposableLambdas STOP_LABEL = new ComposableLambdas(14);

    /**
     * Shares its body with PRIMARY_ICON through identical case code, not by reusing the same
     * instance.
     */
    public static final ComposableLambdas PRIMARY_ICON_REPEAT = new ComposableLambdas(15);

    /**
     * The first draw builds the icon and stores it in X2.a_2.b, where later draws and any other
     * reader of that field see it.
     */
    public static final ComposableLambdas STOP_ICON = new ComposableLambdas(16);

    public static final ComposableLambdas SHARE_LABEL = new ComposableLambdas(17);

    public static final ComposableLambdas FIND_SONG_OR_PLAYLIST_LABEL = new ComposableLambdas(18);

    public static final ComposableLambdas QUEUE_AND_HISTORY_LABEL = new ComposableLambdas(19);

    public static final ComposableLambdas PHONE_FILES_ROW = new ComposableLambdas(20);

    public static final ComposableLambdas ANDROID_AUTO_GUIDE_TITLE = new ComposableLambdas(21);

    public static final ComposableLambdas FAVORITES_CHIP = new ComposableLambdas(22);

    public static final ComposableLambdas PREVIOUS_TRACK_LABEL = new ComposableLambdas(23);

    public static final ComposableLambdas PLAY_NEXT_LABEL = new ComposableLambdas(24);

    public static final ComposableLambdas EIGHT_DIGITS_LABEL = new ComposableLambdas(25);

    public static final ComposableLambdas TELEGRAM_CODE_LABEL = new ComposableLambdas(26);

    public static final ComposableLambdas TERTIARY_ICON = new ComposableLambdas(27);

    public static final ComposableLambdas ADD_TO_QUEUE_END_LABEL = new ComposableLambdas(28);

    /**
     * Id 29 has no case of its own and is served by the default branch.
     */
    public static final ComposableLambdas GO_TO_ARTIST_LABEL = new ComposableLambdas(29);
}
