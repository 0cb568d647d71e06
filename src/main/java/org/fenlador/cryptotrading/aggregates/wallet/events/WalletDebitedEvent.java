package org.fenlador.cryptotrading.aggregates.wallet.events;

import java.math.BigDecimal;

import org.fenlador.akces.aggregate.DomainEvent;

/**
 * An amount was taken from a balance; balance is the new amount.
 */
public record WalletDebitedEvent(String id, String currency, BigDecimal amount, BigDecimal balance)
    implements DomainEvent {
  @Override
  public String getAggregateId() {
    return id;
  }
}
