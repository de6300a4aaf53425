package app.ui;

import androidx.compose.foundation.layout.FillElement;

import io.github.telrenia.riff.android.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One class serves four composable bodies, chosen by variant, and each variant casts its three
 * arguments differently. The variant must match the slot the instance is passed to. Variant 0
 * reads the state as a Boolean; the other variants read it as a String, so any other value type
 * throws ClassCastException.
 */
public final class ChartButtonsContent implements Function3 {
  public final int variant;
  public final O.Y_2 state;

  public ChartButtonsContent(O.Y_2 state, int variant) {
    this.variant = variant;
    this.state = state;
  }

  @Override // kotlin.jvm.functions.Function3
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    int iIntValue = this.variant;
    O.T_2 empty = O.k_2.a;
    N3.o_2 unit = N3.o_2.a;
    O.Y_2 mutableState = this.state;
    switch (iIntValue) {
      case 0: {
        v.c0_2 rowScope = (v.c0_2) obj;
        O.o_2 composer = (O.o_2) obj2;
        int iIntValue2 = ((Number) obj3).intValue();
        a4.i_2.e("$this$TextButton", rowScope);
        // When the masked flags equal exactly 16 and composer.B() holds, only composer.R() runs
        // and nothing is emitted.
        if ((iIntValue2 & 17) == 16 && composer.B()) {
          composer.R();
        } else {
          int maxActions = MainActivity.MAX_ACTIONS;
          // The label follows the loading flag: true shows the loading text, false shows the
          // refresh text. A null value fails on unboxing.
          L.C2_2.b(((Boolean) mutableState.getValue()).booleanValue() ? "Загрузка…" : "Обновить", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return unit;
      }
      case 1: {
        x.b_2 item = (x.b_2) obj;
        O.o_2 composer = (O.o_2) obj2;
        int iIntValue2 = ((Number) obj3).intValue();
        a4.i_2.e("$this$item", item);
        if ((iIntValue2 & 17) == 16 && composer.B()) {
          composer.R();
        } else {
          v.J arrangement = v.i_2.a;
          v.b0_2 rowPolicy = v.a0_2.a(new v.f_2(9), a0.c_2.r, composer, 6);
          int keyHash = composer.P_3;
          O.j0_2 localMap = composer.m();
          a0.r_2 modifier = a0.a_2.c(composer, a0.o_2.a);
          z0.j_2.h.getClass();
          z0.h_2 constructor = z0.i_2.b;
          // The node opened here is closed by the p(true) at the end of this branch, and each
          // W(5004770) below is closed by p(false). Keep these pairs matched when adding children.
          composer.a0();
          if (composer.O_3) {
            composer.l(constructor);
          } else {
            composer.k0();
          }
          O.b_2.x(composer, rowPolicy, z0.i_2.f);
          O.b_2.x(composer, localMap, z0.i_2.e);
          z0.g_2 setKeyHash = z0.i_2.g;
          // The key hash is written only on the O_3 path or when the stored value differs from
          // keyHash.
          if (composer.O_3 || !a4.i_2.a(composer.L(), keyHash)) {
            d1.a_2.p(keyHash, composer, keyHash, setKeyHash);
          }
          O.b_2.x(composer, modifier, z0.i_2.d);
          int stable = MusicScreenUi.stable;
          boolean spotifySelected = a4.i_2.a((String) mutableState.getValue(), "spotify");
          composer.W(5004770);
          boolean spotifyChanged = composer.g(mutableState);
          Object spotifyAction = composer.L();
          // The callback is rebuilt only when the state object changed or nothing has been stored
          // yet. Otherwise the stored instance is reused across recompositions.
          if (spotifyChanged || spotifyAction == empty) {
            spotifyAction = new StateActions(mutableState, 25);
            composer.h0(spotifyAction);
          }
          Function0 onSpotify = (Function0) spotifyAction;
          composer.p(false);
          // Selection is an exact string match, so any value other than "spotify" or "deezer"
          // leaves both chips unselected.
          MusicScreenUi.ChoiceChip("Неделя", spotifySelected, onSpotify, composer, 6);
          boolean deezerSelected = a4.i_2.a((String) mutableState.getValue(), "deezer");
          composer.W(5004770);
          boolean deezerChanged = composer.g(mutableState);
          Object deezerAction = composer.L();
          if (deezerChanged || deezerAction == empty) {
            deezerAction = new StateActions(mutableState, 26);
            composer.h0(deezerAction);
          }
          Function0 onDeezer = (Function0) deezerAction;
          composer.p(false);
          MusicScreenUi.ChoiceChip("Мир", deezerSelected, onDeezer, composer, 6);
          composer.p(true);
        }
        return unit;
      }
      case 2: {
        v.c0_2 rowScope = (v.c0_2) obj;
        O.o_2 composer = (O.o_2) obj2;
        int iIntValue2 = ((Number) obj3).intValue();
        a4.i_2.e("$this$OutlinedButton", rowScope);
        if ((iIntValue2 & 17) == 16 && composer.B()) {
          composer.R();
        } else {
          int stable = MusicScreenUi.stable;
          // This label keys on the same "spotify" value as the chips, so renaming that value must
          // change both places.
          L.C2_2.b(a4.i_2.a((String) mutableState.getValue(), "spotify") ? "Показать все 30 треков" : "Показать весь чарт", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return unit;
      }
      default: {
        x.b_2 item = (x.b_2) obj;
        O.o_2 composer = (O.o_2) obj2;
        int iIntValue2 = ((Number) obj3).intValue();
        a4.i_2.e("$this$item", item);
        if ((iIntValue2 & 17) == 16 && composer.B()) {
          composer.R();
        } else {
          int stable = MusicScreenUi.stable;
          String value = (String) mutableState.getValue();
          FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
          B.d_2 shape = B.e_2.a(18);
          composer.W(5004770);
          boolean changed = composer.g(mutableState);
          Object rememberedValue = composer.L();
          // This uses the same remember pattern as the chips: a new StateUpdates is built only
          // when the state object changes.
          if (changed || rememberedValue == empty) {
            rememberedValue = new StateUpdates(mutableState, 2);
            composer.h0(rememberedValue);
          }
          Function1 onValueChange = (Function1) rememberedValue;
          composer.p(false);
          L.p1_2.a(value, onValueChange, fillWidth, false, null, null, ScreenComposables.fieldLabel, ScreenComposables.fieldPlaceholder, null, null, null, null, true, 0, 0, shape, null, composer, 113246592, 12582912, 6159992);
        }
        return unit;
      }
    }
  }
}
