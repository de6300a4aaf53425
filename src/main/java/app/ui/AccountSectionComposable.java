package app.ui;

import androidx.compose.foundation.layout.FillElement;

import app.components.ProgressLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Account card body: subtitle, optional hint with progress, and two buttons disabled while the
 * hint shows.
 */
public final class AccountSectionComposable implements Function2 {
   public final boolean $linked;
   public final boolean $showHint;
   public final String $hintText;
   public final Float $progress;
   public final Function0 $onClick;
   public final O.Y_2 $syncState;
   public final O.Y_2 $visibleState;
   public final O.Y_2 $toggleState;

   public AccountSectionComposable(boolean linked, boolean showHint, String hintText, Float progress, Function0 onClick, O.Y_2 syncState, O.Y_2 visibleState, O.Y_2 toggleState) {
      this.$linked = linked;
      this.$showHint = showHint;
      this.$hintText = hintText;
      this.$progress = progress;
      this.$onClick = onClick;
      this.$syncState = syncState;
      this.$visibleState = visibleState;
      this.$toggleState = toggleState;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object composerArg, Object changedArg) {
      O.o_2 composer = (O.o_2) composerArg;
      // With bit 2 set, bit 1 clear and B() true, only R() runs.
      if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
         composer.R();
      } else {
         v.J arrangement = v.i_2.a;
         v.s_2 measurePolicy = v.r_2.a(new v.f_2(10), a0.c_2.u, composer, 6);
         int compositeKeyHash = composer.P_3;
         O.j0_2 currentCompositionLocalMap = composer.m();
         a0.r_2 modifier = a0.a_2.c(composer, a0.o_2.a);
         z0.j_2.h.getClass();
         z0.h_2 constructor = z0.i_2.b;
         // Calls l(constructor) when O_3 is set and k0() otherwise. The x() setters and key hash
         // then follow in this order.
         composer.a0();
         if (composer.O_3) {
            composer.l(constructor);
         } else {
            composer.k0();
         }
         O.b_2.x(composer, measurePolicy, z0.i_2.f);
         O.b_2.x(composer, currentCompositionLocalMap, z0.i_2.e);
         z0.g_2 setCompositeKeyHash = z0.i_2.g;
         // The key hash is written only when O_3 is set or the stored value differs.
         if (composer.O_3 || !a4.i_2.a(composer.L(), Integer.valueOf(compositeKeyHash))) {
            d1.a_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }
         O.b_2.x(composer, modifier, z0.i_2.d);
         String string = this.$linked ? "Для синхронизации телефона и компьютера нужен аккаунт Riff." : "Аккаунт сохраняет вкусы и оценки в облаке.";
         long subtitleColor = AppColors.subtitleColor;
         L.C2_2.b(string, null, subtitleColor, B4.l_2.A(13), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
         // Each W call is matched by a p(false) on every path below, and p(true) closes the block;
         // keep them paired.
         composer.W(-1307117497);
         O.T_2 empty = O.k_2.a;
         boolean showHint = this.$showHint;
         if (showHint) {
            long hintSize = B4.l_2.A(12);
            L.C2_2.b(this.$hintText, null, subtitleColor, hintSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            Float progress = this.$progress;
            // A non-null progress gets the function-taking indicator; null falls back to the
            // variant with no value.
            if (progress != null) {
               composer.W(-1307114287);
               composer.W(5004770);
               boolean progressChanged = composer.g(progress);
               Object progressProvider = composer.L();
               // The provider is rebuilt only when progress changes or the slot still holds the
               // empty marker; otherwise the stored lambda is reused.
               if (progressChanged || progressProvider == empty) {
                  progressProvider = new ProgressLambda(4, progress);
                  composer.h0(progressProvider);
               }
               Function0 progressFunction = (Function0) progressProvider;
               composer.p(false);
               L.A1_2.a(progressFunction, androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0f, null, composer, 48, 124);
               composer.p(false);
            } else {
               composer.W(-1307110594);
               L.A1_2.b(androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0f, composer, 6, 30);
               composer.p(false);
            }
         }
         composer.p(false);
         // Both buttons are disabled while the hint is shown.
         boolean enabled = !showHint;
         FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
         composer.W(-1633490746);
         Function0 onClick = this.$onClick;
         boolean onClickChanged = composer.g(onClick);
         Object clickAction = composer.L();
         O.Y_2 visibleState = this.$visibleState;
         // Keyed on onClick only; visibleState is captured from the build that created the action.
         if (onClickChanged || clickAction == empty) {
            clickAction = new StateUpdateAction(onClick, visibleState, 2);
            composer.h0(clickAction);
         }
         Function0 clickFunction = (Function0) clickAction;
         composer.p(false);
         L.C1_2.b(clickFunction, fillElement, enabled, null, null, null, null, null, ComposableSingletons.composableLambda20, composer, 805306416, 504);
         composer.W(-1746271574);
         O.Y_2 syncState = this.$syncState;
         boolean syncStateChanged = composer.g(syncState);
         Object syncAction = composer.L();
         // Keyed on syncState only; visibleState and toggleState come from the build that created
         // the action, which resets all three (classId 0).
         if (syncStateChanged || syncAction == empty) {
            syncAction = new UiStateLambda(visibleState, syncState, this.$toggleState, 0);
            composer.h0(syncAction);
         }
         Function0 syncFunction = (Function0) syncAction;
         composer.p(false);
         L.C1_2.g(syncFunction, fillElement, enabled, null, null, null, null, ComposableSingletons.composableLambda21, composer, 805306416, 504);
         composer.p(true);
      }
      return N3.o_2.a;
   }
}
