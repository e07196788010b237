package app.crypto

import android.util.Base64

import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.random.asKotlinRandom
import kotlin.text.Charsets

/**
 * The `HybridCipher` class is a utility class that provides methods for encryption, decryption, and signature verification.
 */
object HybridCipher {

    /**
     * 32 ASCII characters encode to 32 UTF-8 bytes, so the AES key is 256 bits.
     */
    private const val AES_KEY_LENG = 32

    private const val AES_CIPHER = "AES"
    private const val AES_KEY_CIPHER = "AES/CBC/PKCS7PADDING"
    /**
     * AES has a 16-byte block, so CBC needs a 16-byte IV.
     */
    private const val AES_IV_SIZE = 16

    private const val RSA_CIPHER = "RSA/ECB/PKCS1Padding"
    private const val RSA_KEY_CIPHER = "SHA256withRSA"
    private const val RSA_KEY_ALGORITHM = "RSA"

    /**
     * Encrypts a command using hybrid encryption.
     *
     * @param jsonCommand the command to be encrypted in JSON format.
     * @param rsaPublicKey the RSA public key used to encrypt the symmetric key.
     * @return the encrypted command as a combination of encrypted data, encrypted symmetric key, and initialization vector (IV).
     */
    fun encryptCommand(jsonCommand: String, rsaPublicKey: String): String {
        // Any failure is caught and returns an empty string instead of throwing, so callers must
        // treat "" as failure.
        return try {
            // 1. Generate the IV for AES encryption
            val iv = ByteArray(AES_IV_SIZE)
            val random = SecureRandom()
            random.nextBytes(iv)

            // 2. Generate a symmetric key for AES
            val charPool = ('a'..'z') + ('A'..'Z') + ('0'..'9')
            // Wraps the same SecureRandom, so charPool.random draws the key characters from it.
            val keyRandom = random.asKotlinRandom()
            val symmetricKey = (1..AES_KEY_LENG).map { charPool.random(keyRandom) }.joinToString("")
            val symmetricKeyBytes = symmetricKey.toByteArray(Charsets.UTF_8)

            // 3. Encrypt the content using AES
            val cipher = Cipher.getInstance(AES_KEY_CIPHER)
            val secretKey = SecretKeySpec(symmetricKeyBytes, AES_CIPHER)
            val ivParameterSpec = IvParameterSpec(iv)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec)
            // PKCS7 padding always adds 1 to 16 bytes, e.g. 20 bytes of JSON become 32 and 16
            // bytes also become 32.
            val encryptedData = cipher.doFinal(jsonCommand.toByteArray(Charsets.UTF_8))

            // 4. Encode the IV as a Base64 string
            val ivBase64 = Base64.encode(iv, Base64.NO_WRAP).toString(Charsets.UTF_8)

            // 5. Decode the AES symmetricKey back to bytes
            val decryptedAESKeyBytes = Base64.decode(
                Base64.encode(symmetricKeyBytes, Base64.NO_WRAP).toString(Charsets.UTF_8), Base64.DEFAULT
            )

            // 6. Encrypt symmetricKey using RSA with the correct padding mode
            val rsaCipher = Cipher.getInstance(RSA_CIPHER)
            val rsaPubKey = parsePublicKey(rsaPublicKey)
            // PKCS#1 v1.5 takes at most the modulus length minus 11 bytes, e.g. 245 for a 2048-bit
            // key, so the 32-byte key fits.
            rsaCipher.init(Cipher.ENCRYPT_MODE, rsaPubKey)

            // Only the RSA-encrypted key leaves this method; the raw AES key is never returned.
            val encryptedSymmetricKey =
                Base64.encode(rsaCipher.doFinal(decryptedAESKeyBytes), Base64.NO_WRAP)
                    .toString(Charsets.UTF_8)

            // 7. Encode encrypted data as Base64
            val encodedData =
                Base64.encode(encryptedData, Base64.NO_WRAP).toString(Charsets.UTF_8)

            "$encodedData.$encryptedSymmetricKey.$ivBase64"
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Decrypts the AES-encrypted data using the provided AES key and initialization vector key.
     *
     * @param dataToDecrypt the data to be decrypted.
     * @param aesKeyString the AES key in Base64 format.
     * @param ivKeyString the initialization vector key in Base64 format.
     * @return the decrypted data as a string.
     */
    fun decryptAes(dataToDecrypt: String, aesKeyString: String, ivKeyString: String): String {
        // Prepare crypto
        val cipher = Cipher.getInstance(AES_KEY_CIPHER)
        // The IV must decode to 16 bytes and the key to 16, 24 or 32, or init throws; unlike
        // encryptCommand, errors propagate here.
        val ivParameterSpec = IvParameterSpec(Base64.decode(ivKeyString, Base64.DEFAULT))

        val secretKey = SecretKeySpec(Base64.decode(aesKeyString, Base64.DEFAULT), AES_CIPHER)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)

        // Decrypt content
        val decryptedBytes = cipher.doFinal(Base64.decode(dataToDecrypt, Base64.DEFAULT))
        return String(decryptedBytes, Charsets.UTF_8)
    }

    /**
     * Parses a base64-encoded string representation of a public key and returns the corresponding PublicKey object.
     *
     * @param publicKey the base64-encoded string representation of the public key
     * @return the PublicKey object representing the parsed public key
     */
    @Throws(InvalidKeySpecException::class, NoSuchAlgorithmException::class)
    fun parsePublicKey(publicKey: String): Key {
        // Expects Base64 of an X.509 SubjectPublicKeyInfo; DEFAULT decoding also accepts line
        // breaks.
        val publicBytes = Base64.decode(publicKey, Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(publicBytes)
        val keyFactory = KeyFactory.getInstance(RSA_KEY_ALGORITHM)
        return keyFactory.generatePublic(keySpec)
    }

    /**
     * Verifies the signature of the given data using the provided signature and public key.
     *
     * @param aesDecryptedData the Base64-encoded data to be verified.
     * @param rsaSignature the Base64-encoded RSA signature of the data.
     * @param publicKey the RSA public key.
     * @return true if the signature is valid, false otherwise.
     * @throws NoSuchAlgorithmException if the signature algorithm is not available.
     * @throws SignatureException if there is an error while verifying the signature.
     * @throws InvalidKeyException if the public key is invalid.
     * @throws InvalidKeySpecException if the public key specification is invalid.
     */
    @Throws(
        InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class,
        InvalidKeySpecException::class
    )
    /**
     * The data is Base64-decoded before hashing, so the signature must cover the decoded bytes,
     * not the Base64 text.
     */
    fun verifySignature(aesDecryptedData: String, rsaSignature: String, publicKey: String): Boolean {
        // Prepare signature
        val publicKeyHybrid = parsePublicKey(publicKey) as PublicKey
        val signer = Signature.getInstance(RSA_KEY_CIPHER)
        signer.initVerify(publicKeyHybrid)

        // Decode signature and verify
        signer.update(Base64.decode(aesDecryptedData, Base64.DEFAULT))
        // Base64 text is ASCII, so decoding its UTF-8 bytes gives the same result as decoding the
        // string.
        val signatureBytes = Base64.decode(rsaSignature.toByteArray(Charsets.UTF_8), Base64.DEFAULT)

        return signer.verify(signatureBytes)
    }
}
