/*
 * Creates a market from a command, then answers each market order at once. The funds become a
 * whole number of base increments at the market price, and the order is either rejected or placed
 * and filled in one step. The apply methods rebuild the state as new records, adding an open order
 * on placement and removing it on fill, so after both events the order is no longer open.
 */
package org.fenlador.cryptotrading.aggregates.cryptomarket;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.fenlador.akces.aggregate.Aggregate;
import org.fenlador.akces.aggregate.DomainEvent;
import org.fenlador.cryptotrading.aggregates.cryptomarket.CryptoMarketState.MarketOrder;
import org.fenlador.cryptotrading.aggregates.cryptomarket.commands.CreateCryptoMarketCommand;
import org.fenlador.cryptotrading.aggregates.cryptomarket.commands.PlaceMarketOrderCommand;
import org.fenlador.cryptotrading.aggregates.cryptomarket.events.CryptoMarketCreatedEvent;
import org.fenlador.cryptotrading.aggregates.cryptomarket.events.MarketOrderFilledEvent;
import org.fenlador.cryptotrading.aggregates.cryptomarket.events.MarketOrderPlacedEvent;
import org.fenlador.cryptotrading.aggregates.cryptomarket.events.MarketOrderRejectedErrorEvent;
import org.springframework.stereotype.Component;

/**
 * A market that fills buy orders at its price, in whole multiples of its base increment.
 */
@Component("CryptoMarket")
public class CryptoMarket implements Aggregate<CryptoMarketState> {
  public Stream<DomainEvent> handle(CreateCryptoMarketCommand cmd, CryptoMarketState isNull) {
    return Stream.of(new CryptoMarketCreatedEvent(cmd.id(), cmd.baseCurrency(), cmd.quoteCurrency(), cmd.price(),
        cmd.baseIncrement()));
  }

  public Stream<DomainEvent> handle(PlaceMarketOrderCommand cmd, CryptoMarketState state) {
    // Example: funds 100, price 30000 and increment 0.0001 give 100 / 3.0000 = 33 rounded down,
    // times 0.0001, so 0.0033 is bought.
    BigDecimal quantity = cmd.funds().divide(state.price().multiply(state.baseIncrement()), 0, RoundingMode.DOWN)
        .multiply(state.baseIncrement());
    // Funds worth less than one increment round down to zero, and zero or negative funds give zero
    // or less, so all of these are rejected.
    if (quantity.signum() <= 0) {
      return Stream.of(new MarketOrderRejectedErrorEvent(cmd.marketId(), cmd.orderId(), cmd.ownerId(),
          "Funds buy less than the base increment"));
    }
    // The fill carries the market price and the rounded quantity; funds beyond price times
    // quantity do not appear in either event.
    return Stream.of(new MarketOrderPlacedEvent(cmd.marketId(), cmd.orderId(), cmd.ownerId(), cmd.funds()),
        new MarketOrderFilledEvent(cmd.marketId(), cmd.orderId(), cmd.ownerId(), state.price(), quantity));
  }

  public CryptoMarketState apply(CryptoMarketCreatedEvent event, CryptoMarketState isNull) {
    return new CryptoMarketState(event.id(), event.baseCurrency(), event.quoteCurrency(), event.price(),
        event.baseIncrement(), List.of());
  }

  public CryptoMarketState apply(MarketOrderPlacedEvent event, CryptoMarketState state) {
    List<MarketOrder> openOrders = new ArrayList<>(state.openOrders());
    openOrders.add(new MarketOrder(event.orderId(), event.ownerId(), event.funds()));
    return withOpenOrders(state, openOrders);
  }

  public CryptoMarketState apply(MarketOrderFilledEvent event, CryptoMarketState state) {
    // Removes every open order with the filled id; an unknown id leaves the list unchanged.
    return withOpenOrders(state, state.openOrders().stream()
        .filter(order -> !order.orderId().equals(event.orderId())).toList());
  }

  private static CryptoMarketState withOpenOrders(CryptoMarketState state, List<MarketOrder> openOrders) {
    return new CryptoMarketState(state.id(), state.baseCurrency(), state.quoteCurrency(), state.price(),
        state.baseIncrement(), openOrders);
  }
}
