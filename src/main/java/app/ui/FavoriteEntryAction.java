/*
 * A one-argument callback that records a favourite artist (kind 0) or a favourite genre (any other
 * kind) in the view model's user store. Each record is a JSON object with the name and a selected
 * flag, stored under a prefix plus the lower-cased name. The flag is true only when the name is
 * not already among the current favourites. After writing, the callback copies the view model's
 * current favourites list into the shared MutableState and bumps the integer counter. Any
 * throwable, checked or not, escapes unchanged through sneakyThrow.
 */
package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class FavoriteEntryAction implements Function1 {
    /**
     * 0 selects the artist branch, and every other value takes the genre branch.
     */
    public final int kind;
    public final MusicLibrary viewModel;
    public final androidx.compose.runtime.MutableState state;
    /**
     * Increased by exactly one on every call of either branch, including blank artist input.
     */
    public final androidx.compose.runtime.MutableIntState counter;

    public FavoriteEntryAction(MusicLibrary viewModel, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableIntState counter, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object it) {
        try {
            int i = this.kind;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            androidx.compose.runtime.MutableIntState counter = this.counter;
            androidx.compose.runtime.MutableState state = this.state;
            MusicLibrary viewModel = this.viewModel;
            // The argument must be a String, and any other type fails this cast before any store
            // write.
            String item = (String) it;
            switch (i) {
                case 0:
                    int i2 = MainActivity.$stable;
                    viewModel.getClass();
                    // Artist names are trimmed and then cut to at most 160 characters. For
                    // example, "  Abc  " becomes "Abc".
                    String str = kotlin.text.StringsKt.take(kotlin.text.StringsKt.trim((CharSequence) item).toString(), 160);
                    // A name that is blank after trimming writes nothing, but the state and
                    // counter below are still updated.
                    if (!kotlin.text.StringsKt.isBlank(str)) {
                        RiffStateStore userStore = viewModel.getUserStore();
                        Locale ROOT = Locale.ROOT;
                        String lowerCase = str.toLowerCase(ROOT);
                        // Lower-casing with Locale.ROOT avoids locale-specific case rules, so
                        // "Abc" and "ABC" both map to the key artist:abc.
                        String concat = "artist:".concat(lowerCase);
                        JSONObject put = new JSONObject().put("name", str);
                        Iterable iterable = (Iterable) viewModel.getFavoriteArtists();
                        // Selected only when no existing entry matches the name.
                        boolean z;
                        search: {
                            // An empty collection skips iteration, so with no favourite artists the
                            // entry is always selected.
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                Iterator it2 = iterable.iterator();
                                while (it2.hasNext()) {
                                    // The match ignores case, so an existing favourite "abc" makes
                                    // the input "ABC" produce selected=false.
                                    if (kotlin.text.StringsKt.equals((String) it2.next(), str, true)) {
                                        z = false;
                                        break search;
                                    }
                                }
                            }
                            z = true;
                        }
                        JSONObject put2 = put.put("selected", z);
                        userStore.putValue(concat, put2);
                    }
                    state.setValue(viewModel.getFavoriteArtists());
                    // The state receives a fresh read of getFavoriteArtists after the write, not
                    // the local name.
                    counter.setIntValue(counter.getIntValue() + 1);
                    return unit;
                default:
                    int i3 = MainActivity.$stable;
                    viewModel.getClass();
                    RiffStateStore userStore2 = viewModel.getUserStore();
                    Locale ROOT2 = Locale.ROOT;
                    // Unlike artist names, genre names are neither trimmed nor shortened.
                    String lowerCase2 = item.toLowerCase(ROOT2);
                    String concat2 = "genre:".concat(lowerCase2);
                    // Membership uses contains on the exact string, so unlike the artist branch
                    // the case must match.
                    JSONObject put3 = new JSONObject().put("name", item).put("selected", !viewModel.getFavoriteGenres().contains(item));
                    userStore2.putValue(concat2, put3);
                    state.setValue(viewModel.getFavoriteGenres());
                    counter.setIntValue(counter.getIntValue() + 1);
                    return unit;
            }
        } catch (Throwable e) {
            // Every throwable is rethrown as is, without wrapping, via the helper below.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates. The
        // declared RuntimeException return is never produced and only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
