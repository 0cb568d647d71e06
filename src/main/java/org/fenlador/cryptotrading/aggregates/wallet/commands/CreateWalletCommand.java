/*
 * Command record asking for a new wallet, with no balances, under the given id.
 */
package org.fenlador.cryptotrading.aggregates.wallet.commands;

import org.fenlador.akces.aggregate.Command;
import org.fenlador.akces.aggregate.CommandInfo;

/**
 * Creates a wallet without balances.
 */
@CommandInfo(type = "CreateWallet")
public record CreateWalletCommand(String id) implements Command {
  @Override
  public String getAggregateId() {
    // The wallet id doubles as the aggregate id.
    return id;
  }
}
