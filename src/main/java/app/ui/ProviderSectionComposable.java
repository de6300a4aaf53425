package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Provider row: an optional spinner, then either a reset button when there is no title or primary
 * and secondary actions.
 */
public final class ProviderSectionComposable implements Function3 {
   public final boolean $showSpinner;
   public final String $title;
   public final Function0 $primaryAction;
   public final Function0 $secondaryAction;
   public final O.Y_2 $dismissState;

   public ProviderSectionComposable(boolean showSpinner, String title, Function0 primaryAction, Function0 secondaryAction, O.Y_2 dismissState) {
      this.$showSpinner = showSpinner;
      this.$title = title;
      this.$primaryAction = primaryAction;
      this.$secondaryAction = secondaryAction;
      this.$dismissState = dismissState;
   }

   @Override // kotlin.jvm.functions.Function3
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      x.b_2 $this$item = (x.b_2) scopeArg;
      O.o_2 composer = (O.o_2) composerArg;
      int i = ((Number) changedArg).intValue();
      a4.i_2.e("$this$item", $this$item);
      if ((i & 17) == 16 && composer.B()) {
         composer.R();
      } else {
         composer.W(-1303864399);
         boolean showSpinner = this.$showSpinner;
         // The spinner shows exactly when every button below is disabled.
         if (showSpinner) {
            L.A1_2.b(androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0f, composer, 6, 30);
         }
         composer.p(false);
         if (this.$title == null) {
            composer.W(-1303861843);
            composer.W(5004770);
            Object resetAction = composer.L();
            // Has no key: the ResetAction is made once on the first build and kept, capturing that
            // build's dismissState.
            if (resetAction == O.k_2.a) {
               resetAction = new ResetAction(this.$dismissState, 2);
               composer.h0(resetAction);
            }
            Function0 onClick = (Function0) resetAction;
            composer.p(false);
            L.C1_2.b(onClick, null, !showSpinner, null, null, null, null, null, ComposableSingletons.composableLambda67, composer, 805306374, 506);
         } else {
            composer.W(-1764917878);
            // Both actions are disabled while the spinner shows.
            boolean enabled = !showSpinner;
            W.q_2 primaryContent = ComposableSingletons.composableLambda68;
            L.C1_2.b(this.$primaryAction, null, enabled, null, null, null, null, null, primaryContent, composer, 805306368, 506);
            W.q_2 secondaryContent = ComposableSingletons.composableLambda69;
            L.C1_2.h(this.$secondaryAction, null, enabled, null, null, null, secondaryContent, composer, 805306368, 506);
         }
         composer.p(false);
      }
      return N3.o_2.a;
   }
}
