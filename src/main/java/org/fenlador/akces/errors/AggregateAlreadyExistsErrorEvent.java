package org.fenlador.akces.errors;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.fenlador.akces.aggregate.DomainEvent;

/**
 * A create command or create event reached an aggregate that already exists.
 */
public record AggregateAlreadyExistsErrorEvent(@JsonProperty String aggregateId, String aggregateName)
    implements DomainEvent {
  @Override
  public String getAggregateId() {
    return aggregateId;
  }
}
