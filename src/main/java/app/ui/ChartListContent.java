/*
 * Builds the content of lazy list items, one of three layouts picked by $r8$classId. Id 0 shows a
 * settings row with two fixed labels and a click action built from both states. Id 1 shows a
 * full-width outlined button: clicking runs a StateSetterAction on onRecent, and its label comes
 * from ChartButtonsContent on onAll. Any other id puts a SettingsPanelContent inside a rounded
 * Surface. In each layout the click action is created once per composition slot and reused on
 * later recompositions.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;
import app.compose.FoundationJvm;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.compose.Material3Jvm;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ChartListContent implements Function3 {

	public final MutableState onRecent;
	public final MutableState onAll;
	/**
	 * Picks the layout in invoke. Only 0 and 1 have their own branch; every other value takes the
	 * default Surface branch.
	 */
	public final int $r8$classId;

	public ChartListContent(MutableState onRecent, MutableState onAll, int classId) {
		this.$r8$classId = classId;
		this.onRecent = onRecent;
		this.onAll = onAll;
	}

	@Override
	public Object invoke(Object ignored, Object composerObj, Object changedObj) {
		int changed;
		Composer composer;
		switch (this.$r8$classId) {
			case 0:
				Intrinsics.checkNotNullParameter((LazyItemScope) ignored, "$this$item");
				composer = (Composer) composerObj;
				changed = ((Number) changedObj).intValue();
				// Skipped only when changed & 0x11 equals 0x10 and composer.getSkipping() is true. Then
				// composer.skipToGroupEnd() runs instead.
				if ((changed & 0x11) != 0x10 || !composer.getSkipping()) {
					// The replace group wraps the remembered slot, so the slot keeps its position
					// among the surrounding calls.
					composer.startReplaceGroup(-1633490746);
					Object obj = composer.rememberedValue();
					// On the first composition the slot holds Empty, so the FlagSetter is created
					// and stored. Later runs find it and reuse it, so there is one action per item
					// instance.
					if (obj == Composer.Companion.getEmpty()) {
						FlagSetter recentAction = new FlagSetter(this.onRecent,
								this.onAll, 4);
						composer.updateRememberedValue(recentAction);
						obj = recentAction;
					}
					composer.endReplaceGroup();
					AppColors.SettingItem(
							"Недавнее", "Все", (Function0) obj, composer, 438, 0);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			case 1:
				Intrinsics.checkNotNullParameter((LazyItemScope) ignored, "$this$item");
				composer = (Composer) composerObj;
				changed = ((Number) changedObj).intValue();
				if ((changed & 0x11) != 0x10 || !composer.getSkipping()) {
					composer.startReplaceGroup(5004770);
					Object obj = composer.rememberedValue();
					if (obj == Composer.Companion.getEmpty()) {
						// Tag 27 is passed to StateSetterAction as is. The action is remembered
						// the same way as in case 0.
						StateSetterAction state = new StateSetterAction(
								this.onRecent, 27);
						composer.updateRememberedValue(state);
						obj = state;
					}
					composer.endReplaceGroup();
					ButtonKt.OutlinedButton(
							(Function0) obj,
							SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
							false,
							null,
							null,
							null,
							null, null, null,
							(Function3) ComposableLambdaKt.rememberComposableLambda(-918007637, true,
									new ChartButtonsContent(this.onAll, 2), composer, 54),
							composer, 805306422, 508);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			default:
				Intrinsics.checkNotNullParameter((LazyItemScope) ignored, "$this$item");
				composer = (Composer) composerObj;
				changed = ((Number) changedObj).intValue();
				if ((changed & 0x11) != 0x10 || !composer.getSkipping()) {
					long LIST_SURFACE = AppColors.surfaceColor;
					RoundedCornerShape largeShape = FoundationJvm.RoundedCornerShape(20);
					// The panel content receives both states, and tag 5, by reference. The Surface
					// draws it on AppColors.surfaceColor with the shape from
					// RoundedCornerShape(20).
					ComposableLambda contentColor = ComposableLambdaKt.rememberComposableLambda(53862942, true,
							new SettingsPanelContent(this.onRecent, this.onAll, 5), composer, 54);
					Material3Jvm.Surface(
							null,
							largeShape,
							LIST_SURFACE,
							0L,
							0f,
							0f, null,
							(Function2) contentColor,
							composer, 12583296, 121);
				} else {
					composer.skipToGroupEnd();
				}
				break;
		}
		return Unit.INSTANCE;
	}
}
