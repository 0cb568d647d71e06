/*
 * Records that a user's buy order was rejected, with its client reference and a reason text.
 */
package org.fenlador.cryptotrading.aggregates.orders.events;

import org.fenlador.akces.aggregate.DomainEvent;

/**
 * A buy order was rejected.
 */
public record BuyOrderRejectedEvent(String userId, String orderId, String clientReference, String reason)
    implements DomainEvent {
  /**
   * Keyed by user id like the other order events.
   */
  @Override
  public String getAggregateId() {
    return userId;
  }
}
