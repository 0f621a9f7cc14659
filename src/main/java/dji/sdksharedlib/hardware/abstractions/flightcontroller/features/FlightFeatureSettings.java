/*
 * Abstract base for the flight controller's feature settings, such as ActiveTrack options, gesture
 * control, obstacle avoidance, vision positioning and backward flying. Each abstract method is
 * bound to a string key by a SetKey or GetKey annotation and reports its outcome through an
 * Abstraction.Callback rather than a return value. init runs base setup, then subscribes the
 * instance to the event bus and caches the shared tracking and controller state objects. destroy
 * reverses this by unsubscribing before base teardown, so init must come first.
 */
package dji.sdksharedlib.hardware.abstractions.flightcontroller.features;

import dji.common.mission.activetrack.ActiveTrackMode;
import dji.annotation.TypeMarker;
import dji.midware.util.EventBusHelper;
import dji.sdksharedlib.hardware.abstractions.Abstraction;
import dji.sdksharedlib.hardware.abstractions.AbstractionBase;
import dji.sdksharedlib.hardware.abstractions.GetKey;
import dji.sdksharedlib.hardware.abstractions.SetKey;
import dji.sdksharedlib.hardware.abstractions.flightcontroller.state.ControllerState;
import dji.sdksharedlib.hardware.abstractions.flightcontroller.state.TrackingState;
import dji.sdksharedlib.keycatalog.FlightFeatureKeys;
import dji.sdksharedlib.store.DeviceStore;

@TypeMarker
public abstract class FlightFeatureSettings extends AbstractionBase {


    /**
     * Both state fields are shared singletons assigned in init, so they are null until init has
     * run.
     */
    protected TrackingState   trackingState;
    protected ControllerState controllerState;

    public FlightFeatureSettings() {
    }

    @Override
    protected void registerKeyCatalog() {
        // Passes the runtime subclass rather than this abstract type, so the FlightFeatureKeys
        // catalog is registered against the concrete implementation that supplies the annotated
        // methods.
        this.registerCatalog(FlightFeatureKeys.class, this.getClass());
    }

    @Override
    public void init(String component, int index, String subComponent, int subIndex, DeviceStore store, Abstraction.InitCallback initCallback) {
        super.init(component, index, subComponent, subIndex, store, initCallback);
        // Registration happens only after the base init has completed, and it lets subclass event
        // handlers receive bus events until destroy.
        EventBusHelper.register(this);
        this.trackingState = TrackingState.getInstance();
        this.controllerState = ControllerState.getInstance();
    }

    @Override
    public void destroy() {
        // Unsubscribing first means no bus events reach this object while the base teardown runs.
        EventBusHelper.unregister(this);
        super.destroy();
    }

    @SetKey("ActiveTrackMode")
    public abstract void setActiveTrackMode(ActiveTrackMode mode, Abstraction.Callback callback);

    @SetKey("ActiveTrackCircularSpeed")
    public abstract void setActiveTrackCircularSpeed(Float speed, Abstraction.Callback callback);

    @GetKey("ActiveTrackCircularSpeed")
    public abstract void getActiveTrackCircularSpeed(Abstraction.Callback callback);

    @SetKey("ActiveTrackGPSAssistantEnabled")
    public abstract void setActiveTrackGPSAssistantEnabled(Boolean enabled, Abstraction.Callback callback);

    @GetKey("ActiveTrackGPSAssistantEnabled")
    public abstract void getActiveTrackGPSAssistantEnabled(Abstraction.Callback callback);

    @SetKey("AdvancedGestureControlEnabled")
    public abstract void setAdvancedGestureControlEnabled(Boolean enabled, Abstraction.Callback callback);

    @GetKey("AdvancedGestureControlEnabled")
    public abstract void getAdvancedGestureControlEnabled(Abstraction.Callback callback);

    /**
     * This key and IsUserAvoidEnable declare only a SetKey here, with no matching GetKey.
     */
    @SetKey("CollisionAvoidanceEnabled")
    public abstract void setCollisionAvoidanceEnabled(boolean enabled, Abstraction.Callback callback);

    @SetKey("IsUserAvoidEnable")
    public abstract void setIsUserAvoidEnable(boolean enabled, Abstraction.Callback callback);

    @SetKey("VisionPositioningEnabled")
    public abstract void setVisionPositioningEnabled(boolean enabled, Abstraction.Callback callback);

    @GetKey("VisionPositioningEnabled")
    public abstract void getVisionPositioningEnabled(Abstraction.Callback callback);

    @GetKey("RoofAvoidance")
    public abstract void getRoofAvoidance(Abstraction.Callback callback);

    @SetKey("RoofAvoidance")
    public abstract void setRoofAvoidance(boolean enabled, Abstraction.Callback callback);

    @SetKey("ActiveBackwardFlyingEnabled")
    public abstract void setActiveBackwardFlyingEnabled(Boolean enabled, Abstraction.Callback callback);

    @GetKey("ActiveBackwardFlyingEnabled")
    public abstract void getActiveBackwardFlyingEnabled(Abstraction.Callback callback);
}
