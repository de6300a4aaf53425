/*
 * Draws a padded column whose content depends on whether a user name is present. The caller's
 * flags and callbacks are captured as fields and read inside nested column and row lambdas that
 * are built again on each call. One enabled value, the negation of highlighted, is shared by both
 * buttons and the switch, so a single flag turns off every control at once.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

import app.compose.FoundationJvm;
import app.compose.Material3Jvm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Body of the Last.fm card that ListItemContent draws on a surface (no counterpart under another
 * name; written from its call and the texts it alone uses): with no connected user (title null) a
 * button that allows scrobbling (onClick); with a user, the name with a switch for scrobbling
 * (expanded, onToggle) and a button that disconnects the account (onLongClick). Both buttons and
 * the switch are disabled while busy (highlighted).
 */
public final class LastFmSongItem implements Function2 {
    public final String title;
    public final Function0 onClick;
    public final boolean highlighted;
    public final Function0 onLongClick;
    public final boolean expanded;
    public final Function1 onToggle;

    public LastFmSongItem(String title, Function0 onClick, boolean highlighted, Function0 onLongClick, boolean expanded,
            Function1 onToggle) {
        this.title = title;
        this.onClick = onClick;
        this.highlighted = highlighted;
        this.onLongClick = onLongClick;
        this.expanded = expanded;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when the changed bits report no change and the composer allows
        // skipping; otherwise the whole column is rebuilt.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Computed once per call outside the lambdas and captured by them, so every control sees
        // the same value during one composition.
        boolean enabled = !this.highlighted;
        Function3<ColumnScope, Composer, Integer, Unit> column = (scope, c, ch) -> {
            // A null title is the only test for the disconnected state; an empty string still
            // takes the connected branch and shows an empty name next to the switch.
            if (this.title == null) {
                ButtonKt.Button(this.onClick, null, enabled, null, null, null, null, null, null,
                        (Function3) ComposableSingletons.lambda19, c, 805306368, 506);
            } else {
                Function3<RowScope, Composer, Integer, Unit> row = (rowScope, rc, rch) -> {
                    // Weight 1 with fill makes the name take the width the switch leaves over, so
                    // the switch is pushed to the row's end.
                    Material3Jvm.Text(this.title, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), AppColors.subtitleColor,
                            TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, rc, 0, 0, 131056);
                    // The switch shows expanded and hands each toggle to onToggle without changing
                    // expanded, which is final, so the switch only moves when the caller builds a
                    // new object with the new value.
                    SwitchKt.Switch(this.expanded, this.onToggle, null, null, enabled, null, null, rc, 0, 108);
                    return Unit.INSTANCE;
                };
                RowKt.Row(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Arrangement.INSTANCE.getStart(),
                        Alignment.Companion.getCenterVertically(), row, c, 0, 0);
                // The disconnect button sits below the row inside the column and uses onLongClick
                // as its plain click handler.
                ButtonKt.TextButton(this.onLongClick, null, enabled, null, null, null, null, null, null,
                        (Function3) ComposableSingletons.lambda17, c, 805306368, 506);
            }
            return Unit.INSTANCE;
        };
        // The spacing puts the same gap between the column's children, so in the connected branch
        // it separates the name row from the disconnect button.
        ColumnKt.Column(FoundationJvm.padding(Modifier.Companion, 16), FoundationJvm.spacedBy(8),
                Alignment.Companion.getStart(), column, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
