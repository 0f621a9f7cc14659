package dji.internal.network;

public class DJIFeatureFlags {
}
