/*
 * Holds an algorithm, a key pair and optional parameters, and hands out sign or verify handlers
 * built from them. Each handler request builds fresh SignParams that carry the stored algorithm.
 * The nested builder sets an RSA algorithm by default and passes its collected fields into the
 * constructor.
 */
package crypto;

import com.huawei.wisesecurity.kfs.exception.CryptoException;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;

import signing.DefaultSignHandler;
import signing.DefaultVerifyHandler;
import signing.SignAlgorithm;
import signing.SignHandler;
import signing.SignParams;
import signing.SignerBuilder;
import signing.SignerFactory;
import signing.VerifyHandler;

/**
 * Creates sign and verify handlers for a key pair.
 */
public class SignatureProvider implements SignerFactory {

    public final SignAlgorithm config;

    public final PublicKey publicKey;

    public final PrivateKey privateKey;

    public final AlgorithmParameterSpec parameterSpec;

    public SignatureProvider(SignAlgorithm config, PrivateKey privateKey,
                             PublicKey publicKey, AlgorithmParameterSpec parameterSpec) {
        this.config = config;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.parameterSpec = parameterSpec;
    }

    @Override
    public SignHandler getSignHandler() throws CryptoException {
        SignParams cipherBuilder = new SignParams();
        cipherBuilder.setAlgorithm(config);

        // Signing needs the private key, so a provider built with only a public key throws
        // CryptoException here instead of producing a handler.
        if (privateKey == null) {
            throw new CryptoException("privateKey is invalid.");
        }
        return new DefaultSignHandler(privateKey, cipherBuilder, parameterSpec);
    }

    @Override
    public VerifyHandler getVerifyHandler() throws CryptoException {
        SignParams cipherBuilder = new SignParams();
        cipherBuilder.setAlgorithm(config);

        // Verification needs the public key, so a provider holding only a private key throws here.
        if (publicKey == null) {
            throw new CryptoException("publicKey is invalid.");
        }
        return new DefaultVerifyHandler(publicKey, cipherBuilder, parameterSpec);
    }

    /**
     * Builder for a SignatureProvider, using RSA by default.
     */
    public static class Builder extends SignerBuilder<SignatureProvider> {
        /**
         * Sets the algorithm that matches the RSA key algorithm before any caller-supplied
         * settings are applied.
         */
        public Builder() {
            withAlgorithm(SignAlgorithm.fromKeyAlgorithm("RSA"));
        }

        @Override
        public SignatureProvider build() throws CryptoException {
            return new SignatureProvider(algorithm, privateKey, publicKey, parameterSpec);
        }
    }

}
