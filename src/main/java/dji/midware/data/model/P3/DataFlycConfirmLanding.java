package dji.midware.data.model.P3;

import dji.midware.data.manager.P3.DataBase;

/**
 * Confirms the landing the flight controller waits for. The request has no data.
 */
public class DataFlycConfirmLanding extends DataBase {
}
