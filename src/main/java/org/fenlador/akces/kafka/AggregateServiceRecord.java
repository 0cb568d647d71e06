package org.fenlador.akces.kafka;

import java.util.List;

/**
 * An aggregate's record on {@code Akces-Control}: its topics, the commands it handles and the events it produces.
 */
public record AggregateServiceRecord(String aggregateName, String commandTopic, String domainEventTopic,
    List<String> supportedCommands, List<String> producedEvents) {
}
