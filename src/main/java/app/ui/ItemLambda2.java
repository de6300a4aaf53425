/*
 * Supplies two lazy-list item bodies chosen by $r8$classId, each reading its payload from f$0. Id
 * 0 draws a rounded surface whose content is a SetupScreenContent built from an AccountProfile.
 * Any other id draws a single settings row whose click runs f$0 as a Function0. Both bodies skip
 * drawing when the composer reports that nothing changed.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

import app.compose.FoundationJvm;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.compose.Material3Jvm;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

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
            LazyItemScope $this$item = (LazyItemScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int intValue = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter($this$item, "$this$item");
            // With bit 16 set, bit 1 clear and getSkipping() true, only skipToGroupEnd() runs and nothing is drawn.
            if ((intValue & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               long surfaceColor = AppColors.surfaceColor;
               // The surface has 12 rounded corners and uses AppColors.surfaceColor. Its content
               // lambda is remembered under a fixed key, and f$0 must be an AccountProfile or the
               // cast fails.
               Material3Jvm.Surface(null, FoundationJvm.RoundedCornerShape(12), surfaceColor, 0L, 0.0f, 0.0f, null,
                     (Function2) ComposableLambdaKt.rememberComposableLambda(-2140108323, true, new SetupScreenContent(3, (AccountProfile) this.f$0), composer, 54),
                     composer, 12583296, 121);
            }
            return Unit.INSTANCE;
         }
         default: {
            LazyItemScope $this$item = (LazyItemScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int intValue = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter($this$item, "$this$item");
            // Uses the same skip test as case 0.
            if ((intValue & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // f$0 must be a Function0, and it becomes the row's click action.
               AppColors.SettingItem("Для вас", "Ещё", (Function0) this.f$0, composer, 54, 0);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
