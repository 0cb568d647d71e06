package org.fenlador.cryptotrading.aggregates.wallet.events;

import java.math.BigDecimal;

import org.fenlador.akces.aggregate.DomainEvent;

/**
 * The balance less its reservations is less than the amount asked.
 */
public record InsufficientFundsErrorEvent(String id, String currency, BigDecimal availableAmount,
    BigDecimal requestedAmount, String referenceId) implements DomainEvent {
  @Override
  public String getAggregateId() {
    return id;
  }
}
