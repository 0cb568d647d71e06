package org.fenlador.cryptotrading.aggregates.cryptomarket;

import java.math.BigDecimal;
import java.util.List;

import org.fenlador.akces.aggregate.AggregateState;

/**
 * The state of a market: its currencies, price, base increment and the orders not yet filled.
 */
public record CryptoMarketState(String id, String baseCurrency, String quoteCurrency, BigDecimal price,
    BigDecimal baseIncrement, List<MarketOrder> openOrders) implements AggregateState {
  @Override
  public String getAggregateId() {
    return id;
  }

  /**
   * A buy placed on the market with funds in the quote currency.
   */
  public record MarketOrder(String orderId, String ownerId, BigDecimal funds) {
  }
}
