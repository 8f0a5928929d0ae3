package com.ice.shebaoapp_android.config;

/**
 * ApiClient reads serverUrl once, on the first Retrofit build; later changes are ignored.
 */
public class AppConfig {
    public static String configFileName = "shebaoapp.xml";
    // Address of the insurance server; the start command and the tests point it at the stand-in.
    public static String serverUrl = "http://203.0.113.10:8008/server/";
}
