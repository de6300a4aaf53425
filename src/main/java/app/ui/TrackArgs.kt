// Stand-in: the Kotlin forms of app.ui.Track that its Kotlin callers use (construction with named
// and default arguments, and copy), which the Java class cannot offer. The defaults are those of
// Track's mask constructor. duration comes before genre only so that this signature differs from
// the constructor's; callers name every argument after artist.
@file:JvmName("TrackArgs")

package app.ui

fun Track(
    id: String,
    uri: String,
    title: String,
    artist: String,
    duration: Long = 0L,
    genre: String = "",
    source: String = "local",
    artwork: String = "",
): Track = Track(id, uri, title, artist, genre, source, artwork, duration, 0)

fun Track.copy(
    id: String = this.id,
    uri: String = this.uri,
    title: String = this.title,
    artist: String = this.artist,
    genre: String = this.genre,
    source: String = this.source,
    artwork: String = this.artwork,
    duration: Long = this.duration,
): Track = Track(id, uri, title, artist, genre, source, artwork, duration, 0)
