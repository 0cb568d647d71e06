package org.fenlador.cryptotrading.aggregates.wallet.commands;

import java.math.BigDecimal;

import org.fenlador.akces.aggregate.Command;
import org.fenlador.akces.aggregate.CommandInfo;

/**
 * Adds an amount to a balance of a wallet.
 */
@CommandInfo(type = "CreditWallet")
public record CreditWalletCommand(String id, String currency, BigDecimal amount) implements Command {
  @Override
  public String getAggregateId() {
    return id;
  }
}
