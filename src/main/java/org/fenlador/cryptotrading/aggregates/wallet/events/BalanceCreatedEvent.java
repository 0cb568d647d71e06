package org.fenlador.cryptotrading.aggregates.wallet.events;

import org.fenlador.akces.aggregate.DomainEvent;

/**
 * A balance in a currency was added to a wallet.
 */
public record BalanceCreatedEvent(String id, String currency) implements DomainEvent {
  @Override
  public String getAggregateId() {
    return id;
  }
}
