/*
 * Packs many small one-argument functions into one Function1 and picks the body by the id given at
 * construction. The bodies fall into groups: cursor readers, case-sensitive prefix tests on
 * strings, JSON field readers, track filters and builders, match scoring on (track, score, weight)
 * triples, and a few converters. Any throwable raised inside, checked ones included, leaves invoke
 * unchanged through sneakyThrow. The RoomDatabase constructor always selects id 0.
 */
package app.data;

import app.ui.LyricLine;
import app.ui.Track;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class MappingLambda implements Function1 {
    /**
     * Selects the switch branch in invoke; ids outside 0 to 28 fall to the default track filter.
     */
    public final int id;

    public MappingLambda(int i) {
        this.id = i;
    }

    public MappingLambda(RoomDatabase config) {
        this.id = 0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.id) {
                case 0:
                    Intrinsics.checkNotNullParameter((DatabaseConfiguration) obj, "config");
                    throw new NotImplementedError();
                case 1: {
                    Cursor cursor = (Cursor) obj;
                    Intrinsics.checkNotNullParameter(cursor, "it");
                    // Advances the cursor one row and reports whether a row was there, so repeated
                    // calls walk the result until false.
                    return Boolean.valueOf(cursor.moveToNext());
                }
                case 2: {
                    Cursor statement = (Cursor) obj;
                    Intrinsics.checkNotNullParameter(statement, "statement");
                    ArrayList<Integer> ids = new ArrayList<>();
                    // Reads column 0 of every remaining row; a long outside int range wraps when
                    // narrowed, and no rows give an empty array.
                    while (statement.moveToNext()) {
                        ids.add((int) statement.getLong(0));
                    }
                    return CollectionsKt.toIntArray(ids);
                }
                case 3: {
                    MatchResult match = (MatchResult) obj;
                    Intrinsics.checkNotNullParameter(match, "it");
                    String group = match.getValue();
                    Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                    // Unparsable text, or digits beyond long range, give null and so 0: "42"
                    // yields 42, while "99999999999999999999" yields 0.
                    Long number = StringsKt.toLongOrNull(group);
                    return Long.valueOf(number != null ? number.longValue() : 0L);
                }
                case 4: {
                    String value = (String) obj;
                    Intrinsics.checkNotNull(value);
                    // The prefix match uses ignoreCase false, so "Playlist:1" gives false; case 6
                    // runs the same test.
                    return Boolean.valueOf(StringsKt.startsWith(value, "playlist:", false));
                }
                case 5:
                    // getString throws JSONException when "name" is absent, and that exception
                    // propagates unchanged.
                    return ((JSONObject) obj).getString("name");
                case 6: {
                    String value = (String) obj;
                    Intrinsics.checkNotNull(value);
                    return Boolean.valueOf(StringsKt.startsWith(value, "playlist:", false));
                }
                case 7: {
                    String value = (String) obj;
                    Intrinsics.checkNotNull(value);
                    // Tests for a fixed URL prefix, case-sensitively.
                    return Boolean.valueOf(StringsKt.startsWith(value, "https://music.yandex.", false));
                }
                case 8: {
                    String value = (String) obj;
                    Intrinsics.checkNotNull(value);
                    // "playlist:" and "playlist-part:" differ at the ninth character, so case 4
                    // rejects "playlist-part:x".
                    return Boolean.valueOf(StringsKt.startsWith(value, "playlist-part:", false));
                }
                case 9: {
                    String value = (String) obj;
                    Intrinsics.checkNotNull(value);
                    return Boolean.valueOf(StringsKt.startsWith(value, "rating:", false));
                }
                case 10:
                    // optInt gives 0 for a missing or unconvertible value, so only an explicit -1
                    // yields true.
                    return Boolean.valueOf(((JSONObject) obj).optInt("value") == -1);
                case 11: {
                    // optJSONObject gives null when "track" is missing or is not an object, and
                    // the branch then returns null instead of a key.
                    JSONObject trackJson = ((JSONObject) obj).optJSONObject("track");
                    if (trackJson != null) {
                        // Reading the static field makes sure Track is initialised.
                        Regex pattern = Track.titleNoiseRegex;
                        return Track.fromJson(trackJson).identityKey();
                    }
                    return null;
                }
                case 12: {
                    String value = (String) obj;
                    Intrinsics.checkNotNull(value);
                    return Boolean.valueOf(StringsKt.startsWith(value, "genre:", false));
                }
                case 13:
                    // optBoolean treats a missing key as false; cases 17 and 21 repeat this test.
                    return Boolean.valueOf(((JSONObject) obj).optBoolean("selected"));
                case 14:
                    return ((JSONObject) obj).getString("name");
                case 15: {
                    String value = (String) obj;
                    Intrinsics.checkNotNull(value);
                    return Boolean.valueOf(StringsKt.startsWith(value, "play:", false));
                }
                case 16: {
                    String value = (String) obj;
                    Intrinsics.checkNotNull(value);
                    return Boolean.valueOf(StringsKt.startsWith(value, "favorite:", false));
                }
                case 17:
                    return Boolean.valueOf(((JSONObject) obj).optBoolean("selected"));
                case 18: {
                    // Same lookup as case 11, but returns the whole Track rather than its identity
                    // key.
                    JSONObject trackJson = ((JSONObject) obj).optJSONObject("track");
                    if (trackJson != null) {
                        // Reading the static field makes sure Track is initialised.
                        Regex pattern = Track.titleNoiseRegex;
                        return Track.fromJson(trackJson);
                    }
                    return null;
                }
                case 19: {
                    Track track = (Track) obj;
                    Intrinsics.checkNotNullParameter(track, "it");
                    // areEqual handles null, so a track with no source counts as non-local and
                    // passes; the default branch repeats this test.
                    return Boolean.valueOf(!Intrinsics.areEqual(track.source, "local"));
                }
                case 20: {
                    String value = (String) obj;
                    Intrinsics.checkNotNull(value);
                    return Boolean.valueOf(StringsKt.startsWith(value, "artist:", false));
                }
                case 21:
                    return Boolean.valueOf(((JSONObject) obj).optBoolean("selected"));
                case 22: {
                    LyricLine line = (LyricLine) obj;
                    Intrinsics.checkNotNullParameter(line, "it");
                    // False only for a line with blank text and an empty words list, so plain
                    // timed lines and word-timed lines pass.
                    return Boolean.valueOf(!(StringsKt.isBlank(line.text) && ((Collection) line.words).isEmpty()));
                }
                case 23: {
                    Throwable error = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(error, "it");
                    // Steps one level down a cause chain; the result is null at the bottom.
                    return error.getCause();
                }
                case 24:
                    Intrinsics.checkNotNullParameter((String) obj, "it");
                    return new Object();
                case 25:
                    Intrinsics.checkNotNullParameter((String) obj, "it");
                    return new Object();
                case 26: {
                    Triple item = (Triple) obj;
                    Intrinsics.checkNotNullParameter(item, "<destruct>");
                    double score = ((Number) item.getSecond()).doubleValue();
                    double weight = ((Number) item.getThird()).doubleValue();
                    // Accepts a score of at least 0.78 when the weight is at least 0.2, or any
                    // score of 0.98 or more: (0.85, 0.1) fails, (0.99, 0.1) passes and (0.8, 0.3)
                    // passes.
                    return Boolean.valueOf(score >= 0.78d && (weight >= 0.2d || score >= 0.98d));
                }
                case 27: {
                    Triple item = (Triple) obj;
                    Intrinsics.checkNotNullParameter(item, "<destruct>");
                    // Blends score and weight 76 to 24: a score of 0.9 with a weight of 0.5 gives
                    // 0.684 + 0.12 = 0.804, paired with the track.
                    return new Pair((Track) item.getFirst(), (((Number) item.getSecond()).doubleValue() * 0.76d) + (((Number) item.getThird()).doubleValue() * 0.24d));
                }
                case 28:
                    Intrinsics.checkNotNullParameter((String) obj, "it");
                    return new Object();
                default: {
                    Track track = (Track) obj;
                    Intrinsics.checkNotNullParameter(track, "it");
                    return Boolean.valueOf(!Intrinsics.areEqual(track.source, "local"));
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler, and callers see
            // the original throwable with its type and stack trace.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
