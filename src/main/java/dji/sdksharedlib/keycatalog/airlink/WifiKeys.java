package dji.sdksharedlib.keycatalog.airlink;

public class WifiKeys {
}
