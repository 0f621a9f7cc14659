package dji.internal.network;

public class DJIAnalyticsEvent {
}
