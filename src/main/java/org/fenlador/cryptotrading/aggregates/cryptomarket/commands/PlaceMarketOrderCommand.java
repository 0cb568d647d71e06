package org.fenlador.cryptotrading.aggregates.cryptomarket.commands;

import java.math.BigDecimal;

import org.fenlador.akces.aggregate.Command;
import org.fenlador.akces.aggregate.CommandInfo;

/**
 * A buy of the base currency paid with funds in the quote currency.
 */
@CommandInfo(type = "PlaceMarketOrder")
public record PlaceMarketOrderCommand(String marketId, String orderId, String ownerId, BigDecimal funds)
    implements Command {
  @Override
  public String getAggregateId() {
    return marketId;
  }
}
