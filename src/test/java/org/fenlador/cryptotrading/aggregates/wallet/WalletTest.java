/*
 * Exercises the wallet's command handlers, which return events, and its event handlers, which
 * return a new state. The shared state has one EUR balance of 100, with 30 reserved under o1, so
 * 70 is free to spend or reserve. A currency with no balance, such as BTC here, is refused. Every
 * test reads this same starting state.
 */
package org.fenlador.cryptotrading.aggregates.wallet;

import static org.assertj.core.api.Assertions.assertThat;

import java.math.BigDecimal;
import java.util.List;

import org.fenlador.cryptotrading.aggregates.wallet.WalletStateV2.Balance;
import org.fenlador.cryptotrading.aggregates.wallet.WalletStateV2.Reservation;
import org.fenlador.cryptotrading.aggregates.wallet.commands.CancelReservationCommand;
import org.fenlador.cryptotrading.aggregates.wallet.commands.CreateBalanceCommand;
import org.fenlador.cryptotrading.aggregates.wallet.commands.CreditWalletCommand;
import org.fenlador.cryptotrading.aggregates.wallet.commands.DebitWalletCommand;
import org.fenlador.cryptotrading.aggregates.wallet.commands.ReserveAmountCommand;
import org.fenlador.cryptotrading.aggregates.wallet.events.AmountReservedEvent;
import org.fenlador.cryptotrading.aggregates.wallet.events.BalanceAlreadyExistsErrorEvent;
import org.fenlador.cryptotrading.aggregates.wallet.events.InsufficientFundsErrorEvent;
import org.fenlador.cryptotrading.aggregates.wallet.events.InvalidAmountErrorEvent;
import org.fenlador.cryptotrading.aggregates.wallet.events.InvalidCryptoCurrencyErrorEvent;
import org.fenlador.cryptotrading.aggregates.wallet.events.ReservationCancelledEvent;
import org.fenlador.cryptotrading.aggregates.wallet.events.ReservationNotFoundErrorEvent;
import org.fenlador.cryptotrading.aggregates.wallet.events.WalletCreditedEvent;
import org.fenlador.cryptotrading.aggregates.wallet.events.WalletDebitedEvent;
import org.junit.jupiter.api.Test;

/**
 * The wallet's rules: currencies, amounts, funds available beside reservations.
 */
class WalletTest {
  private final Wallet wallet = new Wallet();
  private final WalletStateV2 state = new WalletStateV2("u1", List.of(
      new Balance("EUR", new BigDecimal("100"), List.of(new Reservation("o1", new BigDecimal("30"))))));

  @Test
  void creditAndDebitGiveTheNewBalance() {
    // A credit of 10 on 100 gives 110. The reservation lowers what can be spent, not the reported
    // balance.
    assertThat(wallet.credit(new CreditWalletCommand("u1", "EUR", BigDecimal.TEN), state))
        .containsExactly(new WalletCreditedEvent("u1", "EUR", BigDecimal.TEN, new BigDecimal("110")));
    // A debit of 70 uses exactly the free amount and leaves a balance of 30, so the limit is
    // inclusive.
    assertThat(wallet.debit(new DebitWalletCommand("u1", "EUR", new BigDecimal("70")), state))
        .containsExactly(new WalletDebitedEvent("u1", "EUR", new BigDecimal("70"), new BigDecimal("30")));
  }

  @Test
  void unknownCurrencyAndNonPositiveAmountsAreRefused() {
    // A credit has no reference, so the currency error carries null in that place.
    assertThat(wallet.credit(new CreditWalletCommand("u1", "BTC", BigDecimal.ONE), state))
        .containsExactly(new InvalidCryptoCurrencyErrorEvent("u1", "BTC", null));
    // A reservation carries its reference, o2, into the error.
    assertThat(wallet.makeReservation(new ReserveAmountCommand("u1", "BTC", BigDecimal.ONE, "o2"), state))
        .containsExactly(new InvalidCryptoCurrencyErrorEvent("u1", "BTC", "o2"));
    // Zero counts as an invalid amount just as negative amounts do.
    assertThat(wallet.credit(new CreditWalletCommand("u1", "EUR", BigDecimal.ZERO), state))
        .containsExactly(new InvalidAmountErrorEvent("u1", "EUR", null));
    assertThat(wallet.debit(new DebitWalletCommand("u1", "EUR", new BigDecimal("-1")), state))
        .containsExactly(new InvalidAmountErrorEvent("u1", "EUR", null));
  }

  @Test
  void debitAndReserveNeedTheBalanceLessItsReservations() {
    // 71 is one above the free 70 (100 minus the 30 reserved). The error reports 70 available and
    // 71 requested, with null as its reference.
    assertThat(wallet.debit(new DebitWalletCommand("u1", "EUR", new BigDecimal("71")), state))
        .containsExactly(new InsufficientFundsErrorEvent("u1", "EUR", new BigDecimal("70"), new BigDecimal("71"),
            null));
    // The same limit applies to reservations, and this time the error carries the reference o2.
    assertThat(wallet.makeReservation(new ReserveAmountCommand("u1", "EUR", new BigDecimal("71"), "o2"), state))
        .containsExactly(new InsufficientFundsErrorEvent("u1", "EUR", new BigDecimal("70"), new BigDecimal("71"),
            "o2"));
    // Reserving exactly the free 70 succeeds.
    assertThat(wallet.makeReservation(new ReserveAmountCommand("u1", "EUR", new BigDecimal("70"), "o2"), state))
        .containsExactly(new AmountReservedEvent("u1", "EUR", new BigDecimal("70"), "o2"));
  }

  @Test
  void reservationsAreKeptAndCancelledByReference() {
    // Applying the reserved event appends o2 after the existing o1, keeping their order.
    WalletStateV2 reserved = wallet.reserveAmount(new AmountReservedEvent("u1", "EUR", BigDecimal.TEN, "o2"), state);
    assertThat(reserved.balances().get(0).reservations()).extracting(Reservation::referenceId)
        .containsExactly("o1", "o2");
    // Cancelling a reference that the balance does not hold gives a not-found error instead of a
    // cancellation.
    assertThat(wallet.cancelReservation(new CancelReservationCommand("u1", "EUR", "o3"), reserved))
        .containsExactly(new ReservationNotFoundErrorEvent("u1", "EUR", "o3"));
    // The command handler only emits the event. The reservation is still held until the event is
    // applied below.
    assertThat(wallet.cancelReservation(new CancelReservationCommand("u1", "EUR", "o1"), reserved))
        .containsExactly(new ReservationCancelledEvent("u1", "EUR", "o1"));
    // Applying the cancellation removes o1 alone and leaves o2 in place.
    WalletStateV2 cancelled = wallet.cancelReservation(new ReservationCancelledEvent("u1", "EUR", "o1"), reserved);
    assertThat(cancelled.balances().get(0).reservations()).extracting(Reservation::referenceId)
        .containsExactly("o2");
  }

  @Test
  void aSecondBalanceInACurrencyIsRefused() {
    // EUR already has a balance, so creating another one is refused.
    assertThat(wallet.createBalance(new CreateBalanceCommand("u1", "EUR"), state))
        .containsExactly(new BalanceAlreadyExistsErrorEvent("u1", "EUR"));
  }
}
