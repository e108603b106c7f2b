package com.syletia.laquesis.domain.entities;

/**
 * The app's settings for the experiments library: the market's country code, the brand and the
 * app version, with the environment and whether to log.
 */
public class LaquesisConfig {

    private final String country;
    private final String brand;
    private final String appVersion;
    private Environment environment = Environment.PRODUCTION;
    private boolean log;

    public LaquesisConfig(String country, String brand, String appVersion) {
        this.country = country;
        this.brand = brand;
        this.appVersion = appVersion;
    }

    public LaquesisConfig setLog(boolean log) {
        this.log = log;
        return this;
    }

    public LaquesisConfig setEnvironment(Environment environment) {
        this.environment = environment;
        return this;
    }

    public String getCountry() {
        return country;
    }

    public String getBrand() {
        return brand;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public boolean isLog() {
        return log;
    }
}
