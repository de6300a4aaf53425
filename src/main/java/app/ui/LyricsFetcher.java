/*
 * Coroutine body that produces a lyrics result for one track and the current player duration,
 * doing all its work synchronously while holding the lock on LyricsProviders.INSTANCE. It reads
 * the karaoke provider setting and names a cache file from the track key, duration and provider.
 * It then tries, in order, a saved lyrics entry in the account's state store (auto mode only), a
 * cache file younger than a week, and finally the LyricsProviders lookups, whose result or an
 * empty placeholder is passed to saveToCache and returned from it. invoke builds a fresh instance
 * through create and runs invokeSuspend, which contains no suspension point. Any Throwable is
 * rethrown unchanged.
 */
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

import androidx.compose.runtime.MutableLongState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

/** Loads lyrics for a track from the saved library, the on-disk cache or the configured provider. */
public final class LyricsFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Serves as the Context for preferences, the cache directory, the account session and the
     * state store.
     */
    public final MainActivity activity;
    public final Track track;
    /**
     * Read once per run; a positive value overrides track.duration both in the cache file name and
     * in the provider queries.
     */
    public final MutableLongState duration;

    public LyricsFetcher(MainActivity activity, Track track, MutableLongState duration, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.track = track;
        this.duration = duration;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LyricsFetcher(this.activity, this.track, this.duration, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a new instance, so the fields are never shared between runs.
        return ((LyricsFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            LyricsProviders repository = LyricsProviders.INSTANCE;
            Context context = this.activity;
            Track track = this.track;
            long durationMs = this.duration.getLongValue();
            synchronized (repository) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(track, "track");
                // Reads the preferences file riff-library-v1 in private mode (0); a missing
                // setting reads as auto.
                String string = context.getSharedPreferences("riff-library-v1", 0).getString("setting:karaokeProvider", "auto");
                if (string == null) {
                    string = "auto";
                }
                // Lowercasing with Locale.ROOT lets a stored LRCLIB match lrclib on any device
                // locale; a value outside the five known names, such as foo, becomes auto.
                String lowerCase = string.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if (!SetsKt.setOf(new String[]{"auto", "lrclib", "megalobiz", "lrcmux", "genius"}).contains(lowerCase)) {
                    lowerCase = null;
                }
                if (lowerCase == null) {
                    lowerCase = "auto";
                }
                File lyricsDir = new File(context.getCacheDir(), "lyrics");
                // The return value of mkdirs is ignored, so an already existing directory is fine.
                lyricsDir.mkdirs();
                // A positive player duration wins: 215400 ms gives 215. Otherwise
                // track.duration is used.
                long seconds = durationMs > 0 ? durationMs / 1000 : track.duration;
                // removePrefix strips favorite: only when the key starts with it. A key
                // favorite:sc-42 with 215 seconds and provider lrclib names
                // sc-42-215-lrclib-v4.json, so every duration and provider pair has its own entry.
                File cacheFile = new File(lyricsDir, StringsKt.removePrefix(track.favoriteKey(), "favorite:") + "-" + seconds + "-" + lowerCase + "-v4.json");
                String accountId = new AccountSession(context).getUserId();
                // The state store is opened for the account id, or for guest when getUserId
                // returns null. The lookup key replaces every favorite: in the track key with
                // lyrics:, so favorite:sc-42 becomes lyrics:sc-42.
                JSONObject saved = new RiffStateStore(context, accountId == null ? "guest" : accountId).getValues().optJSONObject(StringsKt.replace(track.favoriteKey(), "favorite:", "lyrics:", false));
                // A saved entry is used only in auto mode and only when it has at least one line;
                // otherwise the run falls through to the cache check, so an explicit provider
                // choice bypasses saved lyrics.
                if (lowerCase.equals("auto") && saved != null) {
                    JSONArray lines = saved.optJSONArray("lines");
                    if (lines != null && lines.length() > 0) {
                        IntRange lineRange = RangesKt.until(0, lines.length());
                        ArrayList parsedLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(lineRange, 10));
                        IntIterator it = lineRange.iterator();
                        while (it.hasNext()) {
                            // getJSONObject throws if an element is not an object. Through optLong
                            // and optString, a missing timeMs reads as 0 and missing text as an
                            // empty string, and a line without a words array gets an empty word
                            // list.
                            JSONObject line = lines.getJSONObject(it.nextInt());
                            JSONArray words = line.optJSONArray("words");
                            if (words == null) {
                                words = new JSONArray();
                            }
                            long lineTime = line.optLong("timeMs");
                            String lineText = line.optString("text");
                            Intrinsics.checkNotNullExpressionValue(lineText, "optString(...)");
                            IntRange wordRange = RangesKt.until(0, words.length());
                            ArrayList parsedWords = new ArrayList(CollectionsKt.collectionSizeOrDefault(wordRange, 10));
                            IntIterator it2 = wordRange.iterator();
                            while (it2.hasNext()) {
                                JSONObject word = words.getJSONObject(it2.nextInt());
                                long wordTime = word.optLong("timeMs");
                                String wordText = word.optString("text");
                                Intrinsics.checkNotNullExpressionValue(wordText, "optString(...)");
                                parsedWords.add(new LyricWord(wordTime, wordText));
                            }
                            parsedLines.add(new LyricLine(lineTime, lineText, parsedWords));
                        }
                        String source = saved.optString("provider", "Общий текст");
                        Intrinsics.checkNotNullExpressionValue(source, "optString(...)");
                        // This return skips the cache file entirely; when the provider field is
                        // missing, the default label is used.
                        return new Lyrics(parsedLines, "", false, source);
                    }
                }
                // Cached results are reused for one week.
                if (cacheFile.exists() && System.currentTimeMillis() - cacheFile.lastModified() < 604800000L) {
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader reader = new InputStreamReader(new FileInputStream(cacheFile), charset);
                    String cached;
                    try {
                        // On a failed read the reader is passed to closeFinally along with the error,
                        // and the error is rethrown.
                        cached = TextStreamsKt.readText(reader);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(reader, e);
                        }
                    }
                    // close runs only after a successful read; the failure path closes the reader
                    // through closeFinally instead.
                    reader.close();
                    // A cache hit returns with no provider lookup. Malformed JSON makes the
                    // JSONObject constructor throw, and the outer catch rethrows it.
                    return LyricsProviders.parseResult(new JSONObject(cached));
                }
                // Flags 66 are Pattern.CASE_INSENSITIVE (2) plus Pattern.UNICODE_CASE (64). For
                // the title Song (Official Video).MP3 the extension goes first, leaving Song
                // (Official Video); then the bracketed tag and its leading space are removed, and
                // trim gives Song.
                String withoutExtension = Pattern.compile("\\.(mp3|m4a|flac|wav|ogg)$", 66).matcher(track.title).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(withoutExtension, "replaceAll(...)");
                String withoutTags = Pattern.compile("\\s*[\\[(](?:official|audio|lyrics|video)[^\\])]*[\\])]", 66).matcher(withoutExtension).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(withoutTags, "replaceAll(...)");
                String cleanTitle = StringsKt.trim(withoutTags).toString();
                String artist = LyricsProviders.stripChannelSuffix(track.artist);
                Intrinsics.checkNotNullParameter(artist, "<this>");
                Intrinsics.checkNotNullParameter(artist, "missingDelimiterValue");
                // Only the first of several comma-separated artists is searched for.
                int comma = StringsKt.indexOf(artist, ",", 0, false);
                if (comma != -1) {
                    artist = artist.substring(0, comma);
                    Intrinsics.checkNotNullExpressionValue(artist, "substring(...)");
                }
                // Trimming removes the spaces left by the split, so Artist A , Artist B gives
                // Artist A.
                String mainArtist = StringsKt.trim(artist).toString();
                // Megalobiz and Genius search this single joined string, while LRCLIB and LRCMux
                // receive the title, artist and seconds separately.
                String query = cleanTitle + " " + mainArtist;
                // A named provider is queried once. A null answer is replaced by an empty
                // placeholder with a provider-specific message, and either way the result is
                // handed to saveToCache.
                if (lowerCase.equals("lrclib")) {
                    JSONObject lrclibResult = LyricsProviders.searchLrclib(cleanTitle, mainArtist, seconds);
                    return LyricsProviders.saveToCache(cacheFile, lyricsDir, context, track, lrclibResult == null ? LyricsProviders.emptyResult("LRCLIB · совпадений нет") : lrclibResult);
                }
                if (lowerCase.equals("megalobiz")) {
                    JSONObject megalobizResult = LyricsProviders.fetchMegalobiz(context, query);
                    return LyricsProviders.saveToCache(cacheFile, lyricsDir, context, track, megalobizResult == null ? LyricsProviders.emptyResult("Megalobiz · синхронный текст не найден") : megalobizResult);
                }
                if (lowerCase.equals("genius")) {
                    JSONObject geniusResult = LyricsProviders.fetchGenius(context, query);
                    return LyricsProviders.saveToCache(cacheFile, lyricsDir, context, track, geniusResult == null ? LyricsProviders.emptyResult("Genius · текст не найден") : geniusResult);
                }
                if (lowerCase.equals("lrcmux")) {
                    // Prefer word timing, then line timing, then plain text.
                    JSONObject wordResult = LyricsProviders.fetchLrcmux(mainArtist, cleanTitle, seconds, "word");
                    JSONObject lineResult = null;
                    // If the word result is synced, it is kept. Otherwise the line query runs and
                    // a synced line result wins. Failing that, the plain query runs: a non-null
                    // plain result wins, then a non-null line result, and only when both are null
                    // does the unsynced or null word result remain.
                    if (!LyricsProviders.hasSyncedLyrics(wordResult)) {
                        lineResult = LyricsProviders.fetchLrcmux(mainArtist, cleanTitle, seconds, "line");
                    }
                    if (!LyricsProviders.hasSyncedLyrics(wordResult)) {
                        if (!LyricsProviders.hasSyncedLyrics(lineResult)) {
                            JSONObject plainResult = LyricsProviders.fetchLrcmux(mainArtist, cleanTitle, seconds, "none");
                            if (plainResult != null) {
                                wordResult = plainResult;
                            } else if (lineResult != null) {
                                wordResult = lineResult;
                            }
                        } else {
                            wordResult = lineResult;
                        }
                    }
                    return LyricsProviders.saveToCache(cacheFile, lyricsDir, context, track, wordResult == null ? LyricsProviders.emptyResult("LRCMux · текст не найден") : wordResult);
                }
                // Auto mode tries synced sources in this order: LRCMux word timing, LRCLIB,
                // Megalobiz, then LRCMux line timing, and returns the first one for which
                // hasSyncedLyrics holds.
                JSONObject wordResult = LyricsProviders.fetchLrcmux(mainArtist, cleanTitle, seconds, "word");
                if (LyricsProviders.hasSyncedLyrics(wordResult)) {
                    return LyricsProviders.saveToCache(cacheFile, lyricsDir, context, track, wordResult);
                }
                JSONObject lrclibResult = LyricsProviders.searchLrclib(cleanTitle, mainArtist, seconds);
                if (LyricsProviders.hasSyncedLyrics(lrclibResult)) {
                    return LyricsProviders.saveToCache(cacheFile, lyricsDir, context, track, lrclibResult);
                }
                JSONObject megalobizResult = LyricsProviders.fetchMegalobiz(context, query);
                if (LyricsProviders.hasSyncedLyrics(megalobizResult)) {
                    return LyricsProviders.saveToCache(cacheFile, lyricsDir, context, track, megalobizResult);
                }
                JSONObject lineResult = LyricsProviders.fetchLrcmux(mainArtist, cleanTitle, seconds, "line");
                if (LyricsProviders.hasSyncedLyrics(lineResult)) {
                    return LyricsProviders.saveToCache(cacheFile, lyricsDir, context, track, lineResult);
                }
                // Without synced lyrics, take the first result that has any text at all.
                Iterator it3 = CollectionsKt.listOfNotNull(new JSONObject[]{lrclibResult, megalobizResult, lineResult, LyricsProviders.fetchLrcmux(mainArtist, cleanTitle, seconds, "none"), LyricsProviders.fetchGenius(context, query)}).iterator();
                JSONObject found;
                while (true) {
                    if (!it3.hasNext()) {
                        found = null;
                        break;
                    }
                    JSONObject candidate = (JSONObject) it3.next();
                    // optString returns an empty string for a missing key, and an empty string
                    // counts as blank.
                    String plainLyrics = candidate.optString("plainLyrics");
                    Intrinsics.checkNotNullExpressionValue(plainLyrics, "optString(...)");
                    // A candidate is skipped only when isBlank holds for both plainLyrics and
                    // syncedLyrics.
                    if (StringsKt.isBlank(plainLyrics)) {
                        String syncedLyrics = candidate.optString("syncedLyrics");
                        Intrinsics.checkNotNullExpressionValue(syncedLyrics, "optString(...)");
                        if (StringsKt.isBlank(syncedLyrics)) {
                            continue;
                        }
                    }
                    found = candidate;
                    break;
                }
                if (found == null) {
                    // When no candidate has text, the empty placeholder is still passed to
                    // saveToCache like any other result.
                    found = LyricsProviders.emptyResult("Совпадений не найдено");
                }
                return LyricsProviders.saveToCache(cacheFile, lyricsDir, context, track, found);
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the method as the same Throwable object; the
            // lock is released as the synchronized block exits.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original object is thrown and the RuntimeException
        // return type is never produced; callers write throw sneakyThrow(e) only so the statement
        // ends the method.
        throw (T) thrown;
    }
}
