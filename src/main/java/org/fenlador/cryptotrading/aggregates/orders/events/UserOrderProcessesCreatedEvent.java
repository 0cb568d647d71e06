package org.fenlador.cryptotrading.aggregates.orders.events;

import org.fenlador.akces.aggregate.DomainEvent;

/**
 * The order processes of a user were created.
 */
public record UserOrderProcessesCreatedEvent(String userId) implements DomainEvent {
  @Override
  public String getAggregateId() {
    return userId;
  }
}
