package org.fenlador.cryptotrading.aggregates.orders.commands;

import java.math.BigDecimal;

import org.fenlador.akces.aggregate.Command;
import org.fenlador.akces.aggregate.CommandInfo;

/**
 * A user's order to buy the base currency of a market for an amount of its quote currency.
 */
@CommandInfo(type = "PlaceBuyOrder")
public record PlaceBuyOrderCommand(String userId, String marketId, String baseCurrency, String quoteCurrency,
    BigDecimal amount, String clientReference) implements Command {
  @Override
  public String getAggregateId() {
    return userId;
  }
}
