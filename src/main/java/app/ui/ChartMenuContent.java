/*
 * Supplies the body of either a dropdown menu or a lazy list item, chosen by kind. The menu body
 * shows three navigation entries from a fixed list of label and screen number, then two more
 * entries whose labels are shared singleton lambdas. Each entry's click action is cached in the
 * composition. The list item body draws a Surface whose content is a ChartsScreenContent built
 * from the same context and states. The states are shared by reference with every action and
 * content object they are given to.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

import androidx.compose.material3.AndroidMenu_androidKt;
import app.compose.FoundationJvm;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.compose.Material3Jvm;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Two bodies in one class. With kind 0, onThird is an MutableState and the dropdown entries are emitted.
 * With kind 1, onThird holds the Context. The casts in each branch depend on this.
 */
public final class ChartMenuContent implements Function3 {

	/**
	 * Passed to every SwitchedAction and to ChartsScreenContent. composer.changed checks it to
	 * decide when the cached menu actions are rebuilt.
	 */
	public final MutableIntState state;
	/**
	 * Shared by the SwitchedActions, both FlagSetters and the list item content.
	 */
	public final MutableState navigator;
	public final MutableState onSecond;
	public final Object onThird;
	public final int kind;

	public ChartMenuContent(Context context, MutableIntState state, MutableState navigator, MutableState onSecond) {
		kind = 1;
		this.onThird = context;
		this.state = state;
		this.navigator = navigator;
		this.onSecond = onSecond;
	}

	public ChartMenuContent(MutableIntState state, MutableState navigator, MutableState onSecond, MutableState onThird) {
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
				Composer composer;
				Intrinsics.checkNotNullParameter((ColumnScope) ignored, "$this$DropdownMenu");
				composer = (Composer) composerObj;
				changed = ((Number) changedObj).intValue();
				// The body is skipped only when changed & 0x11 equals 0x10 and composer.getSkipping() is
				// true. In that case composer.skipToGroupEnd() runs instead.
				if ((changed & 0x11) != 0x10 || !composer.getSkipping()) {
					composer.startReplaceGroup(-381106930);

					// The list is rebuilt on every run of the body, and its order is the menu
					// order. Each pair gives a label and the screen number passed to
					// SwitchedAction.
					Iterator it = CollectionsKt.listOf(
							new kotlin.Pair[]{
									new kotlin.Pair("Настройки", 5),
									new kotlin.Pair("Мои вкусы", 2),
									new kotlin.Pair("Аккаунт", 3)
							}
					).iterator();
					Object emptyComposer = Composer.Companion.getEmpty();
					while (it.hasNext()) {
						kotlin.Pair entry = (kotlin.Pair) it.next();
						String title = (String) entry.getFirst();
						int screen = ((Number) entry.getSecond()).intValue();
						ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(-1592834625, true, new TextComposable(title, 2), composer, 54);
						composer.startReplaceGroup(-1746271574);
						// The single | makes both changed calls run every time. Each call records
						// its value in the composer's slots, and those slots must stay aligned
						// from one composition to the next.
						boolean equal = composer.changed(this.state) | composer.changed(screen);
						Object selectedIndex = composer.rememberedValue();
						// The action is rebuilt when state or screen differs from the last
						// composition, or when the slot is still empty. Example: on the first run
						// the slot is Empty, so a SwitchedAction for screen 5 is built and stored.
						if (equal || selectedIndex == emptyComposer) {
							SwitchedAction action = new SwitchedAction(
									screen,
									this.navigator,
									this.state);
							composer.updateRememberedValue(action);
							selectedIndex = action;
						}
						composer.endReplaceGroup();
						AndroidMenu_androidKt.DropdownMenuItem((Function2) composableLambda, (Function0) selectedIndex, null, null, null, false, null, null, null, composer, 6, 508);
					}
					composer.endReplaceGroup();

					// Uses the same replace-group key as the next block. Both follow the same
					// pattern.
					ComposableLambda annotatedString = ComposableSingletons.lambda41;
					composer.startReplaceGroup(-1633490746);
					Object obj = composer.rememberedValue();
					// There is no changed check here, so this FlagSetter with tag 2 is built on
					// the first composition only and reused afterwards.
					if (obj == emptyComposer) {
						FlagSetter secondAction = new FlagSetter(this.navigator,
								this.onSecond, 2);
						composer.updateRememberedValue(secondAction);
						obj = secondAction;
					}
					composer.endReplaceGroup();
					AndroidMenu_androidKt.DropdownMenuItem((Function2) annotatedString, (Function0) obj, null, null, null, false, null, null, null, composer, 54, 508);

					ComposableLambda thirdLabel = ComposableSingletons.lambda9;
					composer.startReplaceGroup(-1633490746);
					MutableState third = (MutableState) this.onThird;
					Object obj3 = composer.rememberedValue();
					// Same as above with tag 3. It captures the MutableState cast from onThird on
					// the first composition.
					if (obj3 == emptyComposer) {
						FlagSetter flagSetter = new FlagSetter(this.navigator,
								third, 3);
						composer.updateRememberedValue(flagSetter);
						obj3 = flagSetter;
					}
					composer.endReplaceGroup();
					AndroidMenu_androidKt.DropdownMenuItem((Function2) thirdLabel, (Function0) obj3, null, null, null, false, null, null, null, composer, 54, 508);
				} else {
					composer.skipToGroupEnd();
				}
			}
			default -> {
				int changed;
				Composer composer;
				Intrinsics.checkNotNullParameter((LazyItemScope) ignored, "$this$item");
				composer = (Composer) composerObj;
				changed = ((Number) changedObj).intValue();
				if ((changed & 0x11) != 0x10 || !composer.getSkipping()) {
					long LIST_SURFACE = AppColors.surfaceColor;
					RoundedCornerShape largeShape = FoundationJvm.RoundedCornerShape(20);
					// The Context must come from the kind 1 constructor, or this cast fails.
					ComposableLambda contentColor = ComposableLambdaKt.rememberComposableLambda(926446981, true, new ChartsScreenContent(
							(Context) this.onThird, this.state, this.navigator, this.onSecond), composer, 54);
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
			}
		}
		return Unit.INSTANCE;
	}
}
