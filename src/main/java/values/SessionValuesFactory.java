package values;

import android.os.Build;

import com.ixnotec.translator.session.SessionValues;

import java.util.UUID;

import speech.ServiceConfig;

/**
 * Makes the values a speech session starts with from the server configuration: its key and
 * credentials, a new session id, 16-bit 16 kHz PCM both ways (what the recorder and the player
 * use) and the device's system.
 */
public class SessionValuesFactory {

    public SessionValues create(ServiceConfig configuration) {
        SessionValues values = new SessionValues();
        values.setSessionId(UUID.randomUUID().toString());
        values.setApplicationKey(configuration.getApplicationKey());
        values.setVerificationCode(configuration.getVerificationCode());
        values.setAuthenticationType(configuration.getAuthenticationType());
        values.setAuthenticationData(configuration.getAuthenticationData());
        values.setSpeechRecognitionCodec(SessionValues.PCM_16_16K_CODEC);
        values.setSpeechSynthesisCodec(SessionValues.PCM_16_16K_CODEC);
        values.setClientOsName("Android");
        values.setClientOsVersion(Build.VERSION.RELEASE);
        return values;
    }
}
