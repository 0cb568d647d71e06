/*
 * Carries the market's fill of one buy order, with its price and quantity, to the user whose order
 * processes hold that order.
 */
package org.fenlador.cryptotrading.aggregates.orders.commands;

import java.math.BigDecimal;

import org.fenlador.akces.aggregate.Command;
import org.fenlador.akces.aggregate.CommandInfo;

/**
 * Ends a buy order that the market filled.
 */
@CommandInfo(type = "FillBuyOrder")
public record FillBuyOrderCommand(String userId, String orderId, BigDecimal price, BigDecimal quantity)
    implements Command {
  /**
   * Keyed by user id, since one state per user holds all of that user's running orders.
   */
  @Override
  public String getAggregateId() {
    return userId;
  }
}
