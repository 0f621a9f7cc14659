package dji.midware.tlv.framecodec;

import dji.annotation.TypeMarker;
import dji.midware.tlv.FrameFormat;

/**
 * 识别帧编解码器，具备编码、解码功能
 * 
 */
@TypeMarker
public interface FrameCodec {

	
	int getSize();

	
	FrameFormat.Frame decode(byte[] buffer, int offset, int length);

	
	byte[] encode(FrameFormat.Frame frame);
}
