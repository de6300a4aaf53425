package app.ui;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import java.security.MessageDigest;
import java.util.Locale;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class Track {
    public final String id;
    public final String uri;
    public final String title;
    public final String artist;
    public final String genre;
    public final String source;
    public final String artwork;
    public final long duration;
    /**
     * Matches only at the very end of the lowercased title. For example, "song.mp3" loses ".mp3",
     * but "song.mp3 (live)" keeps it.
     */
    public static final Regex audioExtensionRegex = new Regex("\\.(mp3|m4a|flac|wav|ogg)$");
    /**
     * Removes a bracketed or parenthesized tag that starts with one of these words, together with
     * the whitespace before it. For example, "song (official video)" becomes "song".
     */
    public static final Regex titleNoiseRegex = new Regex("\\s*[\\[(](?:official|audio|lyrics|video|visualizer|hd|4k)[^\\])]*[\\])]");
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();

    public Track(String id, String uri, String title, String artist, String genre, String source, String artwork, long duration) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intrinsics.checkNotNullParameter(genre, "genre");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(artwork, "artwork");
        this.id = id;
        this.uri = uri;
        this.title = title;
        this.artist = artist;
        this.genre = genre;
        this.source = source;
        this.artwork = artwork;
        this.duration = duration;
    }

    // Set bits in mask replace genre, source, artwork and duration with their defaults.
    public Track(String id, String uri, String title, String artist, String genre, String source, String artwork, long duration, int mask) {
        // For example, mask 48 (16 and 32 set) gives genre "" and source "local", and keeps the
        // given artwork and duration.
        this(id, uri, title, artist, (mask & 16) != 0 ? "" : genre, (mask & 32) != 0 ? "local" : source, (mask & 64) != 0 ? "" : artwork, (mask & 128) != 0 ? 0L : duration);
    }

    // Set bits in mask keep the track's own values; genre is always kept and source otherwise becomes "ytmusic".
    public static Track copy(Track track, String id, String uri, String title, String artist, String artwork, long duration, int mask) {
        // For example, mask 3 keeps the track's id and uri and takes title and artist from the
        // arguments. Bit 16 has no effect here.
        return new Track((mask & 1) != 0 ? track.id : id, (mask & 2) != 0 ? track.uri : uri, (mask & 4) != 0 ? track.title : title, (mask & 8) != 0 ? track.artist : artist, track.genre, (mask & 32) != 0 ? track.source : "ytmusic", (mask & 64) != 0 ? track.artwork : artwork, (mask & 128) != 0 ? track.duration : duration);
    }

    /**
     * Traced example: "Ёлка (Official Audio).mp3" is lowercased, ё becomes е, ".mp3" is stripped,
     * then " (official audio)" is stripped, and only "елка" remains. The extension is removed
     * before the noise tag so that a tag followed by an extension is still removed.
     */
    public final String cleanTitle() {
        String lowercase = this.title.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowercase, "toLowerCase(...)");
        String replaced = StringsKt.replace(lowercase, "ё", "е", false);
        String withoutExtension = audioExtensionRegex.replace(replaced, "");
        String withoutNoise = titleNoiseRegex.replace(withoutExtension, "");
        StringBuilder sb = new StringBuilder();
        // Keeps letters and digits only, dropping spaces and punctuation. For example, "don't
        // stop" becomes "dontstop".
        for (int i = 0; i < withoutNoise.length(); i++) {
            char ch = withoutNoise.charAt(i);
            if (Character.isLetterOrDigit(ch)) {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    /**
     * Depends only on the artist and the title, so the same song from different sources or URIs
     * gets the same key. The result is "favorite:" followed by 64 lowercase hex characters,
     * because SHA-256 yields 32 bytes.
     */
    public final String favoriteKey() {
        try {
            String normalizedArtist = normalizeText(this.artist);
            String cleanedTitle = cleanTitle();
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = OutlinedHelpers.concat(normalizedArtist, "\n", cleanedTitle).getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] digest = messageDigest.digest(bytes);
            // Lowercase hex encoding of the digest.
            char[] hex = new char[digest.length * 2];
            int index = 0;
            for (byte b : digest) {
                int position = index * 2;
                // The & 0xff prevents sign extension for negative bytes. For example, the byte
                // 0xA7 gives high nibble 10 ('a') and low nibble 7 ('7').
                hex[position] = hexDigits[(b & 0xff) >>> 4];
                hex[position + 1] = hexDigits[b & 0xf];
                index++;
            }
            return "favorite:".concat(new String(hex));
        } catch (Throwable thrown) {
            // MessageDigest.getInstance declares the checked NoSuchAlgorithmException, and this
            // rethrows it without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public final String getId() {
        return this.id;
    }

    public final String identityKey() {
        // Built from the same normalized artist and cleaned title as favoriteKey, but without
        // hashing.
        return OutlinedHelpers.identityKey(normalizeText(this.artist), cleanTitle());
    }

    /**
     * Applies the same lowercasing, ё-to-е replacement and letter-or-digit filter as cleanTitle,
     * but removes no extension or noise tags.
     */
    public static String normalizeText(String text) {
        String lowercase = text.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowercase, "toLowerCase(...)");
        String replaced = StringsKt.replace(lowercase, "ё", "е", false);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < replaced.length(); i++) {
            char ch = replaced.charAt(i);
            if (Character.isLetterOrDigit(ch)) {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    public final JSONObject toJson() throws JSONException {
        // Writes all eight fields, so fromJson can read back an identical Track.
        return new JSONObject().put("id", this.id).put("uri", this.uri).put("title", this.title).put("artist", this.artist).put("genre", this.genre).put("source", this.source).put("artwork", this.artwork).put("duration", this.duration);
    }

    public final MediaItem toMediaItem(String mimeType) {
        // With no explicit type, ytmusic and youtube tracks are treated as "audio/mp4" and every
        // other source as HLS.
        String resolvedMimeType = mimeType == null ? (SetsKt.setOf(new String[]{"ytmusic", "youtube"}).contains(this.source) ? "audio/mp4" : "application/x-mpegURL") : mimeType;
        boolean isHls = resolvedMimeType.equals("application/x-mpegURL");
        MediaItem.Builder itemBuilder = new MediaItem.Builder();
        String mediaId = this.id;
        Uri playbackUri = this.source.equals("local") ? Uri.parse(this.uri) : Uri.parse("riffstream://audio").buildUpon().appendQueryParameter("url", this.uri).appendQueryParameter("hls", String.valueOf(isHls)).appendQueryParameter("mode", isHls ? "hls" : "progressive").appendQueryParameter("source", this.source).appendQueryParameter("title", this.title).appendQueryParameter("artist", this.artist).build();
        // Only these four sources pass the resolved MIME type to the item. For any other source it
        // is set to null.
        boolean keepsMimeType = SetsKt.setOf(new String[]{"soundcloud", "ytmusic", "youtube", "match"}).contains(this.source);
        MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
        metadataBuilder.setTitle(this.title);
        metadataBuilder.setDisplayTitle(this.title);
        metadataBuilder.setArtist(this.artist);
        metadataBuilder.setSubtitle(this.artist);
        metadataBuilder.setAlbumArtist(this.artist);
        String artworkUrl = StringsKt.isBlank(this.artwork) ? null : this.artwork;
        // A blank artwork gives no artwork URI. Otherwise "-large." in the URL is replaced with
        // "-t500x500." to request a larger image.
        metadataBuilder.setArtworkUri(artworkUrl != null ? Uri.parse(StringsKt.replace(artworkUrl, "-large.", "-t500x500.", false)) : null);
        metadataBuilder.setMediaType(MediaMetadata.MEDIA_TYPE_MUSIC);
        metadataBuilder.setIsBrowsable(Boolean.FALSE);
        metadataBuilder.setIsPlayable(Boolean.TRUE);
        MediaMetadata mediaMetadata = metadataBuilder.build();
        itemBuilder.setUri(playbackUri).setMimeType(keepsMimeType ? resolvedMimeType : null);
        return itemBuilder.setMediaId(mediaId).setMediaMetadata(mediaMetadata).build();
    }

    /** Reads a track written by toJson; genre, source, artwork and duration may be missing. */
    public static Track fromJson(JSONObject json) throws JSONException {
        // id, uri, title and artist are required, and getString throws JSONException if any of
        // them is missing.
        return new Track(json.getString("id"), json.getString("uri"), json.getString("title"), json.getString("artist"), json.optString("genre", ""), json.optString("source", "local"), json.optString("artwork", ""), json.optLong("duration", 0L));
    }

    public String toString() {
        return "Track(id=" + this.id + ", uri=" + this.uri + ", title=" + this.title + ", artist=" + this.artist + ", genre=" + this.genre + ", source=" + this.source + ", artwork=" + this.artwork + ", duration=" + this.duration + ")";
    }

    public int hashCode() {
        int idHash = this.id.hashCode();
        // The hash chains all string fields through OutlinedHelpers.hashStep, starting from the
        // id, and folds in the duration by XORing its two 32-bit halves.
        int combined = OutlinedHelpers.hashStep(OutlinedHelpers.hashStep(OutlinedHelpers.hashStep(OutlinedHelpers.hashStep(OutlinedHelpers.hashStep(OutlinedHelpers.hashStep(idHash * 31, 31, this.uri), 31, this.title), 31, this.artist), 31, this.genre), 31, this.source), 31, this.artwork);
        long value = this.duration;
        return combined + ((int) (value ^ (value >>> 32)));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Track)) {
            return false;
        }
        Track track = (Track) obj;
        // Equal only when all eight fields match. Two copies of the same song from different
        // sources are therefore unequal, even though their identity and favorite keys match.
        if (!Intrinsics.areEqual(this.id, track.id) || !Intrinsics.areEqual(this.uri, track.uri) || !Intrinsics.areEqual(this.title, track.title) || !Intrinsics.areEqual(this.artist, track.artist) || !Intrinsics.areEqual(this.genre, track.genre) || !Intrinsics.areEqual(this.source, track.source) || !Intrinsics.areEqual(this.artwork, track.artwork) || this.duration != track.duration) {
            return false;
        }
        return true;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
