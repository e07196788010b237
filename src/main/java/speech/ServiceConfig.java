/*
 * Holds the gateway connection and credential settings as plain public fields, with getters for
 * reading them back. The nested Builder collects the same eight values through chained with...
 * calls. build() copies each value onto a new ServiceConfig, so one Builder can produce several
 * configs. Builder defaults differ from the bare constructor. A built config gets port -1 and
 * scheme "http" unless they are set. A config made with new ServiceConfig() keeps Java defaults:
 * port 0 and a null scheme.
 */
package speech;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Server Configuration
 */
public class ServiceConfig {

    /**
     * Constant strings kept for callers; no method of this class reads or compares against them.
     */
    public static final String JWS_TYPE = "jws";
    public static final String HASH_ALGORITHM = "hashcode";

    public String applicationKey;
    public String authenticationType;
    public String authenticationData;
    public String verificationCode;
    public String gateWayAddress;
    public int gateWayPort;
    public String gateWayPath;
    public String gateWayScheme;


    /**
     * Server config marker.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ConfigMarker { }


    public ServiceConfig() {
        super();
    }


    public String getApplicationKey() {
        return applicationKey;
    }


    public String getAuthenticationData() {
        return authenticationData;
    }


    public String getAuthenticationType() {
        return authenticationType;
    }


    public String getGateWayAddress() {
        return gateWayAddress;
    }


    public String getGateWayPath() {
        return gateWayPath;
    }


    public int getGateWayPort() {
        return gateWayPort;
    }


    public String getGateWayScheme() {
        return gateWayScheme;
    }


    public String getVerificationCode() {
        return verificationCode;
    }


    public static class Builder {

        public String applicationKey;
        public String authenticationType;
        public String authenticationData;
        public String verificationCode;
        public String gateWayAddress;
        /**
         * -1 marks a port that was never set. build() copies it with no check, so a config built
         * without withGateWayPort carries -1 as its port.
         */
        public int gateWayPort = -1;
        public String gateWayPath;
        /**
         * Copied into the config unless withGateWayScheme overrides it; a null passed to that
         * method is copied as well.
         */
        public String gateWayScheme = "http";

        /**
         * Makes a fresh config on each call. The builder keeps its values, so later with... calls
         * change only configs built after them, never ones already returned.
         */
        public ServiceConfig build() {
            ServiceConfig config = new ServiceConfig();
            config.applicationKey = this.applicationKey;
            config.authenticationType = this.authenticationType;
            config.authenticationData = this.authenticationData;
            config.verificationCode = this.verificationCode;
            config.gateWayAddress = this.gateWayAddress;
            config.gateWayPort = this.gateWayPort;
            config.gateWayPath = this.gateWayPath;
            config.gateWayScheme = this.gateWayScheme;
            return config;
        }


        /**
         * Each with... method stores one value and returns this so calls chain, e.g. new
         * Builder().withGateWayAddress(a).withGateWayPort(443).build() gives port 443 and scheme
         * "http".
         */
        public Builder withApplicationKey(String value) {
            this.applicationKey = value;
            return this;
        }


        public Builder withAuthenticationData(String value) {
            this.authenticationData = value;
            return this;
        }


        public Builder withAuthenticationType(String value) {
            this.authenticationType = value;
            return this;
        }


        public Builder withGateWayAddress(String value) {
            this.gateWayAddress = value;
            return this;
        }


        public Builder withGateWayPath(String value) {
            this.gateWayPath = value;
            return this;
        }


        public Builder withGateWayPort(int value) {
            this.gateWayPort = value;
            return this;
        }


        public Builder withGateWayScheme(String value) {
            this.gateWayScheme = value;
            return this;
        }


        public Builder withVerificationCode(String value) {
            this.verificationCode = value;
            return this;
        }

    }

}
