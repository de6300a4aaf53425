package app.ui;

import kotlin.jvm.functions.Function2;

public final class SettingsRowContent implements Function2 {
	public final boolean enabled;
	public final a0.r_2 settings;

	public SettingsRowContent(boolean enabled, a0.r_2 settings, int flags) {
		this.enabled = enabled;
		this.settings = settings;
	}

	/**
	 * obj must be a Number and its value is unused. The flags constructor argument is never
	 * stored.
	 */
	@Override
	public Object invoke(Object p1, Object obj) {
		((Number) obj).intValue();
		MusicScreenUi.LoadingBar(this.enabled, this.settings,
				(O.o_2) p1,
				O.b_2.A(49));
		return N3.o_2.a;
	}
}
