/*
 * Contract that builds a Decoder from a map of ZXing decode hints.
 */
package com.dji.scan.qr;

import com.google.zxing.DecodeHintType;

import java.util.Map;

@dji.annotation.TypeMarker
public interface QrDecoder {

    Decoder decode(Map<DecodeHintType, ?> hints);

}
