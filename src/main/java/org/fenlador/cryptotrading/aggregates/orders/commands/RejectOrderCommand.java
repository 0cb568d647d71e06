package org.fenlador.cryptotrading.aggregates.orders.commands;

import org.fenlador.akces.aggregate.Command;
import org.fenlador.akces.aggregate.CommandInfo;

/**
 * Ends a buy order that the market rejected.
 */
@CommandInfo(type = "RejectOrder")
public record RejectOrderCommand(String userId, String orderId, String reason) implements Command {
  @Override
  public String getAggregateId() {
    return userId;
  }
}
