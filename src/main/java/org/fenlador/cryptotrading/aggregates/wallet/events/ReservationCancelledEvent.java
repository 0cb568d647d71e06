package org.fenlador.cryptotrading.aggregates.wallet.events;

import org.fenlador.akces.aggregate.DomainEvent;

/**
 * The reservation of a reference was released.
 */
public record ReservationCancelledEvent(String id, String currency, String referenceId) implements DomainEvent {
  @Override
  public String getAggregateId() {
    return id;
  }
}
