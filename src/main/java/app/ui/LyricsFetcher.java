package app.ui;

import android.content.Context;

import io.github.telrenia.riff.android.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

/** Loads lyrics for a track from the saved library, the on-disk cache or the configured provider. */
public final class LyricsFetcher extends T3.i_2 implements Function2 {
    public final MainActivity activity;
    public final Track track;
    public final O.e0_2 duration;

    /**
     * Suspending lookup. b creates a fresh copy for each continuation, so one instance is never
     * resumed twice.
     */
    public LyricsFetcher(MainActivity activity, Track track, O.e0_2 duration, R3.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.track = track;
        this.duration = duration;
    }

    @Override
    public final R3.d_2 b(R3.d_2 continuation, Object obj) {
        return new LyricsFetcher(this.activity, this.track, this.duration, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LyricsFetcher) b((R3.d_2) obj2, (k4.v_2) obj)).g(N3.Unit.a);
    }

    @Override
    public final Object g(Object obj) {
        try {
            X2.a_2.G(obj);
            LyricsFetcher2 repository = LyricsFetcher2.instance;
            Context context = this.activity;
            Track track = this.track;
            long durationMs = this.duration.g();
            // Locks the shared repository, so concurrent lookups run one at a time. That also
            // covers their cache reads.
            synchronized (repository) {
                a4.Intrinsics.e("context", context);
                a4.Intrinsics.e("track", track);
                String string = context.getSharedPreferences("riff-library-v1", 0).getString("setting:karaokeProvider", "auto");
                if (string == null) {
                    string = "auto";
                }
                String lowerCase = string.toLowerCase(Locale.ROOT);
                a4.Intrinsics.d("toLowerCase(...)", lowerCase);
                // A null setting, or a name outside the five known providers, falls back to
                // "auto". The comparison uses the lowercased form.
                if (!O3.m_2.f0(new String[]{"auto", "lrclib", "megalobiz", "lrcmux", "genius"}).contains(lowerCase)) {
                    lowerCase = null;
                }
                if (lowerCase == null) {
                    lowerCase = "auto";
                }
                File lyricsDir = new File(context.getCacheDir(), "lyrics");
                lyricsDir.mkdirs();
                // A positive player duration wins: 215400 ms gives 215. Otherwise
                // track.durationSeconds is used.
                long seconds = durationMs > 0 ? durationMs / 1000 : track.durationSeconds;
                // The file name joins the key, the seconds, the provider and "-v4", for example
                // "<key>-215-lrclib-v4.json". Changing the provider or the duration misses the
                // existing file.
                File cacheFile = new File(lyricsDir, i4.i_2.v0(track.key(), "favorite:") + "-" + seconds + "-" + lowerCase + "-v4.json");
                String accountId = new SessionStore(context).accountId();
                // Without an account id, the state is read from the "guest" store.
                JSONObject saved = new RiffStateStore(context, accountId == null ? "guest" : accountId).load().optJSONObject(i4.p_2.b0(track.key(), "favorite:", "lyrics:"));
                // Saved lyrics apply only in auto mode and only with at least one line. An
                // explicit provider always skips them.
                if (lowerCase.equals("auto") && saved != null) {
                    JSONArray lines = saved.optJSONArray("lines");
                    if (lines != null && lines.length() > 0) {
                        f4.b_2 lineRange = B4.d_2.N(0, lines.length());
                        ArrayList parsedLines = new ArrayList(O3.p_2.i0(lineRange));
                        f4.c_2 it = lineRange.iterator();
                        while (it.k) {
                            JSONObject line = lines.getJSONObject(it.nextInt());
                            JSONArray words = line.optJSONArray("words");
                            // A line without a words array gets no words. A missing timeMs reads
                            // as 0 and missing text reads as "".
                            if (words == null) {
                                words = new JSONArray();
                            }
                            long lineTime = line.optLong("timeMs");
                            String lineText = line.optString("text");
                            a4.Intrinsics.d("optString(...)", lineText);
                            f4.b_2 wordRange = B4.d_2.N(0, words.length());
                            ArrayList parsedWords = new ArrayList(O3.p_2.i0(wordRange));
                            f4.c_2 it2 = wordRange.iterator();
                            while (it2.k) {
                                JSONObject word = words.getJSONObject(it2.nextInt());
                                long wordTime = word.optLong("timeMs");
                                String wordText = word.optString("text");
                                a4.Intrinsics.d("optString(...)", wordText);
                                parsedWords.add(new LyricWord(wordTime, wordText));
                            }
                            parsedLines.add(new LyricLine(lineTime, lineText, parsedWords));
                        }
                        String source = saved.optString("provider", "Общий текст");
                        a4.Intrinsics.d("optString(...)", source);
                        // This return reads and writes no cache file.
                        return new Lyrics(parsedLines, "", false, source);
                    }
                }
                // Cached results are reused for one week.
                if (cacheFile.exists() && System.currentTimeMillis() - cacheFile.lastModified() < 604800000L) {
                    Charset charset = i4.a_2.a;
                    InputStreamReader reader = new InputStreamReader(new FileInputStream(cacheFile), charset);
                    String cached;
                    try {
                        // On a failed read the reader is passed to Y2.F_2.g along with the error,
                        // and the error is rethrown.
                        cached = a.a_2.G(reader);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Y2.F_2.g(reader, e);
                        }
                    }
                    reader.close();
                    return LyricsFetcher2.parse(new JSONObject(cached));
                }
                // Flag 66 is CASE_INSENSITIVE (2) | UNICODE_CASE (64). For example, "Song
                // (Official Video).mp3" ends as "Song".
                String withoutExtension = Pattern.compile("\\.(mp3|m4a|flac|wav|ogg)$", 66).matcher(track.title).replaceAll("");
                a4.Intrinsics.d("replaceAll(...)", withoutExtension);
                // Removes bracketed tags starting with official, audio, lyrics or video anywhere
                // in the title, for example " [Lyrics]".
                String withoutTags = Pattern.compile("\\s*[\\[(](?:official|audio|lyrics|video)[^\\])]*[\\])]", 66).matcher(withoutExtension).replaceAll("");
                a4.Intrinsics.d("replaceAll(...)", withoutTags);
                String cleanTitle = i4.i_2.F0(withoutTags).toString();
                String artist = LyricsFetcher2.cleanArtist(track.artist);
                a4.Intrinsics.e("<this>", artist);
                a4.Intrinsics.e("missingDelimiterValue", artist);
                // Only the first of several comma-separated artists is searched for.
                int comma = i4.i_2.o0(artist, ",", 0, false, 6);
                if (comma != -1) {
                    artist = artist.substring(0, comma);
                    a4.Intrinsics.d("substring(...)", artist);
                }
                // For example, "A feat, B" is searched as "A feat".
                String mainArtist = i4.i_2.F0(artist).toString();
                String query = cleanTitle + " " + mainArtist;
                // An explicit provider makes one search with no fallback. A miss still goes to
                // saveAndParse, as an emptyResult carrying the provider's message.
                if (lowerCase.equals("lrclib")) {
                    JSONObject lrclibResult = LyricsFetcher2.searchLrclib(cleanTitle, mainArtist, seconds);
                    return LyricsFetcher2.saveAndParse(cacheFile, lyricsDir, context, track, lrclibResult == null ? LyricsFetcher2.emptyResult("LRCLIB · совпадений нет") : lrclibResult);
                }
                if (lowerCase.equals("megalobiz")) {
                    JSONObject megalobizResult = LyricsFetcher2.searchMegalobiz(context, query);
                    return LyricsFetcher2.saveAndParse(cacheFile, lyricsDir, context, track, megalobizResult == null ? LyricsFetcher2.emptyResult("Megalobiz · синхронный текст не найден") : megalobizResult);
                }
                if (lowerCase.equals("genius")) {
                    JSONObject geniusResult = LyricsFetcher2.searchGenius(context, query);
                    return LyricsFetcher2.saveAndParse(cacheFile, lyricsDir, context, track, geniusResult == null ? LyricsFetcher2.emptyResult("Genius · текст не найден") : geniusResult);
                }
                if (lowerCase.equals("lrcmux")) {
                    // Prefer word timing, then line timing, then plain text.
                    JSONObject wordResult = LyricsFetcher2.searchLrcmux(mainArtist, cleanTitle, seconds, "word");
                    JSONObject lineResult = null;
                    // The line search runs only when the word result is not synced.
                    if (!LyricsFetcher2.isSynced(wordResult)) {
                        lineResult = LyricsFetcher2.searchLrcmux(mainArtist, cleanTitle, seconds, "line");
                    }
                    // A synced line result wins next. Failing that, a non-null plain result
                    // replaces even an unsynced word result, then a non-null line result does.
                    // Otherwise the word result stays, which may be null.
                    if (!LyricsFetcher2.isSynced(wordResult)) {
                        if (!LyricsFetcher2.isSynced(lineResult)) {
                            JSONObject plainResult = LyricsFetcher2.searchLrcmux(mainArtist, cleanTitle, seconds, "none");
                            if (plainResult != null) {
                                wordResult = plainResult;
                            } else if (lineResult != null) {
                                wordResult = lineResult;
                            }
                        } else {
                            wordResult = lineResult;
                        }
                    }
                    return LyricsFetcher2.saveAndParse(cacheFile, lyricsDir, context, track, wordResult == null ? LyricsFetcher2.emptyResult("LRCMux · текст не найден") : wordResult);
                }
                // In auto mode the order is: LRCMux words, LRCLIB, Megalobiz, LRCMux lines. The
                // first synced result stops the chain.
                JSONObject wordResult = LyricsFetcher2.searchLrcmux(mainArtist, cleanTitle, seconds, "word");
                if (LyricsFetcher2.isSynced(wordResult)) {
                    return LyricsFetcher2.saveAndParse(cacheFile, lyricsDir, context, track, wordResult);
                }
                JSONObject lrclibResult = LyricsFetcher2.searchLrclib(cleanTitle, mainArtist, seconds);
                if (LyricsFetcher2.isSynced(lrclibResult)) {
                    return LyricsFetcher2.saveAndParse(cacheFile, lyricsDir, context, track, lrclibResult);
                }
                JSONObject megalobizResult = LyricsFetcher2.searchMegalobiz(context, query);
                if (LyricsFetcher2.isSynced(megalobizResult)) {
                    return LyricsFetcher2.saveAndParse(cacheFile, lyricsDir, context, track, megalobizResult);
                }
                JSONObject lineResult = LyricsFetcher2.searchLrcmux(mainArtist, cleanTitle, seconds, "line");
                if (LyricsFetcher2.isSynced(lineResult)) {
                    return LyricsFetcher2.saveAndParse(cacheFile, lyricsDir, context, track, lineResult);
                }
                // Without synced lyrics, take the first result that has any text at all.
                Iterator it3 = O3.o_2.e0(new JSONObject[]{lrclibResult, megalobizResult, lineResult, LyricsFetcher2.searchLrcmux(mainArtist, cleanTitle, seconds, "none"), LyricsFetcher2.searchGenius(context, query)}).iterator();
                JSONObject found;
                while (true) {
                    if (!it3.hasNext()) {
                        found = null;
                        break;
                    }
                    JSONObject candidate = (JSONObject) it3.next();
                    String plainLyrics = candidate.optString("plainLyrics");
                    a4.Intrinsics.d("optString(...)", plainLyrics);
                    // A candidate is skipped only when q0 holds for both plainLyrics and
                    // syncedLyrics.
                    if (i4.i_2.q0(plainLyrics)) {
                        String syncedLyrics = candidate.optString("syncedLyrics");
                        a4.Intrinsics.d("optString(...)", syncedLyrics);
                        if (i4.i_2.q0(syncedLyrics)) {
                            continue;
                        }
                    }
                    found = candidate;
                    break;
                }
                if (found == null) {
                    found = LyricsFetcher2.emptyResult("Совпадений не найдено");
                }
                return LyricsFetcher2.saveAndParse(cacheFile, lyricsDir, context, track, found);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, including checked file and JSON errors,
            // without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown. The return type
        // lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
