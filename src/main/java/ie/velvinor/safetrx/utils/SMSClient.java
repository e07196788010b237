package ie.velvinor.safetrx.utils;

import android.content.Context;
import android.telephony.SmsManager;

import android.util.Base64;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;

import org.spongycastle.crypto.digests.SHA3Digest;

import safetrx.R;

/**
 * Helper which encapsulates the details of the SMS protocol. Also invokes OS methods to send
 * SMS messages.
 */
public class SMSClient {
    public static final String SMS_FORMAT_VERSION = "1";
    public static final String CHANNEL_NAME = "8WST";

    public static SMSClient instance;
    public String smsNumber;
    public String hmacKey;

    public static final String emergencySMSMessageTemplate = CHANNEL_NAME + ",%1$s,%2$s,%3$s,%4$s,%5$s,1,%6$s,%7$s";
    public static final String assistanceSMSMessageTemplate = CHANNEL_NAME + ",%1$s,%2$s,%3$s,%4$s,%5$s,2,%6$s,%7$s";



    public SMSClient(Context context) {
        this.smsNumber = context.getResources().getString(R.string.emergencySMSNumber);
        this.hmacKey = context.getResources().getString(R.string.hmacKey);
    }

    /**
     * Singleton access.
     * @param context The context used to initialize this class.
     * @return A Singleton.
     */
    public static  SMSClient getInstance(Context context) {
        if (instance == null) {
            synchronized (SMSClient.class) {
                instance = new SMSClient(context);
            }
        }

        return instance;
    }

    /**
     * Sends an emergency SMS message for pings.
     * @param userId The user ID.
     * @param lat The last latitude.
     * @param lng The last longitude.
     */
    public void sendPingEmergencySMS(String userId,String lat, String lng) {
        String message = createSMS(emergencySMSMessageTemplate, "1", userId, lat, lng);
        sendSms(smsNumber, message);
    }

    /**
     * Sends an emergency SMS message for out-of-trip calls.
     * @param userId The user ID.
     * @param lat The last latitude.
     * @param lng The last longitude.
     */
    public void sendOutOfTripEmergencySMS(String userId,String lat, String lng) {
        String message = createSMS(emergencySMSMessageTemplate, "2", userId, lat, lng);
        sendSms(smsNumber, message);

    }

    /**
     * Sends an assistance SMS message for pings.
     * @param userId The user ID.
     * @param lat The last latitude.
     * @param lng The last longitude.
     */
    public void sendPingAssistanceSMS(String userId, String lat, String lng) {
        String message = createSMS(assistanceSMSMessageTemplate, "1", userId, lat, lng);
        sendSms(smsNumber, message);

    }

    /**
     * Sends an assistance SMS message for out-of-trip calls.
     * @param userId The user ID.
     * @param lat The last latitude.
     * @param lng The last longitude.
     */
    public void sendOutOfTripAssistanceSMS(String userId, String lat, String lng) {
        String message = createSMS(assistanceSMSMessageTemplate, "2", userId, lat, lng);
        sendSms(smsNumber, message);
    }

    /**
     * Helper method which calls the OS to send the SMS message.
     * @param number The number to send the SMS to.
     * @param message The message to send.
     */
    private void sendSms(String number, String message) {
        SmsManager smsManager = SmsManager.getDefault();

        ArrayList<String> messages = smsManager.divideMessage(message);
        smsManager.sendMultipartTextMessage(number, null, messages, null, null);
    }

    /**
     * Creates the message for the SMS to be sent.
     * @param format The format of the message (differs per message type).
     * @param type The type of the message (ping or out-of-trip)
     * @param userId The user ID.
     * @param lat The last latitude.
     * @param lng The last longtitude.
     * @return The formatted message.
     */
    private String createSMS(String format, String type, String userId, String lat, String lng) {
        long epochDate = new Date().getTime() / 1000; // Epoch date in milliseconds: divide by 1000 to get seconds.

        String hmac = createHmac(CHANNEL_NAME, userId, epochDate, hmacKey);

        String formattedMessage = String.format(format, SMS_FORMAT_VERSION, hmac, type, userId, epochDate, lat, lng);

        return formattedMessage;
    }

    /**
     * Calculates the message authentication code for the SMS.
     * @param channel The channel name.
     * @param userId The user ID.
     * @param datetime The time in epoch seconds.
     * @param key The shared key.
     * @return The Base64 encoded code.
     */
    public static String createHmac(String channel, String userId, long datetime, String key) {
        return createHmac(channel, userId, String.valueOf(datetime), key);
    }

    /**
     * Calculates the message authentication code for the SMS as a SHA3-224 digest.
     * @param channel The channel name.
     * @param userId The user ID.
     * @param datetimeString The time in epoch seconds.
     * @param key The shared key.
     * @return The Base64 encoded code.
     */
    public static String createHmac(String channel, String userId, String datetimeString, String key) {
        String toHash = channel + userId + datetimeString + key;
        byte[] in = toHash.getBytes(Charset.forName("UTF-8"));
        SHA3Digest digest = new SHA3Digest(224);
        byte[] output = new byte[digest.getDigestSize()];
        digest.update(in, 0, in.length);
        digest.doFinal(output, 0);

        String hmac = Base64.encodeToString(output, 1).trim();

        return hmac;
    }
}
