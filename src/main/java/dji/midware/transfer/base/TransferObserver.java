package dji.midware.transfer.base;

import dji.annotation.TypeMarker;
import dji.midware.data.config.P3.Ccode;

@TypeMarker
public interface TransferObserver {
    
    void onStart();

    void onPartProgress(int total, int current);

    void onSpeedUpdate(float speed);

    void onFinished(TransferFile file);
    
    void onFileAdded(TransferFile file, String desName, Ccode c);
}
