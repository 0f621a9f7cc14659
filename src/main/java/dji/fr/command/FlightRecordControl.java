package dji.fr.command;

import dji.midware.StringDecoder;

import java.util.List;

public interface FlightRecordControl {
    String dataKey = StringDecoder.decode("");
    String statusKey = StringDecoder.decode("");
    String modeKey = StringDecoder.decode("");
    String recordKey = StringDecoder.decode("");
    String flagKey = StringDecoder.decode("");

    void setRecordType(int type);

    void removeRecordType(int type);

    void setRecording(boolean recording, int type);

    void exportRecords(List<String> recordPathList, int type);

    void reportStatus(boolean recording, int type, int playProgressVal, String pathStr);

    void reportProgress(boolean recording, int type, int playProgressVal, int exportProgressVal, String pathStr);

    void updateRange(int minTime, int maxTime, int sel1, int sel2);

    void reportFile(boolean recording, String cancel, int exportTotalVal, int exportProgressVal, String mExportSpaceStr);

    void reportFileError(boolean recording, String filePath, int recordTotalVal, int progress, String progressStr);

    void reportError(boolean recording, int exportTotalVal, int exportProgressVal, String mExportSpaceStr);
}
