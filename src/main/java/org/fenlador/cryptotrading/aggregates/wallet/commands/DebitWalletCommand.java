package org.fenlador.cryptotrading.aggregates.wallet.commands;

import java.math.BigDecimal;

import org.fenlador.akces.aggregate.Command;
import org.fenlador.akces.aggregate.CommandInfo;

/**
 * Takes an amount from a balance of a wallet.
 */
@CommandInfo(type = "DebitWallet")
public record DebitWalletCommand(String id, String currency, BigDecimal amount) implements Command {
  @Override
  public String getAggregateId() {
    return id;
  }
}
