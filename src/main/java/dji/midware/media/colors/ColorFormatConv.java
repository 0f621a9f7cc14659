package dji.midware.media.colors;

import dji.annotation.TypeMarker;

@TypeMarker
public interface ColorFormatConv {
    void convert(byte[] in, byte[] out, int w, int h);
}
