/*
 * Carries the new account's fields keyed by user id; its names and email carry no PIIData mark, so
 * they are written as plain text.
 */
package org.fenlador.cryptotrading.aggregates.account.commands;

import org.fenlador.akces.aggregate.Command;
import org.fenlador.akces.aggregate.CommandInfo;

/**
 * Opens an account for a user.
 */
@CommandInfo(type = "CreateAccount")
public record CreateAccountCommand(String userId, String country, String firstName, String lastName, String email)
    implements Command {
  @Override
  public String getAggregateId() {
    return userId;
  }
}
