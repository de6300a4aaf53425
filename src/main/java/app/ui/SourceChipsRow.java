/*
 * Composes a run of option chips for one of two settings, chosen by kind: kind 0 shows four source
 * options and any other kind shows five provider options. Each option is a pair of key and label.
 * A chip is marked selected when its key equals selectedKey. Its click handler is a cached
 * ProviderClickAction that passes the setting name and the key to onSelect.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SourceChipsRow implements Function3 {
    /**
     * Receives the setting name and the chosen key from each chip's handler.
     */
    public final Function2 onSelect;
    /**
     * Compared with each option key; when it matches none, including when it is null, no chip is
     * selected.
     */
    public final String selectedKey;
    public final int kind;

    public SourceChipsRow(int i, String str, Function2 function2) {
        this.kind = i;
        this.selectedKey = str;
        this.onSelect = function2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // Skips when the composer allows it and the flags mask to 16, as in the other
                // composable bodies.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The order of this list is the order of the chips on screen.
                    for (Pair option : (List<Pair>) CollectionsKt.listOf(new Pair[]{new Pair("soundcloud", "SoundCloud"),
                            new Pair("ytmusic", "YouTube Music"), new Pair("youtube", "YouTube"),
                            new Pair("balanced", "Все источники")})) {
                        String key = (String) option.getFirst();
                        String label = (String) option.getSecond();
                        boolean selected = Intrinsics.areEqual(this.selectedKey, key);
                        // Every chip opens a group with the same key, and endReplaceGroup below
                        // closes it, so each loop pass keeps its own cached handler in order.
                        composer.startReplaceGroup(-1633490746);
                        Function2 onSelect = this.onSelect;
                        // The handler is rebuilt only when onSelect or the key differs from the
                        // previous pass; otherwise the cached one is reused.
                        boolean invalid = composer.changed(onSelect) | composer.changed(key);
                        Object cached = composer.rememberedValue();
                        if (invalid || cached == Composer.Companion.getEmpty()) {
                            cached = new ProviderClickAction(0, key, onSelect);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        composer.endReplaceGroup();
                        // Shows the label with its selected flag; a click runs the cached handler.
                        AppColors.StyledSectionTitle(label, selected, onClick, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Follows the same steps as kind 0 with five options, and builds its handlers
                    // with kind 1.
                    for (Pair option : (List<Pair>) CollectionsKt.listOf(new Pair[]{new Pair("auto", "Авто"),
                            new Pair("lrclib", "LRCLIB"), new Pair("megalobiz", "Megalobiz"),
                            new Pair("lrcmux", "LRCMux"), new Pair("genius", "Genius")})) {
                        String key = (String) option.getFirst();
                        String label = (String) option.getSecond();
                        boolean selected = Intrinsics.areEqual(this.selectedKey, key);
                        composer.startReplaceGroup(-1633490746);
                        Function2 onSelect = this.onSelect;
                        boolean invalid = composer.changed(onSelect) | composer.changed(key);
                        Object cached = composer.rememberedValue();
                        if (invalid || cached == Composer.Companion.getEmpty()) {
                            cached = new ProviderClickAction(1, key, onSelect);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        composer.endReplaceGroup();
                        AppColors.StyledSectionTitle(label, selected, onClick, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
