package com.ixnotec.translator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Plain holder of gateway and authentication settings. Instances normally come from
 * NinaServerConfigurationBuilder; a direct new leaves the port 0 and the scheme null instead of
 * the builder defaults.
 */
public class NinaServerConfiguration {
    public static final String HASH_CODE = "hashcode";
    public static final String JWS = "jws";
    public String applicationKey;
    public String authenticationData;
    public String authenticationType;
    public String gateWayAddress;
    public String gateWayPath;
    /**
     * Stays 0 unless set by the builder, which passes -1 through when no port was given.
     */
    public int gateWayPort;
    public String gateWayScheme;
    public String verificationCode;

    /**
     * Gets application key.
     *
     * @return the application key
     */
    public String getApplicationKey() {
        return applicationKey;
    }

    /**
     * Gets authentication data.
     *
     * @return the authentication data
     */
    public String getAuthenticationData() {
        return authenticationData;
    }

    /**
     * Gets authentication type.
     *
     * @return the authentication type
     */
    public String getAuthenticationType() {
        return authenticationType;
    }

    /**
     * Gets gate way address.
     *
     * @return the gate way address
     */
    public String getGateWayAddress() {
        return gateWayAddress;
    }

    /**
     * Gets gate way path.
     *
     * @return the gate way path
     */
    public String getGateWayPath() {
        return gateWayPath;
    }

    /**
     * Gets gate way port.
     *
     * @return the gate way port
     */
    public int getGateWayPort() {
        return gateWayPort;
    }

    /**
     * Gets gate way scheme.
     *
     * @return the gate way scheme
     */
    public String getGateWayScheme() {
        return gateWayScheme;
    }

    /**
     * Gets verification code.
     *
     * @return the verification code
     */
    public String getVerificationCode() {
        return verificationCode;
    }

    /**
     * The type Nina server configuration builder.
     */
    public static class NinaServerConfigurationBuilder {
        public String applicationKey;
        public String authenticationData;
        public String authenticationType;
        public String gateWayAddress;
        public String gateWayPath;
        public int gateWayPort;
        public String gateWayScheme;
        public String verificationCode;

        /**
         * Instantiates a new Nina server configuration builder.
         */
        public NinaServerConfigurationBuilder() {
            // If setGateWayPort is never called, build() copies this -1 unchanged, so
            // getGateWayPort() can return -1.
            gateWayPort = -1;
            // Default scheme. Calling setGateWayScheme(null) replaces it with null, because
            // setters do not check values.
            gateWayScheme ="http";
        }

        /**
         * Build nina server configuration.
         *
         * @return the nina server configuration
         */
        public NinaServerConfiguration build() {
            // Each call returns a new instance holding the builder's current values. The builder
            // can be reused, and later setter calls do not change configurations already built.
            NinaServerConfiguration ninaServerConfiguration = new NinaServerConfiguration();
            ninaServerConfiguration.applicationKey = applicationKey;
            ninaServerConfiguration.authenticationType = authenticationType;
            ninaServerConfiguration.authenticationData = authenticationData;
            ninaServerConfiguration.verificationCode = verificationCode;
            ninaServerConfiguration.gateWayAddress = gateWayAddress;
            ninaServerConfiguration.gateWayPort = gateWayPort;
            ninaServerConfiguration.gateWayPath = gateWayPath;
            ninaServerConfiguration.gateWayScheme = gateWayScheme;
            return ninaServerConfiguration;
        }

        /**
         * Sets application key.
         *
         * @param applicationKey the application key
         * @return this builder
         */
        public NinaServerConfigurationBuilder setApplicationKey(String applicationKey) {
            this.applicationKey = applicationKey;
            return this;
        }

        /**
         * Sets authentication data.
         *
         * @param authenticationData the authentication data
         * @return this builder
         */
        public NinaServerConfigurationBuilder setAuthenticationData(String authenticationData) {
            this.authenticationData = authenticationData;
            return this;
        }

        /**
         * Sets authentication type.
         *
         * @param authenticationType the authentication type
         * @return this builder
         */
        public NinaServerConfigurationBuilder setAuthenticationType(String authenticationType) {
            this.authenticationType = authenticationType;
            return this;
        }

        /**
         * Sets gate way address.
         *
         * @param gateWayAddress the gate way address
         * @return this builder
         */
        public NinaServerConfigurationBuilder setGateWayAddress(String gateWayAddress) {
            this.gateWayAddress = gateWayAddress;
            return this;
        }

        /**
         * Sets gate way path.
         *
         * @param gateWayPath the gate way path
         * @return this builder
         */
        public NinaServerConfigurationBuilder setGateWayPath(String gateWayPath) {
            this.gateWayPath = gateWayPath;
            return this;
        }

        /**
         * Sets gate way port.
         *
         * @param gateWayPort the gate way port
         * @return this builder
         */
        public NinaServerConfigurationBuilder setGateWayPort(int gateWayPort) {
            this.gateWayPort = gateWayPort;
            return this;
        }

        /**
         * Sets gate way scheme.
         *
         * @param gateWayScheme the gate way scheme
         * @return this builder
         */
        public NinaServerConfigurationBuilder setGateWayScheme(String gateWayScheme) {
            this.gateWayScheme = gateWayScheme;
            return this;
        }

        /**
         * Sets verification code.
         *
         * @param verificationCode the verification code
         * @return this builder
         */
        public NinaServerConfigurationBuilder setVerificationCode(String verificationCode) {
            this.verificationCode = verificationCode;
            return this;
        }
    }

    /**
     * SOURCE retention means the annotation is gone after compilation, so nothing can check string
     * values against it at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AuthenticationType {

    }
}
