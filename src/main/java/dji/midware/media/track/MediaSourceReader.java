package dji.midware.media.track;

import android.media.MediaFormat;

import dji.annotation.TypeMarker;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * an interface defines mettods to be performed by a media source reader, this is
 * very similar to the MediaExtractor of Android API
 */
@TypeMarker
public interface MediaSourceReader {

	public boolean isEndOfStream();

	public int getTrackCount();

	public int getSelectedTrack();

	public long getCurrentTimeUs();

	public MediaFormat getTrackFormat(int index);

	public void setDataSource(String dataSource) throws IOException;

	public int readSampleData(ByteBuffer byteBuffer, int offset);

	public void seekTo(long timeUs, int mode);

	public int getSampleTrackIndex();

	public void selectTrack(int index);

	public void unselectTrack(int index);

	public void release();

	public int getFirstKindTrackIndex();

	public int getSecondKindTrackIndex();
}
