package com.dalvebex.reader.crypto;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * The device's side of the OCR upload: an RSA key pair made once a process, the signature that
 * asks for an upload token, and the encryption of each uploaded part for the server's
 * certificate.
 */
public class CryptoScanData {
    private static CryptoScanData instance;

    private final KeyPair deviceKeys;
    private long altTimeStamp;

    private CryptoScanData() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            deviceKeys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized CryptoScanData getInstance() {
        if (instance == null) {
            instance = new CryptoScanData();
        }
        return instance;
    }

    /**
     * Signs "userId|deviceId|time" (time in seconds, kept for getAltTimeStamp) with the device key,
     * SHA256withRSA, Base64. The server checks it against getDeviceCert.
     */
    public synchronized String generateSignData(String userId, String deviceId) {
        altTimeStamp = System.currentTimeMillis() / 1000L;
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(deviceKeys.getPrivate());
            signature.update((userId + "|" + deviceId + "|" + altTimeStamp).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(signature.sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized long getAltTimeStamp() {
        return altTimeStamp;
    }

    /** The device's public key, X.509 encoded, Base64. */
    public String getDeviceCert() {
        return Base64.getEncoder().encodeToString(deviceKeys.getPublic().getEncoded());
    }

    /**
     * Encrypts data for the holder of hostCert (an X.509 certificate, PEM or Base64 DER): a new
     * AES-256-GCM key for each call, wrapped with the certificate's RSA key (OAEP, SHA-256). Output:
     * wrapped key length (2 bytes, big-endian), wrapped key, 12-byte IV, ciphertext with its tag.
     */
    public byte[] generateCryptoScanData(byte[] data, String hostCert) {
        try {
            String base64 = hostCert.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
            PublicKey hostKey = CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(base64))).getPublicKey();

            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            keyGenerator.init(256);
            SecretKey key = keyGenerator.generateKey();
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);

            Cipher wrap = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
            wrap.init(Cipher.WRAP_MODE, hostKey);
            byte[] wrappedKey = wrap.wrap(key);

            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] encrypted = cipher.doFinal(data);

            return ByteBuffer.allocate(2 + wrappedKey.length + iv.length + encrypted.length)
                    .putShort((short) wrappedKey.length).put(wrappedKey).put(iv).put(encrypted).array();
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalArgumentException("Unusable host certificate", e);
        }
    }
}
