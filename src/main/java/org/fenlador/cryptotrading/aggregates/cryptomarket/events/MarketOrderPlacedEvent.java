/*
 * Records the funds of a placed order, keyed by market id; CryptoMarket adds it to the market's
 * open orders.
 */
package org.fenlador.cryptotrading.aggregates.cryptomarket.events;

import java.math.BigDecimal;

import org.fenlador.akces.aggregate.DomainEvent;

/**
 * A market order was placed.
 */
public record MarketOrderPlacedEvent(String marketId, String orderId, String ownerId, BigDecimal funds)
    implements DomainEvent {
  @Override
  public String getAggregateId() {
    return marketId;
  }
}
