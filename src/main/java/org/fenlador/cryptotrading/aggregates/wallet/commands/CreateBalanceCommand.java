package org.fenlador.cryptotrading.aggregates.wallet.commands;

import org.fenlador.akces.aggregate.Command;
import org.fenlador.akces.aggregate.CommandInfo;

/**
 * Adds an empty balance in a currency to a wallet.
 */
@CommandInfo(type = "CreateBalance")
public record CreateBalanceCommand(String id, String currency) implements Command {
  @Override
  public String getAggregateId() {
    return id;
  }
}
