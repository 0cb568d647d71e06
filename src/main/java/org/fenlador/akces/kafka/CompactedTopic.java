/*
 * Mirrors a single-partition compacted topic of String pairs in a concurrent map. The constructor
 * creates or updates the topic, replays it into the map with a short-lived consumer, then opens a
 * producer. get reads only the map, so writes by other processes after construction are not seen.
 * put waits for Kafka's acknowledgement before updating the map.
 */
package org.fenlador.akces.kafka;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;

import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.Producer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.TopicPartition;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.apache.kafka.common.serialization.StringSerializer;
import org.springframework.kafka.config.TopicBuilder;
import org.springframework.kafka.core.KafkaAdmin;

/**
 * A compacted topic of String keys and values, created if missing, read whole when opened and written through.
 */
public class CompactedTopic implements AutoCloseable {
  private final String topic;
  private final Map<String, String> values;
  private final Producer<String, String> producer;

  public CompactedTopic(KafkaAdmin admin, String topic) {
    this.topic = topic;
    admin.createOrModifyTopics(TopicBuilder.name(topic).partitions(1).compact().build());
    Map<String, Object> config = admin.getConfigurationProperties();
    try (Consumer<String, String> consumer = new KafkaConsumer<>(config, new StringDeserializer(),
        new StringDeserializer())) {
      // The consumer is closed as soon as the topic is read; copying into a ConcurrentHashMap lets
      // get and put run on different threads.
      values = new ConcurrentHashMap<>(readAll(consumer, topic));
    }
    producer = new KafkaProducer<>(config, new StringSerializer(), new StringSerializer());
  }

  /**
   * Reads a topic from its beginning to its current end with a consumer of no group; the last value of each key
   * wins and a null value removes the key.
   */
  public static <V> Map<String, V> readAll(Consumer<String, V> consumer, String topic) {
    List<TopicPartition> partitions = consumer.partitionsFor(topic).stream()
        .map(p -> new TopicPartition(topic, p.partition())).toList();
    consumer.assign(partitions);
    consumer.seekToBeginning(partitions);
    Map<TopicPartition, Long> end = consumer.endOffsets(partitions);
    Map<String, V> values = new HashMap<>();
    // End offsets are fixed before reading, so records written meanwhile are left out and the loop
    // can end; on an empty topic position equals end at once and the map comes back empty.
    while (partitions.stream().anyMatch(p -> consumer.position(p) < end.get(p))) {
      for (ConsumerRecord<String, V> record : consumer.poll(Duration.ofMillis(100))) {
        if (record.value() == null) {
          values.remove(record.key());
        } else {
          values.put(record.key(), record.value());
        }
      }
    }
    return values;
  }

  public String get(String key) {
    return values.get(key);
  }

  public void put(String key, String value) {
    try {
      // Blocking on the send makes a failed write throw before the map is touched, so the map
      // holds only acknowledged values.
      producer.send(new ProducerRecord<>(topic, key, value)).get();
    } catch (InterruptedException | ExecutionException e) {
      throw new IllegalStateException("Could not write " + key + " to " + topic, e);
    }
    values.put(key, value);
  }

  @Override
  public void close() {
    // Only the producer is still open; the consumer was closed in the constructor.
    producer.close();
  }
}
