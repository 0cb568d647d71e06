package org.fenlador.cryptotrading.aggregates.orders;

import java.math.BigDecimal;
import java.util.List;

import org.fenlador.akces.aggregate.AggregateState;

/**
 * The buy orders of a user that have not ended yet.
 */
public record OrderProcessManagerState(String userId, List<BuyOrderProcess> runningProcesses)
    implements AggregateState {
  @Override
  public String getAggregateId() {
    return userId;
  }

  /**
   * A running buy order; placed once its amount is reserved and it went to the market.
   */
  public record BuyOrderProcess(String orderId, String marketId, String baseCurrency, String quoteCurrency,
      BigDecimal amount, String clientReference, boolean placed) {
  }
}
