package org.fenlador.cryptotrading.aggregates.wallet;

import java.math.BigDecimal;
import java.util.List;

import org.fenlador.akces.aggregate.AggregateState;

/**
 * Version 1 of a wallet's state: its balances without reservations.
 */
public record WalletState(String id, List<Balance> balances) implements AggregateState {
  @Override
  public String getAggregateId() {
    return id;
  }

  /**
   * The amount held in one currency.
   */
  public record Balance(String currency, BigDecimal amount) {
  }
}
