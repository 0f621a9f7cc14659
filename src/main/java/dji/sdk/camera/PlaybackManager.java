/*
 * An empty public class; it declares no fields, constructors or methods.
 */
package dji.sdk.camera;

public class PlaybackManager {
}
