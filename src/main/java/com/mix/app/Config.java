/*
 * Loads config.properties from the classpath once, on the first getConfig, and shares it; the
 * typed getters parse the stored string on every call.
 */
package com.mix.app;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

//app的配置，读自config.properties
public class Config extends Properties {

    private static Config config;

    public static Config getConfig() {
        if (config == null) {
            config = new Config();
            try (InputStream in = Config.class.getResourceAsStream("/config.properties")) {
                config.load(in);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return config;
    }

    public String getString(String key) {
        return getProperty(key);
    }

    public int getInt(String key) {
        // A missing key or a non-number throws NumberFormatException.
        return Integer.parseInt(getProperty(key));
    }

    public boolean getBoolean(String key) {
        // A missing value, or any value other than true, gives false.
        return Boolean.parseBoolean(getProperty(key));
    }
}
