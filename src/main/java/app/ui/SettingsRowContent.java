/*
 * Adapts LoadingBar into a two-argument composable lambda that draws with the stored enabled flag
 * and modifier.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SettingsRowContent implements Function2 {
	public final boolean enabled;
	public final Modifier settings;

	public SettingsRowContent(boolean enabled, Modifier settings, int flags) {
		this.enabled = enabled;
		this.settings = settings;
	}

	@Override
	public Object invoke(Object p1, Object obj) {
		((Number) obj).intValue();
		AppColors.LoadingBar(this.enabled, this.settings,
				(Composer) p1,
				RecomposeScopeImplKt.updateChangedFlags(49));
		return Unit.INSTANCE;
	}
}
