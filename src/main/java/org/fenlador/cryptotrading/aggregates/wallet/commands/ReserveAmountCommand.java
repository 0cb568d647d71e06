package org.fenlador.cryptotrading.aggregates.wallet.commands;

import java.math.BigDecimal;

import org.fenlador.akces.aggregate.Command;
import org.fenlador.akces.aggregate.CommandInfo;

/**
 * Reserves an amount of a balance under a reference.
 */
@CommandInfo(type = "ReserveAmount")
public record ReserveAmountCommand(String id, String currency, BigDecimal amount, String referenceId)
    implements Command {
  @Override
  public String getAggregateId() {
    return id;
  }
}
