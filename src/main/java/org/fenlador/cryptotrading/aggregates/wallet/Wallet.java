/*
 * Turns wallet commands, and an account's created event, into events, then applies those events to
 * build a WalletStateV2. Each command handler reads the current state and returns one event,
 * either the result or an error event; the matching event handler applies result events by
 * building new state and balance objects with copied lists. Funds available are a balance's amount
 * less the sum of its reservations: debits and reservations are checked against that, credits are
 * not. Reserving and cancelling change only the reservation list, never the amount. A stored
 * version-1 state is turned into the version-2 shape by upcast.
 */
package org.fenlador.cryptotrading.aggregates.wallet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

import org.fenlador.akces.aggregate.Aggregate;
import org.fenlador.akces.aggregate.DomainEvent;
import org.fenlador.cryptotrading.aggregates.account.events.AccountCreatedEvent;
import org.fenlador.cryptotrading.aggregates.wallet.WalletStateV2.Balance;
import org.fenlador.cryptotrading.aggregates.wallet.WalletStateV2.Reservation;
import org.fenlador.cryptotrading.aggregates.wallet.commands.CancelReservationCommand;
import org.fenlador.cryptotrading.aggregates.wallet.commands.CreateBalanceCommand;
import org.fenlador.cryptotrading.aggregates.wallet.commands.CreateWalletCommand;
import org.fenlador.cryptotrading.aggregates.wallet.commands.CreditWalletCommand;
import org.fenlador.cryptotrading.aggregates.wallet.commands.DebitWalletCommand;
import org.fenlador.cryptotrading.aggregates.wallet.commands.ReserveAmountCommand;
import org.fenlador.cryptotrading.aggregates.wallet.events.AmountReservedEvent;
import org.fenlador.cryptotrading.aggregates.wallet.events.BalanceAlreadyExistsErrorEvent;
import org.fenlador.cryptotrading.aggregates.wallet.events.BalanceCreatedEvent;
import org.fenlador.cryptotrading.aggregates.wallet.events.InsufficientFundsErrorEvent;
import org.fenlador.cryptotrading.aggregates.wallet.events.InvalidAmountErrorEvent;
import org.fenlador.cryptotrading.aggregates.wallet.events.InvalidCryptoCurrencyErrorEvent;
import org.fenlador.cryptotrading.aggregates.wallet.events.ReservationCancelledEvent;
import org.fenlador.cryptotrading.aggregates.wallet.events.ReservationNotFoundErrorEvent;
import org.fenlador.cryptotrading.aggregates.wallet.events.WalletCreatedEvent;
import org.fenlador.cryptotrading.aggregates.wallet.events.WalletCreditedEvent;
import org.fenlador.cryptotrading.aggregates.wallet.events.WalletDebitedEvent;
import org.springframework.stereotype.Component;

/**
 * A user's wallet (id = user id): a balance per currency, with amounts reserved for running orders.
 */
@Component("Wallet")
public class Wallet implements Aggregate<WalletStateV2> {
  /**
   * Creates a wallet from a command; the state argument is not read.
   */
  public Stream<DomainEvent> create(CreateWalletCommand cmd, WalletStateV2 isNull) {
    return Stream.of(new WalletCreatedEvent(cmd.id()));
  }

  /**
   * An account's created event also creates a wallet under the same user id, so a new account gets
   * a wallet without a separate command.
   */
  public Stream<DomainEvent> create(AccountCreatedEvent event, WalletStateV2 isNull) {
    return Stream.of(new WalletCreatedEvent(event.userId()));
  }

  /**
   * A second balance in the same currency is refused with an error event, which keeps one balance
   * per currency; balance() takes the first match and update() changes every match.
   */
  public Stream<DomainEvent> createBalance(CreateBalanceCommand cmd, WalletStateV2 state) {
    if (balance(state, cmd.currency()).isPresent()) {
      return Stream.of(new BalanceAlreadyExistsErrorEvent(cmd.id(), cmd.currency()));
    }
    return Stream.of(new BalanceCreatedEvent(cmd.id(), cmd.currency()));
  }

  public Stream<DomainEvent> credit(CreditWalletCommand cmd, WalletStateV2 state) {
    Optional<Balance> balance = balance(state, cmd.currency());
    // Only the presence and sign checks apply to a credit: adding needs no funds check, and no
    // reference is tied to it.
    DomainEvent error = invalid(cmd.id(), cmd.currency(), cmd.amount(), null, balance);
    if (error != null) {
      return Stream.of(error);
    }
    // The new total is worked out here and carried in the event, and applying the event sets
    // rather than adds it, so replaying events gives the same balance; for example 10 credited
    // with 1 gives 11.
    return Stream.of(new WalletCreditedEvent(cmd.id(), cmd.currency(), cmd.amount(),
        balance.get().amount().add(cmd.amount())));
  }

  public Stream<DomainEvent> debit(DebitWalletCommand cmd, WalletStateV2 state) {
    Optional<Balance> balance = balance(state, cmd.currency());
    // Fails when the amount exceeds the balance less its reservations: with 100 held and 30
    // reserved, a debit of 80 finds 70 available and gives an insufficient-funds error carrying
    // 70.
    DomainEvent error = check(cmd.id(), cmd.currency(), cmd.amount(), null, balance);
    if (error != null) {
      return Stream.of(error);
    }
    return Stream.of(new WalletDebitedEvent(cmd.id(), cmd.currency(), cmd.amount(),
        balance.get().amount().subtract(cmd.amount())));
  }

  /**
   * Uses the same funds check as a debit, but the event only records the reservation; the amount
   * stays as it is and later checks see less available.
   */
  public Stream<DomainEvent> makeReservation(ReserveAmountCommand cmd, WalletStateV2 state) {
    DomainEvent error = check(cmd.id(), cmd.currency(), cmd.amount(), cmd.referenceId(),
        balance(state, cmd.currency()));
    if (error != null) {
      return Stream.of(error);
    }
    // A reference that already has a reservation is not refused here; a later cancel removes every
    // reservation under that reference.
    return Stream.of(new AmountReservedEvent(cmd.id(), cmd.currency(), cmd.amount(), cmd.referenceId()));
  }

  public Stream<DomainEvent> cancelReservation(CancelReservationCommand cmd, WalletStateV2 state) {
    Optional<Balance> balance = balance(state, cmd.currency());
    // A missing currency is reported before the reference is looked up.
    if (balance.isEmpty()) {
      return Stream.of(new InvalidCryptoCurrencyErrorEvent(cmd.id(), cmd.currency(), cmd.referenceId()));
    }
    if (balance.get().reservations().stream().noneMatch(r -> r.referenceId().equals(cmd.referenceId()))) {
      return Stream.of(new ReservationNotFoundErrorEvent(cmd.id(), cmd.currency(), cmd.referenceId()));
    }
    return Stream.of(new ReservationCancelledEvent(cmd.id(), cmd.currency(), cmd.referenceId()));
  }

  /**
   * A new wallet starts with an immutable empty list of balances.
   */
  public WalletStateV2 create(WalletCreatedEvent event, WalletStateV2 isNull) {
    return new WalletStateV2(event.id(), List.of());
  }

  public WalletStateV2 createBalance(BalanceCreatedEvent event, WalletStateV2 state) {
    // Copied before adding, since the stored lists come from List.of or toList and cannot be
    // changed.
    List<Balance> balances = new ArrayList<>(state.balances());
    // A new balance holds zero and has no reservations.
    balances.add(new Balance(event.currency(), BigDecimal.ZERO, List.of()));
    return new WalletStateV2(state.id(), balances);
  }

  public WalletStateV2 credit(WalletCreditedEvent event, WalletStateV2 state) {
    // Sets the total the command computed; adding the event's amount again would count it twice.
    return update(state, event.currency(), b -> new Balance(b.currency(), event.balance(), b.reservations()));
  }

  public WalletStateV2 debit(WalletDebitedEvent event, WalletStateV2 state) {
    return update(state, event.currency(), b -> new Balance(b.currency(), event.balance(), b.reservations()));
  }

  public WalletStateV2 reserveAmount(AmountReservedEvent event, WalletStateV2 state) {
    return update(state, event.currency(), b -> {
      // Copied before adding for the same reason as the balance list.
      List<Reservation> reservations = new ArrayList<>(b.reservations());
      reservations.add(new Reservation(event.referenceId(), event.amount()));
      return new Balance(b.currency(), b.amount(), reservations);
    });
  }

  public WalletStateV2 cancelReservation(ReservationCancelledEvent event, WalletStateV2 state) {
    // Drops every reservation under the reference and keeps the amount unchanged.
    return update(state, event.currency(), b -> new Balance(b.currency(), b.amount(),
        b.reservations().stream().filter(r -> !r.referenceId().equals(event.referenceId())).toList()));
  }

  /**
   * Turns a version-1 state into version 2, keeping id, currencies, amounts and their order, with
   * each balance given an empty list of reservations.
   */
  public WalletStateV2 upcast(WalletState state) {
    return new WalletStateV2(state.id(),
        state.balances().stream().map(b -> new Balance(b.currency(), b.amount(), List.of())).toList());
  }

  private static Optional<Balance> balance(WalletStateV2 state, String currency) {
    // Matches the currency string exactly and gives an empty Optional when the wallet has no
    // balance in it.
    return state.balances().stream().filter(b -> b.currency().equals(currency)).findFirst();
  }

  /**
   * Returns null when the request is valid; a missing balance is reported before the amount, and a
   * zero amount counts as invalid because its signum is 0.
   */
  private static DomainEvent invalid(String id, String currency, BigDecimal amount, String referenceId,
      Optional<Balance> balance) {
    if (balance.isEmpty()) {
      return new InvalidCryptoCurrencyErrorEvent(id, currency, referenceId);
    }
    if (amount.signum() <= 0) {
      return new InvalidAmountErrorEvent(id, currency, referenceId);
    }
    return null;
  }

  private static DomainEvent check(String id, String currency, BigDecimal amount, String referenceId,
      Optional<Balance> balance) {
    DomainEvent invalid = invalid(id, currency, amount, referenceId, balance);
    if (invalid != null) {
      return invalid;
    }
    // Starts from the balance's amount and subtracts each reservation: 100 with one reservation of
    // 30 gives 70.
    BigDecimal available = balance.get().reservations().stream().map(Reservation::amount)
        .reduce(balance.get().amount(), BigDecimal::subtract);
    // An amount equal to what is available passes, so 70 may be taken from 70.
    if (available.compareTo(amount) < 0) {
      return new InsufficientFundsErrorEvent(id, currency, available, amount, referenceId);
    }
    return null;
  }

  /**
   * Replaces only the balances of the given currency and keeps the list order, which callers
   * reading balances by index depend on; with no match the balances come back unchanged in a new
   * list.
   */
  private static WalletStateV2 update(WalletStateV2 state, String currency, UnaryOperator<Balance> change) {
    return new WalletStateV2(state.id(), state.balances().stream()
        .map(b -> b.currency().equals(currency) ? change.apply(b) : b).toList());
  }
}
