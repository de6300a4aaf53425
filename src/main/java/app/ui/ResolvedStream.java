/*
 * Holds one resolved media stream as an immutable value: its URL, optional headers, MIME type,
 * client, bitrate, content length, itag and signed range. Equality, hashing and the text form all
 * cover these same eight fields.
 */
package app.ui;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ResolvedStream {
	public final String client;
	public final long bitrate, contentLength;
	public final String itag, signedRange, url, mimeType;
	public final Object headers;

	/**
	 * Defaults the MIME type to `application/x-mpegURL`, the client, itag and signed range to
	 * empty strings, and the bitrate and length to -1, keeping only the URL and headers given.
	 */
	public ResolvedStream(String url, Map headers, int i) {
		this(url, headers, "application/x-mpegURL", "", -1L, -1L, "", "");
	}

	public ResolvedStream(String url, Map headers, String mimeType, String client, long bitrate, long contentLength,
			String itag, String signedRange) {
		// Only `url` and `mimeType` are null-checked; `headers` may be null, and both `equals` and
		// `hashCode` accept that.
		Intrinsics.checkNotNullParameter(url, "url");
		Intrinsics.checkNotNullParameter(mimeType, "mimeType");
		this.url = url;
		this.headers = headers;
		this.mimeType = mimeType;
		this.client = client;
		this.bitrate = bitrate;
		this.contentLength = contentLength;
		this.itag = itag;
		this.signedRange = signedRange;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof ResolvedStream))
			return false;
		ResolvedStream other = (ResolvedStream) obj;
		return Intrinsics.areEqual(this.url, other.url)
				&& Intrinsics.areEqual(this.headers, other.headers)
				&& Intrinsics.areEqual(this.mimeType, other.mimeType)
				&& Intrinsics.areEqual(this.client, other.client)
				&& this.bitrate == other.bitrate
				&& this.contentLength == other.contentLength
				&& Intrinsics.areEqual(this.itag, other.itag)
				&& Intrinsics.areEqual(this.signedRange, other.signedRange);
	}

	@Override
	public final int hashCode() {
		// Starts from the URL's hash times 31 plus the headers' hash (0 when null). It multiplies
		// by 31, folds in mimeType, client, bitrate, contentLength and itag through the `hashStep`
		// helpers with factor 31, and finally adds the signed range's hash.
		return this.signedRange.hashCode()
				+ OutlinedHelpers.hashStep(
						OutlinedNodeHelpers.hashStep(
								OutlinedNodeHelpers.hashStep(
										OutlinedHelpers.hashStep(OutlinedHelpers.hashStep(
												((this.headers == null ? 0 : this.headers.hashCode())
														+ (this.url.hashCode()
																* 31))
														* 31,
												31, this.mimeType), 31,
												this.client), 31, this.bitrate),
								31, this.contentLength),
						31, this.itag);
	}

	@Override
	public final String toString() {
		return "Resolved(url=" + this.url + ", headers=" + this.headers
				+ ", mimeType=" + this.mimeType + ", client=" + this.client
				+ ", bitrate=" + this.bitrate + ", contentLength="
				+ this.contentLength + ", itag=" + this.itag + ", signedRange="
				+ this.signedRange + ")";
	}
}
