/*
 * Interface that supplies host-side data to its callers: plane name and version lists per product
 * type, product lookup by name, app version, last known location, the loaded waypoint mission and
 * member login details. It also exposes hooks for handling an invalid token and storing a level
 * under a key.
 */
package dji.fr.bridge;

import com.dji.mapkit.core.models.DJILatLng;

import dji.common.mission.waypoint.WaypointMission;
import dji.fr.model.version.VersionInfo;
import dji.midware.data.config.P3.ProductType;

import java.util.ArrayList;

public interface FrDataBridge {
    String getActivePlaneName(ProductType productType);

    String getAppVersion();

    DJILatLng getLastKnownLocation();

    WaypointMission getLoadedMission();

    ProductType getProductTypeByName(String name);

    String getDJIMemberManager_getUserInputEmail();

    boolean getDJIMemberManager_isLogin();

    String getDJIMemberManager_getUID();

    ArrayList<VersionInfo> getVersionList(ProductType productType);

    void handleTokenInvalid();

    void setLastLevel(String key, String level);
}
