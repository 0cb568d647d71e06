/*
 * Records that one of a user's buy orders was filled, with its client reference, fill price and
 * quantity.
 */
package org.fenlador.cryptotrading.aggregates.orders.events;

import java.math.BigDecimal;

import org.fenlador.akces.aggregate.DomainEvent;

/**
 * A buy order was filled.
 */
public record BuyOrderFilledEvent(String userId, String orderId, String clientReference, BigDecimal price,
    BigDecimal quantity) implements DomainEvent {
  /**
   * Keyed by user id, so it joins that user's other order events.
   */
  @Override
  public String getAggregateId() {
    return userId;
  }
}
