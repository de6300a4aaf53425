package app.ui

/**
 * Builds a short list of artist queries for recommendations.
 *
 * The primary list merges two random entries of the favourite artists with the four most frequent
 * artists among non-local tracks. If it is empty, the artists of the three most recent tracks
 * are used, then the artists of the selected tracks, and finally a neutral "popular music" query.
 */
internal fun recommendationBuilder(library: MusicLibrary): List<String> {
    // Shuffled, so each call may pick different entries; yields fewer than two if the list is
    // shorter.
    val removed = library.favoriteArtists.shuffled().take(2)
    val recentArtists = library.recentTracks.asSequence()
        .take(3)
        .map { it.artist }
        .filter { it.isNotBlank() }
        .distinct()
        .toList()
    val allTracks = library.tracks
    val selectedIds = library.likedIds
    // take(3) runs before the blank filter, so blank artists can leave fewer than three.
    val selectedArtists = allTracks
        .filter { it.id in selectedIds }
        .take(3)
        .map { it.artist }
        .filter { it.isNotBlank() }
        .distinct()
    // Ties in count keep their first-seen order, since the sort is stable.
    val baseArtists = library.removeStaleLocalTracks()
        .asSequence()
        .flatMap { it.second.asSequence() }
        .filter { it.source != "local" }
        .groupingBy { it.artist }
        .eachCount()
        .entries
        .sortedByDescending { it.value }
        .take(4)
        .map { it.key }
        .toList()
    // Removed entries come first, so distinct keeps them; 2 + 4 can reach 6, hence the cap of 5.
    val artists = (removed + baseArtists)
        .distinct()
        .take(5)
    // Each fallback is used only when everything before it is empty.
    val candidates = artists.ifEmpty { recentArtists }.ifEmpty { selectedArtists }
    return candidates.ifEmpty {
        listOf("популярная музыка")
    }
}
