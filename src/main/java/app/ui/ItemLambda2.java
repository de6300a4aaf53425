package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * classId 0 draws a card for the CardItem in f$0. Any other id draws a settings row whose click
 * runs f$0 as a Function0.
 */
public final class ItemLambda2 implements Function3 {
   public final int $r8$classId;
   public final Object f$0;

   public ItemLambda2(int classId, Object value) {
      this.$r8$classId = classId;
      this.f$0 = value;
   }

   @Override // kotlin.jvm.functions.Function3
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      switch (this.$r8$classId) {
         case 0: {
            x.b_2 $this$item = (x.b_2) scopeArg;
            O.o_2 composer = (O.o_2) composerArg;
            int intValue = ((Number) changedArg).intValue();
            a4.i_2.e("$this$item", $this$item);
            // With bit 16 set, bit 1 clear and B() true, only R() runs and nothing is drawn.
            if ((intValue & 17) == 16 && composer.B()) {
               composer.R();
            } else {
               long surfaceColor = AppColors.surfaceColor;
               L.t2_2.a(null, B.e_2.a(12), surfaceColor, 0L, 0.0f, 0.0f,
                     W.w_2.d(-2140108323, new CardContentLambda(3, (CardItem) this.f$0), composer),
                     composer, 12583296, 121);
            }
            return N3.o_2.a;
         }
         default: {
            x.b_2 $this$item = (x.b_2) scopeArg;
            O.o_2 composer = (O.o_2) composerArg;
            int intValue = ((Number) changedArg).intValue();
            a4.i_2.e("$this$item", $this$item);
            if ((intValue & 17) == 16 && composer.B()) {
               composer.R();
            } else {
               AppColors.SettingItem("Для вас", "Ещё", (Function0) this.f$0, composer, 54, 0);
            }
            return N3.o_2.a;
         }
      }
   }
}
