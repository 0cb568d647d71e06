/*
 * Encrypts strings with AES-GCM under the key the factory keeps for one aggregate id, and holds
 * one current context per thread for the Jackson serializers. Each encrypted value is Base64 of a
 * fresh 12-byte IV followed by the ciphertext and its 128-bit tag; decrypt splits it the same way.
 */
package org.fenlador.akces.gdpr;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Encrypts and decrypts the personal data of one aggregate id with its AES key; the controller makes it current
 * while it handles a record of that id.
 */
public record GDPRContext(String aggregateId, GDPRContextRepositoryFactory keys) {
  /**
   * Per thread, so records handled on different threads never see each other's context; setCurrent
   * changes the value for the calling thread only.
   */
  private static final ThreadLocal<GDPRContext> CURRENT = new ThreadLocal<>();
  private static final SecureRandom RANDOM = new SecureRandom();
  private static final int IV_LENGTH = 12;

  public static GDPRContext current() {
    return CURRENT.get();
  }

  public static void setCurrent(GDPRContext context) {
    CURRENT.set(context);
  }

  public String encrypt(String value) {
    byte[] iv = new byte[IV_LENGTH];
    RANDOM.nextBytes(iv);
    byte[] encrypted = crypt(Cipher.ENCRYPT_MODE, iv, value.getBytes(StandardCharsets.UTF_8), 0);
    // Example: a 5-byte UTF-8 value gives 21 bytes of ciphertext with its tag, 33 bytes with the
    // IV, and 44 Base64 characters.
    return Base64.getEncoder().encodeToString(ByteBuffer.allocate(IV_LENGTH + encrypted.length).put(iv)
        .put(encrypted).array());
  }

  public String decrypt(String value) {
    byte[] data = Base64.getDecoder().decode(value);
    // The whole decoded array is passed as the IV source, but only its first 12 bytes are read,
    // and the ciphertext starts right after them.
    return new String(crypt(Cipher.DECRYPT_MODE, data, data, IV_LENGTH), StandardCharsets.UTF_8);
  }

  private byte[] crypt(int mode, byte[] iv, byte[] data, int offset) {
    try {
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      // A changed value fails the tag check with a GeneralSecurityException, which becomes
      // IllegalStateException; an id with no stored key gets a new one here, and values encrypted
      // under any other key then fail that check.
      cipher.init(mode, keys.key(aggregateId), new GCMParameterSpec(128, iv, 0, IV_LENGTH));
      return cipher.doFinal(data, offset, data.length - offset);
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException("Could not " + (mode == Cipher.ENCRYPT_MODE ? "encrypt" : "decrypt")
          + " personal data of " + aggregateId, e);
    }
  }
}
