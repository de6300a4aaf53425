/*
 * Click action that closes the options, details and sheet panels, then starts a search for the
 * track's artist. It writes the artist into both text states, sets the tab index to 4, and calls
 * onSearch with the artist and the current filter.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResetStateAction implements Function0 {
    public final Track track;
    public final MutableState optionsVisible;
    public final MutableState detailsVisible;
    public final Function2 onSearch;
    public final MutableState sheetVisible;
    public final MutableState searchText;
    public final MutableIntState tabIndex;
    public final MutableState queryText;
    public final MutableState searchFilter;

    public ResetStateAction(Track track, MutableState optionsVisible, MutableState detailsVisible, Function2 onSearch, MutableState sheetVisible, MutableState searchText, MutableIntState tabIndex, MutableState queryText, MutableState searchFilter) {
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
        // One Boolean.FALSE value is used to hide all three panels.
        Boolean hidden = Boolean.FALSE;
        optionsVisible.setValue(hidden);
        detailsVisible.setValue(hidden);
        String artist = track.artist;
        sheetVisible.setValue(hidden);
        // searchText and queryText both get the artist, so the text field and the query agree.
        searchText.setValue(artist);
        tabIndex.setIntValue(4);
        queryText.setValue(artist);
        // The filter is read when the action runs, after the other states are set, so onSearch
        // gets the filter that is current at that moment.
        String filter = (String) searchFilter.getValue();
        onSearch.invoke(artist, filter);
        return Unit.INSTANCE;
    }
}
