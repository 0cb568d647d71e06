/*
 * Reports a command that failed, naming the aggregate and the command with a description, and is
 * keyed by the given aggregate id.
 */
package org.fenlador.akces.errors;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.fenlador.akces.aggregate.DomainEvent;

/**
 * A command could not be handled.
 */
public record CommandExecutionErrorEvent(@JsonProperty String aggregateId, String aggregateName, String commandName,
    String errorDescription) implements DomainEvent {
  @Override
  public String getAggregateId() {
    return aggregateId;
  }
}
