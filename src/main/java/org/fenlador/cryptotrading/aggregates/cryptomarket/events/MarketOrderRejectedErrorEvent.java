/*
 * Carries the owner and order ids and a reason, keyed by market id, so the owner's order process
 * can reject the order.
 */
package org.fenlador.cryptotrading.aggregates.cryptomarket.events;

import org.fenlador.akces.aggregate.DomainEvent;

/**
 * A market order was rejected.
 */
public record MarketOrderRejectedErrorEvent(String marketId, String orderId, String ownerId, String reason)
    implements DomainEvent {
  @Override
  public String getAggregateId() {
    return marketId;
  }
}
