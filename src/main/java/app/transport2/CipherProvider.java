/*
 * Forwards static encrypt and decrypt calls to the replaceable provider, initially a
 * DefaultCipher, so assigning provider changes every later call; decrypt passes the fixed value 28
 * as doDecrypt's last argument.
 */
package app.transport2;

import app.platform.DefaultCipher;

public abstract class CipherProvider {

	public static CipherProvider provider = new DefaultCipher();
	
	public static byte[] encrypt (byte[] clearText, byte[] keyUuid) {
		return provider.doEncrypt(clearText, keyUuid);
	}
	
	public static byte[] decrypt (byte[] cypherText, byte[] keyUuid) {
		return provider.doDecrypt(cypherText, keyUuid, 28);
	}

	public abstract byte[] doEncrypt (byte[] clearText, byte[] keyUuid);

	public abstract byte[] doDecrypt (byte[] cypherText, byte[] keyUuid, int en128inputLength);
};
