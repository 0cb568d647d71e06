package org.fenlador.cryptotrading.aggregates.cryptomarket.commands;

import java.math.BigDecimal;

import org.fenlador.akces.aggregate.Command;
import org.fenlador.akces.aggregate.CommandInfo;

/**
 * Opens a market of a base currency priced in a quote currency.
 */
@CommandInfo(type = "CreateCryptoMarket")
public record CreateCryptoMarketCommand(String id, String baseCurrency, String quoteCurrency, BigDecimal price,
    BigDecimal baseIncrement) implements Command {
  @Override
  public String getAggregateId() {
    return id;
  }
}
