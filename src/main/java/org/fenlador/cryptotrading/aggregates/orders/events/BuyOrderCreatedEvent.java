package org.fenlador.cryptotrading.aggregates.orders.events;

import java.math.BigDecimal;

import org.fenlador.akces.aggregate.DomainEvent;

/**
 * A buy order was created and its amount asked to be reserved.
 */
public record BuyOrderCreatedEvent(String userId, String orderId, String marketId, String baseCurrency,
    String quoteCurrency, BigDecimal amount, String clientReference) implements DomainEvent {
  @Override
  public String getAggregateId() {
    return userId;
  }
}
