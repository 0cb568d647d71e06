package org.fenlador.cryptotrading.aggregates.wallet.events;

import org.fenlador.akces.aggregate.DomainEvent;

/**
 * The amount was zero or less.
 */
public record InvalidAmountErrorEvent(String id, String currency, String referenceId) implements DomainEvent {
  @Override
  public String getAggregateId() {
    return id;
  }
}
