package app.ui;

import android.content.Context;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Two bodies in one class. With kind 0, onThird is an O.Y_2 and the dropdown entries are emitted.
 * With kind 1, onThird holds the Context. The casts in each branch depend on this.
 */
public final class ChartMenuContent implements Function3 {

	public final O.d0_2 state;
	public final O.Y_2 navigator;
	public final O.Y_2 onSecond;
	public final Object onThird;
	public final int kind;

	public ChartMenuContent(Context context, O.d0_2 state, O.Y_2 navigator, O.Y_2 onSecond) {
		kind = 1;
		this.onThird = context;
		this.state = state;
		this.navigator = navigator;
		this.onSecond = onSecond;
	}

	public ChartMenuContent(O.d0_2 state, O.Y_2 navigator, O.Y_2 onSecond, O.Y_2 onThird) {
		kind = 0;
		this.state = state;
		this.navigator = navigator;
		this.onSecond = onSecond;
		this.onThird = onThird;
	}

	@Override
	public Object invoke(Object ignored, Object composerObj, Object changedObj) {
		switch (this.kind) {
			case 0 -> {
				int changed;
				O.o_2 composer;
				a4.i_2.e(
						"$this$DropdownMenu", (v.t_2) ignored);
				composer = (O.o_2) composerObj;
				changed = ((Number) changedObj).intValue();
				// The body is skipped only when changed & 0x11 equals 0x10 and composer.B() is
				// true. In that case composer.R() runs instead.
				if ((changed & 0x11) != 0x10 || !composer.B()) {
					composer.W(-381106930);

					// Array order is menu order. Each pair is a title and the screen number given
					// to SwitchedAction.
					Iterator it = O3.o_2.d0(
							new N3.h_2[]{
									new N3.h_2("Настройки", 5),
									new N3.h_2("Мои вкусы", 2),
									new N3.h_2("Аккаунт", 3)
							}
					).iterator();
					O.T_2 emptyComposer = O.k_2.a;
					while (it.hasNext()) {
						N3.h_2 entry = (N3.h_2) it.next();
						String title = (String) entry.i;
						int screen = ((Number) entry.j).intValue();
						W.q_2 composableLambda = W.w_2.d(-1592834625, new TextComposable(title, 2), composer);
						composer.W(-1746271574);
						// The non-short-circuit | makes both checks run every time. The action is
						// rebuilt when either reports true or nothing is stored yet.
						boolean equal = composer.g(this.state) | composer.e(screen);
						Object selectedIndex = composer.L();
						if (equal || selectedIndex == emptyComposer) {
							SwitchedAction action = new SwitchedAction(
									screen,
									this.navigator,
									this.state);
							composer.h0(action);
							selectedIndex = action;
						}
						composer.p(false);
						L.o_2.b(composableLambda, (Function0) selectedIndex, null, null, false, null, null, composer, 6, 508);
					}
					composer.p(false);

					W.q_2 annotatedString = ComposableSingletons.composableLambda41;
					composer.W(-1633490746);
					Object obj = composer.L();
					// Built only when nothing is stored. Later passes reuse it, so the navigator
					// and onSecond captured first stay in it.
					if (obj == emptyComposer) {
						FlagSetter secondAction = new FlagSetter(this.navigator,
								this.onSecond, 2);
						composer.h0(secondAction);
						obj = secondAction;
					}
					composer.p(false);
					L.o_2.b(annotatedString, (Function0) obj, null, null, false, null, null, composer, 54, 508);

					W.q_2 thirdLabel = ComposableSingletons.composableLambda42;
					composer.W(-1633490746);
					O.Y_2 third = (O.Y_2) this.onThird;
					Object obj3 = composer.L();
					if (obj3 == emptyComposer) {
						FlagSetter flagSetter = new FlagSetter(this.navigator,
								third, 3);
						composer.h0(flagSetter);
						obj3 = flagSetter;
					}
					composer.p(false);
					L.o_2.b(thirdLabel, (Function0) obj3, null, null, false, null, null, composer, 54, 508);
				} else {
					composer.R();
				}
			}
			default -> {
				int changed;
				O.o_2 composer;
				a4.i_2.e(
						"$this$item", (x.b_2) ignored);
				composer = (O.o_2) composerObj;
				changed = ((Number) changedObj).intValue();
				// Same skip rule as kind 0.
				if ((changed & 0x11) != 0x10 || !composer.B()) {
					long LIST_SURFACE = MusicScreenUi.listSurfaceColor;
					B.d_2 largeShape = B.e_2.a(20);
					W.q_2 contentColor = W.w_2.d(926446981, new ChartsScreenContent(
							(Context) this.onThird, this.state, this.navigator, this.onSecond), composer);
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
			}
		}
		return N3.o_2.a;
	}
}
