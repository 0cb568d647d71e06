/*
 * Holds an account's fields; the names and email are encrypted when written, and the user id
 * serves as the aggregate id.
 */
package org.fenlador.cryptotrading.aggregates.account;

import org.fenlador.akces.aggregate.AggregateState;
import org.fenlador.akces.gdpr.PIIData;

/**
 * The state of a user's account.
 */
public record AccountState(String userId, String country, @PIIData String firstName, @PIIData String lastName,
    @PIIData String email) implements AggregateState {
  @Override
  public String getAggregateId() {
    return userId;
  }
}
