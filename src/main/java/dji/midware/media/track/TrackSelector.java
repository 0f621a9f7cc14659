package dji.midware.media.track;

import android.media.MediaFormat;

import dji.annotation.TypeMarker;
import dji.midware.StringDecoder;

@TypeMarker
public abstract class TrackSelector {
	// cached results of the lookups below, -1 until found
	protected int firstKindTrackIndex = -1;
	protected int secondKindTrackIndex = -1;

	/*
	 * Find the first track whose format value equals the given one
	 */
	public int findTrackIndex(String type) {
		String trackType = null;
		for (int i = 0; i < getTrackCount(); i++) {
			trackType = getTrackFormat(i).getString(StringDecoder.decode(""));
			if (trackType != null && trackType.equals(type)) {
				return i;
			}
		}
		return -1;
	}

	public abstract MediaFormat getTrackFormat(int index);

	public abstract int getTrackCount();

	/*
	 * Find the first track whose format value starts with the first kind
	 */
	public int getFirstKindTrackIndex() {
		if (firstKindTrackIndex < 0) {
			String trackType = null;
			for (int i = 0; i < getTrackCount(); i++) {
				trackType = getTrackFormat(i).getString(StringDecoder.decode(""));
				if (trackType != null) {
					String[] subStr = trackType.split(StringDecoder.decode(""));
					if (subStr[0] != null && subStr[0].equalsIgnoreCase(StringDecoder.decode(""))) {
						firstKindTrackIndex = i;
						break;
					}
				}
			}
		}
		return firstKindTrackIndex;
	}

	/*
	 * Find the first track whose format value starts with the second kind
	 */
	public int getSecondKindTrackIndex() {
		if (secondKindTrackIndex < 0) {
			String trackType = null;
			for (int i = 0; i < getTrackCount(); i++) {
				trackType = getTrackFormat(i).getString(StringDecoder.decode(""));
				if (trackType != null) {
					String[] subStr = trackType.split(StringDecoder.decode(""));
					if (subStr[0] != null && subStr[0].equalsIgnoreCase(StringDecoder.decode(""))) {
						secondKindTrackIndex = i;
						break;
					}
				}
			}
		}
		return secondKindTrackIndex;
	}
}
