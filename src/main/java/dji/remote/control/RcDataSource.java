/*
 * Interface for a remote controller data source. It offers an error callback, active, enabled and
 * connected checks, and a label setter. It also has getters for the mode, identity strings, a name
 * for each product type and a calibration array.
 */
package dji.remote.control;

import dji.midware.data.config.P3.ProductType;
import dji.midware.data.model.P3.DataRcSetMaster;

@dji.annotation.TypeMarker
public interface RcDataSource {

    void onRcError(Throwable error);

    boolean isActive();

    boolean isRcEnabled();

    boolean isRcConnected();

    void setLabel(String label);

    DataRcSetMaster.MODE getMode();

    String getVersion();

    String getSerial();

    String getName();

    String getNameForType(ProductType type);

    String getStatus();

    String getMessage();

    double[] getCalibration();

    String getAddress();

    String getChannel();

}
