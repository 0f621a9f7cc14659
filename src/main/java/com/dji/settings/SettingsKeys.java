package com.dji.settings;

import com.dji.annotations.TypeMarker;
import com.dji.constants.PathConstants;
import dji.midware.StringDecoder;

@TypeMarker
public interface SettingsKeys extends PathConstants {

    String keyB = StringDecoder.decode("");

    interface StatusKeys {

        String keyA = StringDecoder.decode("");
        String keyB = StringDecoder.decode("");
        String keyC = StringDecoder.decode("");
        String keyD = StringDecoder.decode("");
        String keyE = StringDecoder.decode("");
        String keyF = StringDecoder.decode("");
        String keyG = StringDecoder.decode("");
    }

    interface ConfigKeys {
        String keyA = StringDecoder.decode("");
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
        String keyL = StringDecoder.decode("");

    }

    interface NetworkKeys {
        String keyA = StringDecoder.decode("");

        String keyB = StringDecoder.decode("");
        String keyC = StringDecoder.decode("");
        String keyD = StringDecoder.decode("");
        String keyE = StringDecoder.decode("");

        String keyF = StringDecoder.decode("");
        String keyG = StringDecoder.decode("");
    }

    interface PairingKeys {
        String keyA = StringDecoder.decode("");
        String keyB = StringDecoder.decode("");
        String keyC = StringDecoder.decode("");
        String keyD = StringDecoder.decode("");
        String keyE = StringDecoder.decode("");
    }

    interface FirmwareKeys {

        String keyA = StringDecoder.decode("");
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
        String keyL = StringDecoder.decode("");
        String keyM = StringDecoder.decode("");
        String keyN = StringDecoder.decode("");
        String keyO = StringDecoder.decode("");
        String keyP = StringDecoder.decode("");
        String keyQ = StringDecoder.decode("");
        String keyR = StringDecoder.decode("");
        String keyS = StringDecoder.decode("");
        String keyT = StringDecoder.decode("");
        String keyU = StringDecoder.decode("");
        String keyV = StringDecoder.decode("");

        String keyW = StringDecoder.decode("");
        String keyX = StringDecoder.decode("");
        String keyY = StringDecoder.decode("");
        String keyZ = StringDecoder.decode("");
        String keyAA = StringDecoder.decode("");
        String keyAB = StringDecoder.decode("");
        String keyAC = StringDecoder.decode("");
        String keyAD = StringDecoder.decode("");
        String keyAE = StringDecoder.decode("");
        String keyAF = StringDecoder.decode("");

        String keyAG = StringDecoder.decode("");
        String keyAH = StringDecoder.decode("");
        String keyAI = StringDecoder.decode("");
        String keyAJ = StringDecoder.decode("");
        String keyAK = StringDecoder.decode("");
        String keyAL = StringDecoder.decode("");

        String keyAM = StringDecoder.decode("");

    }

    interface UpdateKeys {
        String keyA = StringDecoder.decode("");
    }

    interface LogKeys {
        String keyA = StringDecoder.decode("");
    }
}
