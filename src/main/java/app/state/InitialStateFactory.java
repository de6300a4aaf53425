package app.state;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Initial values of the music screen's remembered states (stand-in written from its callers in
 * AppColors: the id picks the state). Id 15 is SettingItem's default no-op click.
 */
public final class InitialStateFactory implements Function0 {
    public final int id;

    public InitialStateFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 5: // selectedTab
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 9: // importUrlInput
            case 10: // searchInput
            case 11: // playlistTab (the library's filter text)
            case 12: // loginCodeInput
            case 17: // genreFilter (the favourite-artist field's text)
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                return Unit.INSTANCE;
            case 16: // chartSelection
                return SnapshotStateKt.mutableStateOf("spotify", SnapshotStateKt.structuralEqualityPolicy());
            case 14: // playerPage (no page open; the tabs reset it to null)
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            default: // 6 playerOpen, 7 playerVisible, 8 queueVisible, 13 mixExpanded
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
