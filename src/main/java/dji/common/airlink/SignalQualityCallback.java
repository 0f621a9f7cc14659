/*
 * Callback that receives a signal quality value as an integer.
 */
package dji.common.airlink;

@dji.annotation.TypeMarker
public interface SignalQualityCallback {

    void onUpdate(int signalQuality);

}
