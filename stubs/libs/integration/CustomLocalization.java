package integration;

/**
 * Stand-in for the face SDK's localization hook handed to the vendor liveness engine (no registry
 * serves either): SDK.setLanguage creates one and passes it with the preferred locales.
 */
public class CustomLocalization {
}
