package org.fenlador.akces.kafka;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * A command, domain event or state as it is written to Kafka: its type name and version, the aggregate id and
 * the JSON payload.
 */
public record ProtocolRecord(String name, int version, String aggregateId, JsonNode payload) {
}
