/*
 * Receives the list of licenses once loading has finished.
 */
package dji.internal.logics.whitelist.callback;

import dji.annotation.TypeMarker;
import dji.internal.logics.whitelist.licenses.License;

import java.util.List;

@TypeMarker
public interface LicenseListCallback {
    void onLicensesLoaded(List<License> list);
}
