package com.ice.shebaoapp_android.config;

public class AppConfig {
    public static String configFileName = "shebaoapp.xml";
}
