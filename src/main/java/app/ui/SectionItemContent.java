/*
 * Supplies the item content for a lazy list section and picks a layout by mode. Mode 1 shows the
 * items as a horizontally scrolling LazyRow, and every other mode renders them through
 * AppColors.LazyTrackList. Each branch first checks the Compose change flags and skips the group
 * when they allow it and the composer is skipping. The mode 1 row builder is remembered across
 * recompositions and rebuilt only when its checked inputs change.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.compose.FoundationJvm;
import kotlin.Unit;

public final class SectionItemContent implements Function3 {
    public final int mode;
    public final List items;
    public final Function2 content;
    public final MutableState isPlaying;
    public final MutableState isFavorite;
    public final MutableState isSelected;

    public SectionItemContent(int i, MutableState observableValue, MutableState observableValue2, MutableState observableValue3, List list, Function2 function2) {
        this.mode = i;
        this.items = list;
        this.content = function2;
        this.isPlaying = observableValue;
        this.isFavorite = observableValue2;
        this.isSelected = observableValue3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Skips only when the flags masked with 0x11 equal 16 and the composer allows
                // skipping. For example, flags of 16 can skip, while flags of 17 or 0 always
                // compose.
                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState observableValue = this.isSelected;
                    List list = this.items;
                    AppColors.LazyTrackList(this.content, this.isPlaying, this.isFavorite, observableValue, list, composer);
                    break;
                }
                break;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 0x11) != 16 || !composer2.getSkipping()) {
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    Arrangement.HorizontalOrVertical columnOptions = FoundationJvm.spacedBy(12);
                    composer2.startReplaceGroup(-1224400529);
                    // Bitwise | instead of || makes every changed call run on each composition, so
                    // the composer reads the same slots every time. changedInstance compares items
                    // by identity, and changed compares by equality.
                    boolean changed = composer2.changedInstance(this.items) | composer2.changed(this.content);
                    MutableState observableValue2 = this.isPlaying;
                    boolean z = changed | composer2.changed(observableValue2) | composer2.changed(this.isFavorite);
                    Object remembered = composer2.rememberedValue();
                    // Composer.Empty means nothing has been remembered yet, as on the first composition.
                    if (z || remembered == Composer.Companion.getEmpty()) {
                        // Rebuilt on the first composition or when items, content, isPlaying or
                        // isFavorite change; the new builder is stored for later passes.
                        remembered = new TrackRowBuilder(1, this.isPlaying, this.isFavorite, this.isSelected, this.items, this.content);
                        composer2.updateRememberedValue(remembered);
                    }
                    // Closes the replace group opened above. It must stay paired with
                    // startReplaceGroup and come before LazyRow.
                    composer2.endReplaceGroup();
                    // The arrangement from spacedBy(12) spaces the row's items, reverseLayout is
                    // false and user scrolling is on. The remembered builder supplies the row's
                    // content.
                    LazyDslKt.LazyRow(null, null, null, false, columnOptions, null, null, true, (Function1) remembered, composer2, 24576, 239);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            // Any mode other than 0 and 1 renders the same track list as mode 0.
            default:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 0x11) != 16 || !composer3.getSkipping()) {
                    MutableState observableValue3 = this.isSelected;
                    List list2 = this.items;
                    AppColors.LazyTrackList(this.content, this.isPlaying, this.isFavorite, observableValue3, list2, composer3);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
