package org.fenlador.cryptotrading.aggregates.wallet.events;

import org.fenlador.akces.aggregate.DomainEvent;

/**
 * The balance holds no reservation of that reference.
 */
public record ReservationNotFoundErrorEvent(String id, String currency, String referenceId) implements DomainEvent {
  @Override
  public String getAggregateId() {
    return id;
  }
}
