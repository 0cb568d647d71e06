package org.fenlador.cryptotrading.aggregates.wallet.events;

import java.math.BigDecimal;

import org.fenlador.akces.aggregate.DomainEvent;

/**
 * An amount of a balance was reserved under a reference.
 */
public record AmountReservedEvent(String id, String currency, BigDecimal amount, String referenceId)
    implements DomainEvent {
  @Override
  public String getAggregateId() {
    return id;
  }
}
