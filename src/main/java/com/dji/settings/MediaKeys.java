package com.dji.settings;

import com.dji.annotations.TypeMarker;
import com.dji.constants.PathConstants;
import dji.midware.StringDecoder;

@TypeMarker
public interface MediaKeys extends PathConstants {


    String keyB = StringDecoder.decode("");
    String keyC = StringDecoder.decode("");
    String keyD = StringDecoder.decode("");
    String keyE = StringDecoder.decode("");
    String keyF = StringDecoder.decode("");
    String keyG = StringDecoder.decode("");
    String keyH = StringDecoder.decode("");
    String keyI = StringDecoder.decode("");
    String keyJ = StringDecoder.decode("");
    String keyK = StringDecoder.decode("");

}
