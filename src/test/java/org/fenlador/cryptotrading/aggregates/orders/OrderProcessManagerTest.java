/*
 * Drives the buy-order process manager through each step: a reservation request on creation, a
 * market order once the amount is reserved, and then a fill or a rejection. Command handlers such
 * as placeBuyOrder, fillOrder and rejectOrder return events and also send commands through the
 * runtime's command bus. Event handlers return either events or a new state. The starting state
 * holds one running process, o1, which reserves 100 EUR to buy BTC and has not yet been placed.
 */
package org.fenlador.cryptotrading.aggregates.orders;

import static org.assertj.core.api.Assertions.assertThat;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.fenlador.akces.aggregate.AggregateRuntime;
import org.fenlador.akces.aggregate.Command;
import org.fenlador.cryptotrading.aggregates.cryptomarket.commands.PlaceMarketOrderCommand;
import org.fenlador.cryptotrading.aggregates.orders.OrderProcessManagerState.BuyOrderProcess;
import org.fenlador.cryptotrading.aggregates.orders.commands.FillBuyOrderCommand;
import org.fenlador.cryptotrading.aggregates.orders.commands.PlaceBuyOrderCommand;
import org.fenlador.cryptotrading.aggregates.orders.commands.RejectOrderCommand;
import org.fenlador.cryptotrading.aggregates.orders.events.BuyOrderCreatedEvent;
import org.fenlador.cryptotrading.aggregates.orders.events.BuyOrderFilledEvent;
import org.fenlador.cryptotrading.aggregates.orders.events.BuyOrderPlacedEvent;
import org.fenlador.cryptotrading.aggregates.orders.events.BuyOrderRejectedEvent;
import org.fenlador.cryptotrading.aggregates.wallet.commands.CancelReservationCommand;
import org.fenlador.cryptotrading.aggregates.wallet.commands.CreditWalletCommand;
import org.fenlador.cryptotrading.aggregates.wallet.commands.DebitWalletCommand;
import org.fenlador.cryptotrading.aggregates.wallet.commands.ReserveAmountCommand;
import org.fenlador.cryptotrading.aggregates.wallet.events.AmountReservedEvent;
import org.fenlador.cryptotrading.aggregates.wallet.events.InsufficientFundsErrorEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The buy order process: reserve, place, then fill or reject, for running orders only.
 */
class OrderProcessManagerTest {
  private final OrderProcessManager manager = new OrderProcessManager();
  private final List<Command> sent = new ArrayList<>();
  private final BuyOrderProcess order = new BuyOrderProcess("o1", "BTC-EUR", "BTC", "EUR", new BigDecimal("100"),
      "c1", false);
  private final OrderProcessManagerState state = new OrderProcessManagerState("u1", List.of(order));

  @BeforeEach
  void collectSentCommands() {
    // Points the runtime's command bus at this test's list before each test, so the commands sent
    // to other aggregates can be asserted. JUnit builds a new test instance per method, so every
    // test starts with an empty list.
    AggregateRuntime.setCommandBus(sent::add);
  }

  @Test
  void aBuyOrderReservesItsAmount() {
    BuyOrderCreatedEvent created = (BuyOrderCreatedEvent) manager.placeBuyOrder(new PlaceBuyOrderCommand("u1",
        "BTC-EUR", "BTC", "EUR", BigDecimal.TEN, "c2"), state).findFirst().orElseThrow();
    assertThat(sent).containsExactly(new ReserveAmountCommand("u1", "EUR", BigDecimal.TEN, created.orderId()));
    // Applying the created event adds the new process beside o1, giving two.
    assertThat(manager.handle(created, state).runningProcesses()).hasSize(2);
  }

  @Test
  void onlyAReservationOfARunningOrderPlacesIt() {
    // A reservation whose reference matches no running process produces no events.
    assertThat(manager.handle(new AmountReservedEvent("u1", "EUR", BigDecimal.TEN, "other"), state)).isEmpty();
    assertThat(manager.handle(new AmountReservedEvent("u1", "EUR", new BigDecimal("100"), "o1"), state))
        .containsExactly(new BuyOrderPlacedEvent("u1", "o1"));
    // The market order spends the process's full 100 EUR.
    assertThat(sent).containsExactly(new PlaceMarketOrderCommand("BTC-EUR", "o1", "u1", new BigDecimal("100")));
    // The original state has placed set to false, so true here comes from applying the placed
    // event.
    assertThat(manager.handle(new BuyOrderPlacedEvent("u1", "o1"), state).runningProcesses().get(0).placed())
        .isTrue();
  }

  @Test
  void insufficientFundsRejectTheOrder() {
    // The error reports 1 available against 10 requested. The rejection copies c1 from the
    // matching process and gives a fixed reason.
    assertThat(manager.handle(new InsufficientFundsErrorEvent("u1", "EUR", BigDecimal.ONE, BigDecimal.TEN, "o1"),
        state)).containsExactly(new BuyOrderRejectedEvent("u1", "o1", "c1", "Insufficient funds"));
  }

  @Test
  void aFillReleasesTheReservationDebitsThePriceAndCreditsTheQuantity() {
    assertThat(manager.fillOrder(new FillBuyOrderCommand("u1", "o1", new BigDecimal("30000"),
        new BigDecimal("0.003")), state)).containsExactly(new BuyOrderFilledEvent("u1", "o1", "c1",
            new BigDecimal("30000"), new BigDecimal("0.003")));
    // The order of these commands is checked: the reservation is released first, then the real
    // cost is debited, then the bought quantity is credited. 30000 × 0.003 gives 90.000, and the
    // three-place scale is part of BigDecimal equality.
    assertThat(sent).containsExactly(new CancelReservationCommand("u1", "EUR", "o1"),
        new DebitWalletCommand("u1", "EUR", new BigDecimal("90.000")),
        new CreditWalletCommand("u1", "BTC", new BigDecimal("0.003")));
    // Applying the filled event removes the process, so nothing is left running.
    assertThat(manager.handle(new BuyOrderFilledEvent("u1", "o1", "c1", BigDecimal.ONE, BigDecimal.ONE), state)
        .runningProcesses()).isEmpty();
  }

  @Test
  void aRejectionReleasesTheReservation() {
    assertThat(manager.rejectOrder(new RejectOrderCommand("u1", "o1", "too small"), state))
        .containsExactly(new BuyOrderRejectedEvent("u1", "o1", "c1", "too small"));
    // A rejection releases the reservation and sends nothing else, with no debit or credit.
    assertThat(sent).containsExactly(new CancelReservationCommand("u1", "EUR", "o1"));
  }
}
