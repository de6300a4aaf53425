package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * $r8$classId selects the item. 0 is a setting row, 1 is a button row, and any other value is a
 * surface holding SettingsPanelContent.
 */
public final class ChartListContent implements Function3 {

	public final O.Y_2 onRecent;
	public final O.Y_2 onAll;
	public final int $r8$classId;

	public ChartListContent(O.Y_2 onRecent, O.Y_2 onAll, int classId) {
		this.$r8$classId = classId;
		this.onRecent = onRecent;
		this.onAll = onAll;
	}

	@Override
	public Object invoke(Object ignored, Object composerObj, Object changedObj) {
		int changed;
		O.o_2 composer;
		switch (this.$r8$classId) {
			case 0:
				a4.i_2.e(
						"$this$item", (x.b_2) ignored);
				composer = (O.o_2) composerObj;
				changed = ((Number) changedObj).intValue();
				// Skipped only when changed & 0x11 equals 0x10 and composer.B() is true. Then
				// composer.R() runs instead.
				if ((changed & 0x11) != 0x10 || !composer.B()) {
					composer.W(-1633490746);
					Object obj = composer.L();
					// Stored on first pass and reused afterwards, so onRecent and onAll from that
					// pass stay inside the action.
					if (obj == O.k_2.a) {
						FlagSetter recentAction = new FlagSetter(this.onRecent,
								this.onAll, 4);
						composer.h0(recentAction);
						obj = recentAction;
					}
					composer.p(false);
					MusicScreenUi.SettingItem(
							"Недавнее", "Все", (Function0) obj, composer, 438, 0);
				} else {
					composer.R();
				}
				break;
			case 1:
				a4.i_2.e(
						"$this$item", (x.b_2) ignored);
				composer = (O.o_2) composerObj;
				changed = ((Number) changedObj).intValue();
				if ((changed & 0x11) != 0x10 || !composer.B()) {
					composer.W(5004770);
					Object obj = composer.L();
					// Only onRecent goes into the stored action. onAll reaches ChartButtonsContent
					// freshly on every pass.
					if (obj == O.k_2.a) {
						StateSetterAction state = new StateSetterAction(
								this.onRecent, 27);
						composer.h0(state);
						obj = state;
					}
					composer.p(false);
					L.C1_2.g(
							(Function0) obj,
							androidx.compose.foundation.layout.c_2.a,
							false,
							null,
							null,
							null,
							null,
							W.w_2.d(-918007637,
									new ChartButtonsContent(this.onAll, 2), composer),
							composer, 805306422, 508);
				} else {
					composer.R();
				}
				break;
			// Every classId other than 0 and 1 lands here.
			default:
				a4.i_2.e(
						"$this$item", (x.b_2) ignored);
				composer = (O.o_2) composerObj;
				changed = ((Number) changedObj).intValue();
				if ((changed & 0x11) != 0x10 || !composer.B()) {
					long LIST_SURFACE = MusicScreenUi.listSurfaceColor;
					B.d_2 largeShape = B.e_2.a(20);
					W.q_2 contentColor = W.w_2.d(53862942,
							new SettingsPanelContent(this.onRecent, this.onAll, 5), composer);
					L.t2_2.a(
							null,
							largeShape,
							LIST_SURFACE,
							0L,
							0f,
							0f,
							contentColor,
							composer, 12583296, 121);
				} else {
					composer.R();
				}
				break;
		}
		return N3.o_2.a;
	}
}
