package dji.midware.transfer.base;

import java.util.List;

/**
 * 帧数据传输监听器
 *
 */

public interface TransferDataListener {
    
    void onBegin();

    
    void onData(TransferFile file, int frameIdx, byte[] buffer, boolean last);

    
    void onDataList(TransferFile file, int startIdx, int count, List<Integer> errIdxList);

    
    void onEnd();
}
