/*
 * Key names of the Wi-Fi air link. When this class is passed to registerCatalog, each public
 * static String field becomes a name that methods may carry.
 */
package dji.sdksharedlib.keycatalog.airlink;

/**
 * The key names of the Wi-Fi air link.
 */
public class WifiKeys {

    public static final String FREQUENCY_BAND = "FrequencyBand";
    public static final String SSID = "SSID";
    public static final String PASSWORD = "Password";
    public static final String COUNTRY_CODE_FROM_RC = "CountryCodeFromRc";
    public static final String COUNTRY_CODE_FROM_SKY = "CountryCodeFromSky";
    public static final String SELECTION_MODE = "SelectionMode";
    public static final String REBOOT = "Reboot";
}
