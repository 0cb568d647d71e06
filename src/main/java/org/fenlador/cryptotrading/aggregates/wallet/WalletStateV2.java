package org.fenlador.cryptotrading.aggregates.wallet;

import java.math.BigDecimal;
import java.util.List;

import org.fenlador.akces.aggregate.AggregateState;

/**
 * Version 2 of a wallet's state: its balances with their reservations.
 */
public record WalletStateV2(String id, List<Balance> balances) implements AggregateState {
  @Override
  public String getAggregateId() {
    return id;
  }

  /**
   * The amount held in one currency and the parts of it that are reserved.
   */
  public record Balance(String currency, BigDecimal amount, List<Reservation> reservations) {
  }

  /**
   * An amount set aside under a reference.
   */
  public record Reservation(String referenceId, BigDecimal amount) {
  }
}
