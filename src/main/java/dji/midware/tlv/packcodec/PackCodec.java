package dji.midware.tlv.packcodec;

import dji.annotation.TypeMarker;
import dji.midware.tlv.PackFormat;

/**
 * 标识协议包编解码器，具备编码、解码功能
 * 
 */
@TypeMarker
public interface PackCodec {
	
	int getSize();

	
	byte[] encode(PackFormat.Pack pack);

	
	PackFormat.Pack decode(byte[] buffer, int offset, int length);

}
