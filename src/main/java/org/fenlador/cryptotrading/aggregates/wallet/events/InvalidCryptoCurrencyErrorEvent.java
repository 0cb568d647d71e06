package org.fenlador.cryptotrading.aggregates.wallet.events;

import org.fenlador.akces.aggregate.DomainEvent;

/**
 * The wallet holds no balance in that currency.
 */
public record InvalidCryptoCurrencyErrorEvent(String id, String currency, String referenceId) implements DomainEvent {
  @Override
  public String getAggregateId() {
    return id;
  }
}
