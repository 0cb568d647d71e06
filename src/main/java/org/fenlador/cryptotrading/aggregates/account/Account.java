/*
 * Handles account creation: the command yields one AccountCreatedEvent with the same fields, and
 * that event builds the first state.
 */
package org.fenlador.cryptotrading.aggregates.account;

import java.util.stream.Stream;

import org.fenlador.akces.aggregate.Aggregate;
import org.fenlador.akces.aggregate.DomainEvent;
import org.fenlador.cryptotrading.aggregates.account.commands.CreateAccountCommand;
import org.fenlador.cryptotrading.aggregates.account.events.AccountCreatedEvent;
import org.springframework.stereotype.Component;

/**
 * A user's account: opening it creates the user's wallet and order processes.
 */
@Component("Account")
public class Account implements Aggregate<AccountState> {
  /**
   * The state argument is unused; the event copies every command field, and the event's names and
   * email are marked PIIData, so they are written encrypted.
   */
  public Stream<DomainEvent> create(CreateAccountCommand cmd, AccountState isNull) {
    return Stream.of(new AccountCreatedEvent(cmd.userId(), cmd.country(), cmd.firstName(), cmd.lastName(),
        cmd.email()));
  }

  public AccountState create(AccountCreatedEvent event, AccountState isNull) {
    return new AccountState(event.userId(), event.country(), event.firstName(), event.lastName(), event.email());
  }
}
