package org.fenlador.cryptotrading.aggregates.orders.events;

import org.fenlador.akces.aggregate.DomainEvent;

/**
 * A buy order's amount was reserved and the order placed on its market.
 */
public record BuyOrderPlacedEvent(String userId, String orderId) implements DomainEvent {
  @Override
  public String getAggregateId() {
    return userId;
  }
}
