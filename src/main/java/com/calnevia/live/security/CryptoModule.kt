/*
 * Encrypts and decrypts data with AES-CBC and checks RSA signatures on licenses. loadSecrets must
 * run before encrypt, decrypt or verifyLicense, because those read the lateinit fields it fills.
 * Each of those calls unmasks xored with xorKey, splits the result into a key and an IV, and
 * passes them to the AES helpers.
 */
package com.calnevia.live.security

import android.util.Base64
import com.calnevia.live.security.model.License
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CryptoModule {

    private external fun getXored(packageName: String): String
    private external fun getXorKey(packageName: String): String

    lateinit var xored: String
    lateinit var xorKey: String

    fun loadSecrets() {
        System.loadLibrary("sdk_secrets")
        // Both native calls receive this class's own package name, com.calnevia.live.security.
        xored = getXored(javaClass.`package`!!.name)
        xorKey = getXorKey(javaClass.`package`!!.name)
    }

    fun encrypt(data: ByteArray): ByteArray {
        val keyAndIvB64 = xored.xorBase64(xorKey)
        val (key, iv) = splitKeyAndIv(keyAndIvB64)
        return encryptAes(data, key, iv)
    }

    fun decrypt(data: ByteArray): ByteArray {
        val keyAndIvB64 = xored.xorBase64(xorKey)
        val (key, iv) = splitKeyAndIv(keyAndIvB64)
        return decryptAes(data, key, iv)
    }

    /**
     * Any failure is caught and reported as false, including an unset lateinit field, bad Base64,
     * bad AES padding, an unparsable key or a signature mismatch.
     */
    fun verifyLicense(license: License): Boolean {
        try {
            val keyAndIvB64 = xored.xorBase64(xorKey)
            val (key, iv) = splitKeyAndIv(keyAndIvB64)
            // The license carries its public key AES-encrypted with the embedded key
            val publicKey = decryptAes(Base64.decode(license.encodedPublicKey.toByteArray(), Base64.NO_WRAP), key, iv)
            val payload = Base64.decode(license.payloadB64, Base64.NO_WRAP)
            val signature = Base64.decode(license.signature, Base64.NO_WRAP)

            if (!verifySignature(payload, signature, publicKey)) throw Exception()
        } catch (e: Exception) {
            return false
        }

        return true
    }

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun ByteArray.toPublicKey(): PublicKey {
        val bytes = this
        val keyFactory = KeyFactory.getInstance("RSA")
        val pubSpec = X509EncodedKeySpec(bytes)
        return keyFactory.generatePublic(pubSpec)
    }

    /**
     * This throws if the key is not a valid AES length, or if the data is not whole 16-byte blocks
     * with valid padding.
     */
    fun decryptAes(data: ByteArray, keyBytes: ByteArray, iv: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val keySpec = SecretKeySpec(keyBytes, "AES")
        cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(iv))
        return cipher.doFinal(data)
    }

    fun encryptAes(data: ByteArray, keyBytes: ByteArray, iv: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val keySpec = SecretKeySpec(keyBytes, "AES")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(iv))
        return cipher.doFinal(data)
    }

    /**
     * The key is applied cyclically, so with a 4-byte key, index 4 is XORed with key[0]. An empty
     * key makes i % key.size throw ArithmeticException.
     */
    fun String.xorBase64(keyB64: String): String {
        val xored = Base64.decode(this, Base64.NO_WRAP)
        val key = Base64.decode(keyB64, Base64.NO_WRAP)
        val result = ByteArray(xored.size)
        for (i in xored.indices) {
            val k = key[i % key.size].toInt()
            val x = xored[i].toInt()
            result[i] = (x xor k).toByte()
        }
        return Base64.encodeToString(result, Base64.NO_WRAP)
    }

    // First 32 bytes are the AES key, last 16 bytes the IV
    fun splitKeyAndIv(keyAndIvB64: String): Pair<ByteArray, ByteArray> {
        val combined = Base64.decode(keyAndIvB64, Base64.DEFAULT)
        val key = combined.take(32).toByteArray()
        val iv = combined.takeLast(16).toByteArray()
        return key to iv
    }

    fun verifySignature(message: ByteArray, signData: ByteArray, key: ByteArray): Boolean {
        // The key must be X.509-encoded RSA; otherwise this throws, and verifyLicense turns that
        // into false.
        val publicKey = key.toPublicKey()
        val sig = Signature.getInstance("SHA512withRSA")
        sig.initVerify(publicKey)
        sig.update(message)
        return sig.verify(signData)
    }
}
