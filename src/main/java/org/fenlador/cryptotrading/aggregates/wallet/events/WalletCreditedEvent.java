package org.fenlador.cryptotrading.aggregates.wallet.events;

import java.math.BigDecimal;

import org.fenlador.akces.aggregate.DomainEvent;

/**
 * An amount was added to a balance; balance is the new amount.
 */
public record WalletCreditedEvent(String id, String currency, BigDecimal amount, BigDecimal balance)
    implements DomainEvent {
  @Override
  public String getAggregateId() {
    return id;
  }
}
