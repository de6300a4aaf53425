package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.common.CallbackAdapter;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The layout is a padded column with a section header, a row holding the skip text and its toggle,
 * a divider, the speed label and the speed control.
 */
public final class PlaybackSettingsContent implements Function2 {
  public final float speed;
  public final Function1 onSpeedChange;
  public final boolean skipUnavailable;
  public final Function2 onSettingChanged;

  public PlaybackSettingsContent(float speed, Function1 onSpeedChange, boolean skipUnavailable, Function2 onSettingChanged) {
    this.speed = speed;
    this.onSpeedChange = onSpeedChange;
    this.skipUnavailable = skipUnavailable;
    this.onSettingChanged = onSettingChanged;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    O.o_2 composer = (O.o_2) obj;
    // When the low two flag bits equal 2 and composer.B() holds, the body is skipped.
    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
      composer.R();
    } else {
      a0.r_2 padded = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a, 16);
      v.J arrangement = v.i_2.a;
      v.f_2 spacing = new v.f_2(7);
      a0.h_2 start = a0.c_2.u;
      v.s_2 columnPolicy = v.r_2.a(spacing, start, composer, 6);
      int keyHash = composer.P_3;
      O.j0_2 localMap = composer.m();
      a0.r_2 columnModifier = a0.a_2.c(composer, padded);
      z0.j_2.h.getClass();
      z0.h_2 constructor = z0.i_2.b;
      composer.a0();
      if (composer.O_3) {
        composer.l(constructor);
      } else {
        composer.k0();
      }
      // These setter handles are reused by the nested row and text column. Each node applies
      // policy, locals, key hash and modifier in the same order.
      z0.g_2 setPolicy = z0.i_2.f;
      O.b_2.x(composer, columnPolicy, setPolicy);
      z0.g_2 setLocals = z0.i_2.e;
      O.b_2.x(composer, localMap, setLocals);
      z0.g_2 setKeyHash = z0.i_2.g;
      if (composer.O_3 || !a4.i_2.a(composer.L(), keyHash)) {
        d1.a_2.p(keyHash, composer, keyHash, setKeyHash);
      }
      z0.g_2 setModifier = z0.i_2.d;
      O.b_2.x(composer, columnModifier, setModifier);
      MusicScreenUi.SectionHeader(android.support.v4.media.session.b_2.w(), "Воспроизведение", "Автопропуск и скорость", composer, 432);
      a0.i_2 centerVertically = a0.c_2.s;
      v.b0_2 rowPolicy = v.a0_2.a(v.i_2.a, centerVertically, composer, 48);
      int rowKeyHash = composer.P_3;
      O.j0_2 rowLocals = composer.m();
      a0.r_2 rowModifier = a0.a_2.c(composer, a0.o_2.a);
      composer.a0();
      if (composer.O_3) {
        composer.l(constructor);
      } else {
        composer.k0();
      }
      O.b_2.x(composer, rowPolicy, setPolicy);
      O.b_2.x(composer, rowLocals, setLocals);
      if (composer.O_3 || !a4.i_2.a(composer.L(), rowKeyHash)) {
        d1.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
      }
      O.b_2.x(composer, rowModifier, setModifier);
      // The weight must be greater than zero. With the constant 1.0 this check never fires; it
      // fires only if the weight is changed to zero or below.
      if (!(1.0F > 0.0)) {
        w.a_2.a("invalid weight; must be greater than zero");
      }
      // A weight of 1 with fill lets the text column take the row width left over after the
      // toggle.
      LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
      v.s_2 textPolicy = v.r_2.a(v.i_2.c, start, composer, 0);
      int textKeyHash = composer.P_3;
      O.j0_2 textLocals = composer.m();
      a0.r_2 textModifier = a0.a_2.c(composer, weight);
      composer.a0();
      if (composer.O_3) {
        composer.l(constructor);
      } else {
        composer.k0();
      }
      O.b_2.x(composer, textPolicy, setPolicy);
      O.b_2.x(composer, textLocals, setLocals);
      if (composer.O_3 || !a4.i_2.a(composer.L(), textKeyHash)) {
        d1.a_2.p(textKeyHash, composer, textKeyHash, setKeyHash);
      }
      O.b_2.x(composer, textModifier, setModifier);
      long titleSize = B4.l_2.A(14);
      O0.k_2 fontWeight = O0.k_2.l;
      L.C2_2.b("Пропускать недоступные песни", null, 0L, titleSize, fontWeight, 0L, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
      long subtitleSize = B4.l_2.A(12);
      L.C2_2.b("Автоматически продолжать очередь", null, MusicScreenUi.secondaryTextColor, subtitleSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
      composer.p(true);
      // The adapter is rebuilt only when onSettingChanged is a different instance, so an unchanged
      // callback keeps the same adapter.
      composer.W(5004770);
      Function2 onSettingChanged = this.onSettingChanged;
      boolean changed = composer.g(onSettingChanged);
      Object rememberedValue = composer.L();
      if (changed || rememberedValue == O.k_2.a) {
        rememberedValue = new CallbackAdapter(4, onSettingChanged);
        composer.h0(rememberedValue);
      }
      Function1 onCheckedChange = (Function1) rememberedValue;
      composer.p(false);
      androidx.compose.material3.a_2.a(this.skipUnavailable, onCheckedChange, null, false, null, composer, 0);
      composer.p(true);
      L.C1_2.d(null, 0.0F, h0.q_2.b(0.08F, h0.q_2.c), composer, 384);
      Object[] args = new Object[1];
      float speed = this.speed;
      args[0] = speed;
      // String.format without a locale uses the default format locale, so the decimal separator
      // can be a comma. A speed of 1.25 shows as 1.25 with the × suffix; 1.0 shows as 1.00.
      L.C2_2.b(d1.a_2.j("Скорость · ", String.format("%.2f", Arrays.copyOf(args, 1)), "×"), null, 0L, B4.l_2.A(14), fontWeight, 0L, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
      f4.a_2 range = new f4.a_2(0.75F, 1.5F);
      L.l2_2.a(speed, this.onSpeedChange, null, false, range, 5, null, null, null, composer, 196608, 460);
      composer.p(true);
    }
    return N3.o_2.a;
  }
}
