package app.ui;

import io.github.telrenia.riff.android.MainActivity;
import kotlin.jvm.functions.Function0;

/**
 * Cases 0 and 1 both add one to counter. Case 3 selects index 3. Case 2 and every other value
 * select index 2.
 */
public final class CounterAction implements Function0 {
	public final int $r8$classId;
	public final O.d0_2 counter;

	public CounterAction(O.d0_2 counter, int $r8$classId) {
		this.$r8$classId = $r8$classId;
		this.counter = counter;
	}

	@Override
	public Object invoke() {
		Object result;
		switch (this.$r8$classId) {
			case 0:
				int activityStability = MainActivity.stability;
				this.counter.h(this.counter.g() + 1);
				result = N3.o_2.a;
				break;
			case 1:
				int id = MusicScreenUi.stability;
				O.d0_2 obj = this.counter;
				obj.h(obj.g() + 1);
				result = N3.o_2.a;
				break;
			case 2:
				MusicScreenUi.setSelectedIndex(this.counter, 2);
				result = N3.o_2.a;
				break;
			case 3:
				MusicScreenUi.setSelectedIndex(this.counter, 3);
				result = N3.o_2.a;
				break;
			// Values above 3, or negative, behave like case 2.
			default:
				MusicScreenUi.setSelectedIndex(this.counter, 2);
				result = N3.o_2.a;
				break;
		}
		return result;
	}
}
