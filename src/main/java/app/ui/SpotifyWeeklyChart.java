/*
 * Immutable value for one weekly chart: its label, tracks, fetch time, a stale flag and an
 * optional refresh error. Equality and hashing use all five fields. withRefreshError builds the
 * stale form of an existing chart.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SpotifyWeeklyChart {

	public final String weekLabel;
	public final List  tracks;
	public final long  fetchedAt;
	/**
	 * Set to true by withRefreshError. Otherwise it takes whatever the constructor is given.
	 */
	public final boolean isStale;
	/**
	 * May be null. equals and hashCode both handle the null case.
	 */
	public final String refreshError;

	public SpotifyWeeklyChart(String weekLabel, List tracks,
	                          long fetchedAt, boolean isStale, String refreshError) {
		this.weekLabel = weekLabel;
		this.tracks = tracks;
		this.fetchedAt = fetchedAt;
		this.isStale = isStale;
		this.refreshError = refreshError;
	}

	/**
	 * Keeps label, tracks and fetchedAt, forces isStale to true and replaces any earlier error
	 * with error. A null label or track list in the source makes the checks throw.
	 */
	public static SpotifyWeeklyChart withRefreshError(SpotifyWeeklyChart spotifyWeeklyChart, String error) {
		String weekLabel = spotifyWeeklyChart.weekLabel;
		List tracks = spotifyWeeklyChart.tracks;
		long fetchedAt = spotifyWeeklyChart.fetchedAt;
		Intrinsics.checkNotNullParameter(weekLabel, "weekLabel");
		Intrinsics.checkNotNullParameter(tracks, "tracks");
		return new SpotifyWeeklyChart(weekLabel, tracks, fetchedAt, true, error);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (other instanceof SpotifyWeeklyChart) {
			SpotifyWeeklyChart o = (SpotifyWeeklyChart) other;
			if (Intrinsics.areEqual(this.weekLabel, o.weekLabel)
					&& Intrinsics.areEqual(this.tracks, o.tracks)
					&& this.fetchedAt == o.fetchedAt
					&& this.isStale == o.isStale
					&& Intrinsics.areEqual(this.refreshError, o.refreshError)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Each field is folded in with a 31 multiplier. Example: a label hash of 1 and a tracks
		// hash of 2 give (1 × 31 + 2) × 31 = 1023 before fetchedAt and isStale are added.
		int h = this.weekLabel.hashCode() * 31;
		int hash = (h + this.tracks.hashCode()) * 31;
		int result = OutlinedNodeHelpers.hashStep(OutlinedNodeHelpers.hashStep(hash, 31,
				this.fetchedAt), 31, this.isStale);
		String refreshError = this.refreshError;
		// A null refreshError adds 0.
		return result + (refreshError == null ? 0 : refreshError.hashCode());
	}

	@Override
	public String toString() {
		return "SpotifyWeeklyChart(weekLabel=" + this.weekLabel + ", tracks=" + this.tracks + ", fetchedAt=" + this.fetchedAt + ", isStale=" + this.isStale + ", refreshError=" + this.refreshError + ")";
	}
}
