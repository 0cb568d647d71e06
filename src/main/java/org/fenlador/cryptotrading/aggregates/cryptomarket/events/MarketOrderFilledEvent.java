package org.fenlador.cryptotrading.aggregates.cryptomarket.events;

import java.math.BigDecimal;

import org.fenlador.akces.aggregate.DomainEvent;

/**
 * A market order was filled at the market's price.
 */
public record MarketOrderFilledEvent(String marketId, String orderId, String ownerId, BigDecimal price,
    BigDecimal quantity) implements DomainEvent {
  @Override
  public String getAggregateId() {
    return marketId;
  }
}
