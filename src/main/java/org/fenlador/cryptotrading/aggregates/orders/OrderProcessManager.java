/*
 * Keeps one state per user listing the buy orders in flight, and drives each order through the
 * wallet and the market by sending commands. A buy order command asks for a reservation and
 * records the order. The reservation event places a market order and marks it placed. A fill or
 * rejection from the market returns as a command that cancels the reservation, settles or rejects,
 * and ends the process. Methods returning a stream decide and send; methods returning a state
 * apply the resulting events.
 */
package org.fenlador.cryptotrading.aggregates.orders;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Stream;

import org.fenlador.akces.aggregate.Aggregate;
import org.fenlador.akces.aggregate.DomainEvent;
import org.fenlador.cryptotrading.aggregates.account.events.AccountCreatedEvent;
import org.fenlador.cryptotrading.aggregates.cryptomarket.commands.PlaceMarketOrderCommand;
import org.fenlador.cryptotrading.aggregates.cryptomarket.events.MarketOrderFilledEvent;
import org.fenlador.cryptotrading.aggregates.cryptomarket.events.MarketOrderRejectedErrorEvent;
import org.fenlador.cryptotrading.aggregates.orders.OrderProcessManagerState.BuyOrderProcess;
import org.fenlador.cryptotrading.aggregates.orders.commands.FillBuyOrderCommand;
import org.fenlador.cryptotrading.aggregates.orders.commands.PlaceBuyOrderCommand;
import org.fenlador.cryptotrading.aggregates.orders.commands.RejectOrderCommand;
import org.fenlador.cryptotrading.aggregates.orders.events.BuyOrderCreatedEvent;
import org.fenlador.cryptotrading.aggregates.orders.events.BuyOrderFilledEvent;
import org.fenlador.cryptotrading.aggregates.orders.events.BuyOrderPlacedEvent;
import org.fenlador.cryptotrading.aggregates.orders.events.BuyOrderRejectedEvent;
import org.fenlador.cryptotrading.aggregates.orders.events.UserOrderProcessesCreatedEvent;
import org.fenlador.cryptotrading.aggregates.wallet.commands.CancelReservationCommand;
import org.fenlador.cryptotrading.aggregates.wallet.commands.CreditWalletCommand;
import org.fenlador.cryptotrading.aggregates.wallet.commands.DebitWalletCommand;
import org.fenlador.cryptotrading.aggregates.wallet.commands.ReserveAmountCommand;
import org.fenlador.cryptotrading.aggregates.wallet.events.AmountReservedEvent;
import org.fenlador.cryptotrading.aggregates.wallet.events.InsufficientFundsErrorEvent;
import org.fenlador.cryptotrading.aggregates.wallet.events.InvalidCryptoCurrencyErrorEvent;
import org.springframework.stereotype.Component;

/**
 * Runs a user's buy orders: reserve the amount in the wallet, place it on the market, settle or reject it.
 */
@Component("OrderProcessManager")
public class OrderProcessManager implements Aggregate<OrderProcessManagerState> {
  /**
   * Each new account gets an order process state keyed by the same user id, starting with no
   * running orders.
   */
  public Stream<DomainEvent> create(AccountCreatedEvent event, OrderProcessManagerState isNull) {
    return Stream.of(new UserOrderProcessesCreatedEvent(event.userId()));
  }

  public Stream<DomainEvent> placeBuyOrder(PlaceBuyOrderCommand cmd, OrderProcessManagerState state) {
    // The order id is made here and passed to the wallet as the reservation reference, which is
    // how the wallet's reply events find this order again.
    String orderId = UUID.randomUUID().toString();
    getCommandBus().send(new ReserveAmountCommand(cmd.userId(), cmd.quoteCurrency(), cmd.amount(), orderId));
    return Stream.of(new BuyOrderCreatedEvent(cmd.userId(), orderId, cmd.marketId(), cmd.baseCurrency(),
        cmd.quoteCurrency(), cmd.amount(), cmd.clientReference()));
  }

  public Stream<DomainEvent> handle(AmountReservedEvent event, OrderProcessManagerState state) {
    // An unknown reference gives an empty Optional, so no command is sent and no event returned;
    // the cast lets the Optional carry the DomainEvent type the stream needs.
    return process(state, event.referenceId()).map(order -> {
      // The order amount becomes the market order's funds and the user id its owner id, which
      // comes back on the market's fill and rejection events.
      getCommandBus().send(new PlaceMarketOrderCommand(order.marketId(), order.orderId(), state.userId(),
          order.amount()));
      return (DomainEvent) new BuyOrderPlacedEvent(state.userId(), order.orderId());
    }).stream();
  }

  /**
   * Both wallet errors become a BuyOrderRejectedEvent only when the reference matches a running
   * order; otherwise no event is returned.
   */
  public Stream<DomainEvent> handle(InsufficientFundsErrorEvent event, OrderProcessManagerState state) {
    return rejected(state, event.referenceId(), "Insufficient funds");
  }

  public Stream<DomainEvent> handle(InvalidCryptoCurrencyErrorEvent event, OrderProcessManagerState state) {
    return rejected(state, event.referenceId(), "Invalid currency " + event.currency());
  }

  /**
   * Takes no state and returns nothing: it only forwards the fill to the owner's order process as
   * a FillBuyOrderCommand with its price and quantity.
   */
  public void handle(MarketOrderFilledEvent event) {
    getCommandBus().send(new FillBuyOrderCommand(event.ownerId(), event.orderId(), event.price(), event.quantity()));
  }

  /**
   * Forwards the market's rejection reason to the owner's order process as a RejectOrderCommand.
   */
  public void handle(MarketOrderRejectedErrorEvent event) {
    getCommandBus().send(new RejectOrderCommand(event.ownerId(), event.orderId(), event.reason()));
  }

  public Stream<DomainEvent> fillOrder(FillBuyOrderCommand cmd, OrderProcessManagerState state) {
    // orElseThrow throws NoSuchElementException when the order is not running, for example after
    // it was already filled or rejected.
    BuyOrderProcess order = process(state, cmd.orderId()).orElseThrow();
    // The reservation is cancelled first; then the quote currency is debited by price times
    // quantity and the base currency is credited with the quantity.
    getCommandBus().send(new CancelReservationCommand(cmd.userId(), order.quoteCurrency(), order.orderId()));
    // Example: price 30000 and quantity 0.0033 debit 99.0000 of the quote currency for an order of
    // 100, while the whole reservation is cancelled.
    getCommandBus().send(new DebitWalletCommand(cmd.userId(), order.quoteCurrency(),
        cmd.price().multiply(cmd.quantity())));
    getCommandBus().send(new CreditWalletCommand(cmd.userId(), order.baseCurrency(), cmd.quantity()));
    return Stream.of(new BuyOrderFilledEvent(cmd.userId(), order.orderId(), order.clientReference(), cmd.price(),
        cmd.quantity()));
  }

  public Stream<DomainEvent> rejectOrder(RejectOrderCommand cmd, OrderProcessManagerState state) {
    // Same lookup as in fillOrder; a rejection only cancels the reservation, with no debit or
    // credit.
    BuyOrderProcess order = process(state, cmd.orderId()).orElseThrow();
    getCommandBus().send(new CancelReservationCommand(cmd.userId(), order.quoteCurrency(), order.orderId()));
    return Stream.of(new BuyOrderRejectedEvent(cmd.userId(), order.orderId(), order.clientReference(),
        cmd.reason()));
  }

  public OrderProcessManagerState create(UserOrderProcessesCreatedEvent event, OrderProcessManagerState isNull) {
    return new OrderProcessManagerState(event.userId(), List.of());
  }

  public OrderProcessManagerState handle(BuyOrderCreatedEvent event, OrderProcessManagerState state) {
    List<BuyOrderProcess> processes = new ArrayList<>(state.runningProcesses());
    // A new process starts with its last flag false; BuyOrderPlacedEvent sets it to true.
    processes.add(new BuyOrderProcess(event.orderId(), event.marketId(), event.baseCurrency(),
        event.quoteCurrency(), event.amount(), event.clientReference(), false));
    return new OrderProcessManagerState(state.userId(), processes);
  }

  public OrderProcessManagerState handle(BuyOrderPlacedEvent event, OrderProcessManagerState state) {
    // Rebuilds the list with only the matching process flagged, keeping the order of the
    // processes.
    return new OrderProcessManagerState(state.userId(), state.runningProcesses().stream()
        .map(p -> p.orderId().equals(event.orderId()) ? new BuyOrderProcess(p.orderId(), p.marketId(),
            p.baseCurrency(), p.quoteCurrency(), p.amount(), p.clientReference(), true) : p)
        .toList());
  }

  /**
   * Filled and rejected orders both leave the list through end; nothing about them stays in the
   * state.
   */
  public OrderProcessManagerState handle(BuyOrderFilledEvent event, OrderProcessManagerState state) {
    return end(state, event.orderId());
  }

  public OrderProcessManagerState handle(BuyOrderRejectedEvent event, OrderProcessManagerState state) {
    return end(state, event.orderId());
  }

  private Stream<DomainEvent> rejected(OrderProcessManagerState state, String orderId, String reason) {
    return process(state, orderId).map(order -> (DomainEvent) new BuyOrderRejectedEvent(state.userId(),
        order.orderId(), order.clientReference(), reason)).stream();
  }

  private static Optional<BuyOrderProcess> process(OrderProcessManagerState state, String orderId) {
    return state.runningProcesses().stream().filter(p -> p.orderId().equals(orderId)).findFirst();
  }

  private static OrderProcessManagerState end(OrderProcessManagerState state, String orderId) {
    // Drops every process with the id; an unknown id leaves the list as it was.
    return new OrderProcessManagerState(state.userId(),
        state.runningProcesses().stream().filter(p -> !p.orderId().equals(orderId)).toList());
  }
}
