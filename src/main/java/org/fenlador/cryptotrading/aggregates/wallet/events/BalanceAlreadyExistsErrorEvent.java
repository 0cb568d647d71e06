package org.fenlador.cryptotrading.aggregates.wallet.events;

import org.fenlador.akces.aggregate.DomainEvent;

/**
 * The wallet already holds a balance in that currency.
 */
public record BalanceAlreadyExistsErrorEvent(String id, String currency) implements DomainEvent {
  @Override
  public String getAggregateId() {
    return id;
  }
}
