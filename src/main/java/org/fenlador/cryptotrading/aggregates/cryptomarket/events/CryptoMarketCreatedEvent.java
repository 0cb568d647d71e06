/*
 * Carries the new market's currencies, price and base increment, which CryptoMarket copies into a
 * state with no open orders.
 */
package org.fenlador.cryptotrading.aggregates.cryptomarket.events;

import java.math.BigDecimal;

import org.fenlador.akces.aggregate.DomainEvent;

/**
 * A market was opened.
 */
public record CryptoMarketCreatedEvent(String id, String baseCurrency, String quoteCurrency, BigDecimal price,
    BigDecimal baseIncrement) implements DomainEvent {
  @Override
  public String getAggregateId() {
    return id;
  }
}
