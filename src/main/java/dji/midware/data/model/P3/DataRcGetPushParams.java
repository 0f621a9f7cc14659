package dji.midware.data.model.P3;

public class DataRcGetPushParams {
}
