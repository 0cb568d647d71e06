/*
 * Command record that releases one reservation of a wallet, picked by its currency and reference
 * id.
 */
package org.fenlador.cryptotrading.aggregates.wallet.commands;

import org.fenlador.akces.aggregate.Command;
import org.fenlador.akces.aggregate.CommandInfo;

/**
 * Releases the reservation of a reference.
 */
@CommandInfo(type = "CancelReservation")
public record CancelReservationCommand(String id, String currency, String referenceId) implements Command {
  @Override
  public String getAggregateId() {
    // The wallet id doubles as the command's aggregate id.
    return id;
  }
}
