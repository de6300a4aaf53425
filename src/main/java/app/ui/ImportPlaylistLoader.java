/*
 * Reads a file the user picked, through the activity's content resolver, and turns it into a
 * playlist of at most 250 tracks. The content is parsed in one of three ways: as JSON, as a
 * delimited table with a title/artist header, or as lines of the form "Artist — Title". The tracks
 * are filtered and deduplicated, saved through MusicLibrary.savePlaylist, and returned as an
 * ImportedPlaylist. invoke builds a fresh instance through create and runs the body straight away
 * with Unit. invokeSuspend never suspends, and each failure reaches the caller as a thrown
 * exception.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import io.github.telrenia.riff.android.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ImportPlaylistLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create copies these three captured values into each new instance, so every run reads the
     * same context, file and library.
     */
    public final MainActivity $context;
    public final Uri $uri;
    public final MusicLibrary $viewModel;

    public ImportPlaylistLoader(MainActivity mainActivity, Uri uri, MusicLibrary musicLibrary, Continuation continuation) {
        super(2, continuation);
        this.$context = mainActivity;
        this.$uri = uri;
        this.$viewModel = musicLibrary;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Uri uri = this.$uri;
        MusicLibrary musicLibrary = this.$viewModel;
        return new ImportPlaylistLoader(this.$context, uri, musicLibrary, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows at once if the coroutine was resumed with a failure result.
            ResultKt.throwOnFailure(obj);
            // openInputStream can return null, and that case is treated as an unreadable file.
            InputStream input = this.$context.getContentResolver().openInputStream(this.$uri);
            if (input == null) {
                throw new IllegalStateException("Не удалось открыть файл");
            }
            String content;
            try {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                while (true) {
                    int read = input.read(chunk);
                    if (read < 0) {
                        break;
                    }
                    // The size is checked before the chunk is written, so the buffer never holds
                    // more than 5,000,000 bytes. For example, with 4,995,000 bytes buffered, a
                    // read of 8,192 gives 5,003,192 and throws. A file of exactly 5,000,000 bytes
                    // passes.
                    if (buffer.size() + read > 5000000) {
                        throw new IllegalArgumentException("Максимальный размер экспорта — 5 МБ");
                    }
                    buffer.write(chunk, 0, read);
                }
                // The bytes are decoded as UTF-8 only once the whole file has been read.
                content = buffer.toString("UTF-8");
            } catch (Throwable e) {
                // Closes the stream, keeping a failure on close as suppressed, then rethrows.
                CloseableKt.closeFinally(input, e);
                throw e;
            }
            // On success the stream is closed here; the catch above covers the failure path.
            input.close();
            // A second cap, this time on decoded characters rather than raw bytes.
            if (content.length() > 5000000) {
                throw new IllegalArgumentException("Файл слишком большой (максимум 5 МБ)");
            }
            // Only one leading U+FEFF is removed here.
            if (content.startsWith("\uFEFF")) {
                content = content.substring(1);
            }
            ArrayList arrayList = new ArrayList();
            // The JSON branch is taken when the first non-whitespace character is '{' or '['. A
            // leading '[' is parsed as a JSONArray and anything else as a JSONObject, and
            // ChartFetcher.collectTracks receives the result list to add to.
            if (StringsKt.startsWith(StringsKt.trimStart(content).toString(), "{", false) || StringsKt.startsWith(StringsKt.trimStart(content).toString(), "[", false)) {
                ChartFetcher.collectTracks(arrayList, StringsKt.startsWith(StringsKt.trimStart(content).toString(), "[", false) ? new JSONArray(content) : new JSONObject(content));
            } else {
                // Skip a leading byte order mark.
                char[] bom = {65279};
                // If the content is nothing but U+FEFF characters, charSequence stays "" and no
                // lines follow.
                int length = content.length();
                Object charSequence = "";
                int start = 0;
                while (true) {
                    if (start < length) {
                        char ch = content.charAt(start);
                        int matchIndex = -1;
                        int k = 0;
                        while (true) {
                            if (k >= 1) {
                                break;
                            }
                            if (ch == bom[k]) {
                                matchIndex = k;
                                break;
                            }
                            k++;
                        }
                        if (matchIndex >= 0) {
                            start++;
                        } else {
                            charSequence = content.subSequence(start, content.length());
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // lineSequence splits on \n, \r\n and \r. Blank lines are then dropped, so the
                // first kept line is the first line with visible text.
                Iterable lines = SequencesKt.toList(StringsKt.lineSequence(charSequence.toString()));
                ArrayList nonBlankLines = new ArrayList();
                for (Object line : lines) {
                    if (!StringsKt.isBlank((String) line)) {
                        nonBlankLines.add(line);
                    }
                }
                String firstLine = (String) CollectionsKt.firstOrNull(nonBlankLines);
                if (firstLine == null) {
                    firstLine = "";
                }
                // The separator is guessed from the first non-blank line only. For example,
                // "title;artist,album" has one of each, and the tie picks a comma.
                int semicolons = 0;
                for (int i = 0; i < firstLine.length(); i++) {
                    if (firstLine.charAt(i) == ';') {
                        semicolons++;
                    }
                }
                String firstLineForCommas = (String) CollectionsKt.firstOrNull(nonBlankLines);
                if (firstLineForCommas == null) {
                    firstLineForCommas = "";
                }
                int commas = 0;
                for (int i = 0; i < firstLineForCommas.length(); i++) {
                    if (firstLineForCommas.charAt(i) == ',') {
                        commas++;
                    }
                }
                // Semicolon only when the first line has more semicolons than commas.
                char delimiter = semicolons > commas ? ';' : ',';
                String headerLine = (String) CollectionsKt.firstOrNull(nonBlankLines);
                if (headerLine == null) {
                    headerLine = "";
                }
                // Header cells are lowercased with Locale.ROOT, so alias matching does not depend
                // on the device locale.
                List header = ChartFetcher.splitCsvLine(delimiter, headerLine);
                ArrayList columns = new ArrayList(CollectionsKt.collectionSizeOrDefault(header, 10));
                Iterator it = header.iterator();
                while (it.hasNext()) {
                    String lowerCase = ((String) it.next()).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    columns.add(lowerCase);
                }
                // Finds the index of the first column whose whole lowercased text is a title
                // alias. The index is -1 when no column matches.
                Iterator titleIterator = columns.iterator();
                int titleIndex = 0;
                while (true) {
                    if (!titleIterator.hasNext()) {
                        titleIndex = -1;
                        break;
                    }
                    if (CollectionsKt.listOf(new String[]{"title", "track name", "track_name", "trackname", "название", "название трека", "name"}).contains((String) titleIterator.next())) {
                        break;
                    }
                    titleIndex++;
                }
                // The same search as above, this time for an artist alias.
                Iterator artistIterator = columns.iterator();
                int artistIndex = 0;
                while (true) {
                    if (!artistIterator.hasNext()) {
                        artistIndex = -1;
                        break;
                    }
                    if (CollectionsKt.listOf(new String[]{"artist", "artists", "artist name(s)", "artist name", "artist_name", "artistname", "исполнитель"}).contains((String) artistIterator.next())) {
                        break;
                    }
                    artistIndex++;
                }
                // A header is recognized only when both columns are found, and only then is the
                // first line skipped. For example, "Title,Artist,Album" gives title index 0 and
                // artist index 1. A header with only "title" is read as a data row.
                boolean hasHeader = titleIndex >= 0 && artistIndex >= 0;
                List rows = CollectionsKt.drop(nonBlankLines, hasHeader ? 1 : 0);
                Iterator rowIterator = rows.iterator();
                while (rowIterator.hasNext()) {
                    String row = (String) rowIterator.next();
                    List cells = ChartFetcher.splitCsvLine(delimiter, row);
                    // Rows with too few cells fall through to the dash split. For example, with a
                    // header of indices 0 and 1, a row that splits into one cell is tried as
                    // "Artist — Title".
                    if (hasHeader && cells.size() > Math.max(titleIndex, artistIndex)) {
                        arrayList.add(ChartFetcher.buildTrack((String) cells.get(titleIndex), (String) cells.get(artistIndex), ""));
                        continue;
                    }
                    // Fallback for lines of the form "Artist — Title".
                    List parts = new Regex("\\s+[—–-]\\s+").split(row, 0);
                    // Splits on a hyphen, en dash or em dash that has whitespace on both sides.
                    // Only exactly two parts are accepted, so "A - B - C" is skipped. The left
                    // part becomes the artist and the right part the title, both trimmed. For
                    // example, "Queen — Bohemian Rhapsody" gives artist "Queen" and title
                    // "Bohemian Rhapsody".
                    if (parts.size() == 2) {
                        Object first = parts.get(0);
                        arrayList.add(ChartFetcher.buildTrack(StringsKt.trim((String) parts.get(1)).toString(), StringsKt.trim((String) first).toString(), ""));
                    }
                }
            }
            // Drops tracks whose title or artist is blank, whichever parser produced them.
            ArrayList complete = new ArrayList();
            for (Object item : arrayList) {
                Track track = (Track) item;
                if (!StringsKt.isBlank(track.title) && !StringsKt.isBlank(track.artist)) {
                    complete.add(item);
                }
            }
            // Removes duplicates by id and keeps the first occurrence, so file order is preserved.
            HashSet hashSet = new HashSet();
            ArrayList unique = new ArrayList();
            for (Object item : complete) {
                if (hashSet.add(((Track) item).id)) {
                    unique.add(item);
                }
            }
            // The cap of 250 is applied after filtering and deduplication. For example, 300 unique
            // valid rows keep only the first 250.
            List limited = CollectionsKt.take(unique, 250);
            if (limited.isEmpty()) {
                throw new IllegalStateException("Песни не найдены. Нужен CSV с колонками title/artist, JSON с названиями и исполнителями или строки «Исполнитель — Название».");
            }
            // Every import gets the same fixed name and the source tag "file".
            ImportedPlaylist importedPlaylist = new ImportedPlaylist("Импортированный плейлист", "file", limited);
            this.$viewModel.savePlaylist(importedPlaylist);
            return importedPlaylist;
        } catch (Throwable thrown) {
            // Lets checked exceptions such as IOException or JSONException through without
            // wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Runs the body on a new instance, so one instance can be invoked more than once.
        return ((ImportPlaylistLoader) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
