package dji.midware.transfer;

import dji.midware.data.config.P3.Ccode;

import java.io.File;

public interface TransferListener {
    public void onProgress(int total, int current);
    public void onSpeed(float speed);
    public void onStatus(int status);
    public void onStop(int total);
    public void onFileReady(int status, File file);
    public void onProgressDetail(int allFileNum, int curFileNum, float allFileSize, float curFileSize);
    public void onConfigured(String fileName, Ccode c);
}
