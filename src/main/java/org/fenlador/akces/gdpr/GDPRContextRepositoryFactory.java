package org.fenlador.akces.gdpr;

import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.fenlador.akces.kafka.CompactedTopic;
import org.springframework.kafka.core.KafkaAdmin;

/**
 * Keeps an AES key per aggregate id in topic {@code Akces-GDPRKeys}, made the first time it is needed, and gives
 * the GDPR context of an aggregate id.
 */
public class GDPRContextRepositoryFactory implements AutoCloseable {
  private final CompactedTopic keys;

  public GDPRContextRepositoryFactory(KafkaAdmin admin) {
    this.keys = new CompactedTopic(admin, "Akces-GDPRKeys");
  }

  public GDPRContext get(String aggregateId) {
    return new GDPRContext(aggregateId, this);
  }

  synchronized SecretKey key(String aggregateId) {
    String key = keys.get(aggregateId);
    if (key == null) {
      try {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        key = Base64.getEncoder().encodeToString(generator.generateKey().getEncoded());
      } catch (NoSuchAlgorithmException e) {
        throw new IllegalStateException(e);
      }
      keys.put(aggregateId, key);
    }
    return new SecretKeySpec(Base64.getDecoder().decode(key), "AES");
  }

  @Override
  public void close() {
    keys.close();
  }
}
