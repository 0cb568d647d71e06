/*
 * Checks the market aggregate from both sides: handle turns a place-order command into events
 * against a fixed state, and apply folds events into a new state. The shared state quotes a price
 * of 30000 with an increment of 0.001 and starts with no open orders. Every test begins from this
 * same state.
 */
package org.fenlador.cryptotrading.aggregates.cryptomarket;

import static org.assertj.core.api.Assertions.assertThat;

import java.math.BigDecimal;
import java.util.List;

import org.fenlador.cryptotrading.aggregates.cryptomarket.commands.PlaceMarketOrderCommand;
import org.fenlador.cryptotrading.aggregates.cryptomarket.events.MarketOrderFilledEvent;
import org.fenlador.cryptotrading.aggregates.cryptomarket.events.MarketOrderPlacedEvent;
import org.fenlador.cryptotrading.aggregates.cryptomarket.events.MarketOrderRejectedErrorEvent;
import org.junit.jupiter.api.Test;

/**
 * The market's fill rule: quantity = funds / price, rounded down to the base increment.
 */
class CryptoMarketTest {
  private final CryptoMarket market = new CryptoMarket();
  private final CryptoMarketState state = new CryptoMarketState("BTC-EUR", "BTC", "EUR", new BigDecimal("30000"),
      new BigDecimal("0.001"), List.of());

  @Test
  void quantityIsRoundedDownToTheBaseIncrement() {
    // 100 / 30000 is 0.00333..., which rounds down to 0.003. The order is first reported as placed
    // with its funds of 100, then as filled at 30000 for 0.003.
    assertThat(market.handle(new PlaceMarketOrderCommand("BTC-EUR", "o1", "u1", new BigDecimal("100")), state))
        .containsExactly(new MarketOrderPlacedEvent("BTC-EUR", "o1", "u1", new BigDecimal("100")),
            new MarketOrderFilledEvent("BTC-EUR", "o1", "u1", new BigDecimal("30000"), new BigDecimal("0.003")));
  }

  @Test
  void fundsBelowOneIncrementAreRejected() {
    // 29.99 / 30000 is about 0.0009997, which is below one 0.001 increment. So the single event is
    // a rejection, with no placed event before it.
    assertThat(market.handle(new PlaceMarketOrderCommand("BTC-EUR", "o1", "u1", new BigDecimal("29.99")), state))
        .singleElement().isInstanceOf(MarketOrderRejectedErrorEvent.class);
  }

  @Test
  void placedOrdersStayOpenUntilFilled() {
    CryptoMarketState placed = market.apply(new MarketOrderPlacedEvent("BTC-EUR", "o1", "u1", BigDecimal.TEN), state);
    assertThat(placed.openOrders()).extracting(CryptoMarketState.MarketOrder::orderId).containsExactly("o1");
    // The fill carries a price and quantity of 1, and the open-order list still ends empty once o1
    // is filled.
    assertThat(market.apply(new MarketOrderFilledEvent("BTC-EUR", "o1", "u1", BigDecimal.ONE, BigDecimal.ONE), placed)
        .openOrders()).isEmpty();
  }
}
