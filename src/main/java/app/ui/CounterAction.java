/*
 * Provides a no-argument action on a shared MutableIntState, chosen by $r8$classId. Ids 0 and 1
 * add one to the counter. Id 3 passes 3 to AppColors.setSelectedIndex, and id 2 and every other id
 * pass 2.
 */
package app.ui;

import io.github.telrenia.riff.android.MainActivity;
import kotlin.jvm.functions.Function0;

public final class CounterAction implements Function0 {
	public final int $r8$classId;
	public final androidx.compose.runtime.MutableIntState counter;

	public CounterAction(androidx.compose.runtime.MutableIntState counter, int $r8$classId) {
		this.$r8$classId = $r8$classId;
		this.counter = counter;
	}

	@Override
	public Object invoke() {
		Object result;
		switch (this.$r8$classId) {
			case 0:
				int activityStability = MainActivity.$stable;
				// This is a read then a write, so two calls in a row move the value by two, for
				// example 4 to 6.
				this.counter.setIntValue(this.counter.getIntValue() + 1);
				result = kotlin.Unit.INSTANCE;
				break;
			case 1:
				androidx.compose.runtime.MutableIntState obj = this.counter;
				obj.setIntValue(obj.getIntValue() + 1);
				result = kotlin.Unit.INSTANCE;
				break;
			case 2:
				AppColors.setSelectedIndex(this.counter, 2);
				result = kotlin.Unit.INSTANCE;
				break;
			case 3:
				AppColors.setSelectedIndex(this.counter, 3);
				result = kotlin.Unit.INSTANCE;
				break;
			default:
				AppColors.setSelectedIndex(this.counter, 2);
				result = kotlin.Unit.INSTANCE;
				break;
		}
		return result;
	}
}
