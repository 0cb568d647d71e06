/*
 * Generates a Draft 7 JSON schema for a type and stores it under its name and version on first
 * registration; later registrations of that name and version must produce an equal schema or fail.
 * synchronized makes the lookup and the write one step within this instance.
 */
package org.fenlador.akces.schemas;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.victools.jsonschema.generator.OptionPreset;
import com.github.victools.jsonschema.generator.SchemaGenerator;
import com.github.victools.jsonschema.generator.SchemaGeneratorConfigBuilder;
import com.github.victools.jsonschema.generator.SchemaVersion;

import org.fenlador.akces.kafka.CompactedTopic;
import org.springframework.kafka.core.KafkaAdmin;

/**
 * Keeps the JSON schema of each registered type in topic {@code Akces-Schemas}, keyed
 * {@code <typeName>-v<version>}; a different schema under a registered name and version is refused.
 */
public class KafkaSchemaRegistry implements AutoCloseable {
  private final ObjectMapper objectMapper = new ObjectMapper();
  private final SchemaGenerator generator = new SchemaGenerator(
      new SchemaGeneratorConfigBuilder(objectMapper, SchemaVersion.DRAFT_7, OptionPreset.PLAIN_JSON).build());
  private final CompactedTopic schemas;

  public KafkaSchemaRegistry(KafkaAdmin admin) {
    this.schemas = new CompactedTopic(admin, "Akces-Schemas");
  }

  public synchronized void register(String typeName, int version, Class<?> type) {
    // Example: type CreateAccount at version 1 is stored under key CreateAccount-v1.
    String key = typeName + "-v" + version;
    JsonNode schema = generator.generateSchema(type);
    String registered = schemas.get(key);
    if (registered == null) {
      schemas.put(key, schema.toString());
    } else if (!schema.equals(read(registered))) {
      throw new IllegalStateException("Schema of " + typeName + " version " + version
          + " differs from the one registered in Akces-Schemas");
    }
  }

  private JsonNode read(String schema) {
    try {
      return objectMapper.readTree(schema);
    } catch (JsonProcessingException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public void close() {
    schemas.close();
  }
}
