package dji.midware.data.model.P3;

import dji.midware.data.manager.P3.DataBase;

/**
 * Cancels the flight controller's landing. The request has no data.
 */
public class DataFlycCancelLanding extends DataBase {
}
