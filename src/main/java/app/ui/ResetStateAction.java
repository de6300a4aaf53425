package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResetStateAction implements Function0 {
    public final Track track;
    public final O.Y_2 optionsVisible;
    public final O.Y_2 detailsVisible;
    public final Function2 onSearch;
    public final O.Y_2 sheetVisible;
    public final O.Y_2 searchText;
    public final O.d0_2 tabIndex;
    public final O.Y_2 queryText;
    public final O.Y_2 searchFilter;

    public ResetStateAction(Track track, O.Y_2 optionsVisible, O.Y_2 detailsVisible, Function2 onSearch, O.Y_2 sheetVisible, O.Y_2 searchText, O.d0_2 tabIndex, O.Y_2 queryText, O.Y_2 searchFilter) {
        this.track = track;
        this.optionsVisible = optionsVisible;
        this.detailsVisible = detailsVisible;
        this.onSearch = onSearch;
        this.sheetVisible = sheetVisible;
        this.searchText = searchText;
        this.tabIndex = tabIndex;
        this.queryText = queryText;
        this.searchFilter = searchFilter;
    }

    @Override
    public final Object invoke() {
        int visibility = MusicScreenUi.emptyFlags;
        Boolean hidden = Boolean.FALSE;
        optionsVisible.setValue(hidden);
        detailsVisible.setValue(hidden);
        String artist = track.artist;
        sheetVisible.setValue(hidden);
        searchText.setValue(artist);
        MusicScreenUi.setSelectedIndex(tabIndex, 4);
        queryText.setValue(artist);
        String filter = (String) searchFilter.getValue();
        onSearch.invoke(artist, filter);
        return N3.o_2.a;
    }
}
