package org.fenlador.akces.beans;

import java.util.List;

import org.fenlador.akces.aggregate.Aggregate;
import org.fenlador.akces.aggregate.CommandType;
import org.fenlador.akces.aggregate.DomainEventType;
import org.fenlador.akces.errors.AggregateAlreadyExistsErrorEvent;
import org.fenlador.akces.errors.CommandExecutionErrorEvent;
import org.fenlador.cryptotrading.aggregates.account.AccountState;
import org.fenlador.cryptotrading.aggregates.account.commands.CreateAccountCommand;
import org.fenlador.cryptotrading.aggregates.account.events.AccountCreatedEvent;
import org.fenlador.cryptotrading.aggregates.cryptomarket.CryptoMarketState;
import org.fenlador.cryptotrading.aggregates.cryptomarket.commands.CreateCryptoMarketCommand;
import org.fenlador.cryptotrading.aggregates.cryptomarket.commands.PlaceMarketOrderCommand;
import org.fenlador.cryptotrading.aggregates.cryptomarket.events.CryptoMarketCreatedEvent;
import org.fenlador.cryptotrading.aggregates.cryptomarket.events.MarketOrderFilledEvent;
import org.fenlador.cryptotrading.aggregates.cryptomarket.events.MarketOrderPlacedEvent;
import org.fenlador.cryptotrading.aggregates.cryptomarket.events.MarketOrderRejectedErrorEvent;
import org.fenlador.cryptotrading.aggregates.orders.OrderProcessManagerState;
import org.fenlador.cryptotrading.aggregates.orders.commands.FillBuyOrderCommand;
import org.fenlador.cryptotrading.aggregates.orders.commands.PlaceBuyOrderCommand;
import org.fenlador.cryptotrading.aggregates.orders.commands.RejectOrderCommand;
import org.fenlador.cryptotrading.aggregates.orders.events.BuyOrderCreatedEvent;
import org.fenlador.cryptotrading.aggregates.orders.events.BuyOrderFilledEvent;
import org.fenlador.cryptotrading.aggregates.orders.events.BuyOrderRejectedEvent;
import org.fenlador.cryptotrading.aggregates.wallet.WalletStateV2;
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
import org.springframework.aot.generate.Generated;
import org.springframework.beans.factory.aot.BeanInstanceSupplier;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.RuntimeBeanReference;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.core.ResolvableType;

/**
 * Bean definitions for {@link CommandHandlerFunctionAdapter}.
 */
@Generated
public class CommandHandlerFunctionAdapter__BeanDefinitions {
  /**
   * Get the bean instance supplier for the 'create(CreateAccountCommand)' command handler of the 'Account' aggregate.
   */
  private static BeanInstanceSupplier<CommandHandlerFunctionAdapter> getAccountchcreateCreateAccountInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<CommandHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, CommandType.class, Class.class, List.class, List.class)
            .withGenerator((registeredBean, args) -> new CommandHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3), args.get(4), args.get(5)));
  }

  /**
   * Get the bean definition for the 'create(CreateAccountCommand)' command handler of the 'Account' aggregate.
   */
  public static BeanDefinition getAccountchcreateCreateAccountBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(CommandHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(CommandHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames("init");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("Account"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "create");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new CommandType("CreateAccount", 1, CreateAccountCommand.class, true, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, AccountState.class);
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(4, List.of(new DomainEventType("AccountCreated", 1, AccountCreatedEvent.class, true, false, false, true)));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(5, List.of(new DomainEventType("AggregateAlreadyExistsError", 1, AggregateAlreadyExistsErrorEvent.class, false, false, true, false),new DomainEventType("CommandExecutionError", 1, CommandExecutionErrorEvent.class, false, false, true, false)));
    beanDefinition.setInstanceSupplier(getAccountchcreateCreateAccountInstanceSupplier());
    return beanDefinition;
  }

  /**
   * Get the bean instance supplier for the 'handle(CreateCryptoMarketCommand)' command handler of the 'CryptoMarket' aggregate.
   */
  private static BeanInstanceSupplier<CommandHandlerFunctionAdapter> getCryptoMarketchhandleCreateCryptoMarketInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<CommandHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, CommandType.class, Class.class, List.class, List.class)
            .withGenerator((registeredBean, args) -> new CommandHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3), args.get(4), args.get(5)));
  }

  /**
   * Get the bean definition for the 'handle(CreateCryptoMarketCommand)' command handler of the 'CryptoMarket' aggregate.
   */
  public static BeanDefinition getCryptoMarketchhandleCreateCryptoMarketBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(CommandHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(CommandHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames("init");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("CryptoMarket"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "handle");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new CommandType("CreateCryptoMarket", 1, CreateCryptoMarketCommand.class, true, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, CryptoMarketState.class);
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(4, List.of(new DomainEventType("CryptoMarketCreated", 1, CryptoMarketCreatedEvent.class, true, false, false, false)));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(5, List.of(new DomainEventType("AggregateAlreadyExistsError", 1, AggregateAlreadyExistsErrorEvent.class, false, false, true, false),new DomainEventType("CommandExecutionError", 1, CommandExecutionErrorEvent.class, false, false, true, false)));
    beanDefinition.setInstanceSupplier(getCryptoMarketchhandleCreateCryptoMarketInstanceSupplier());
    return beanDefinition;
  }

  /**
   * Get the bean instance supplier for the 'handle(PlaceMarketOrderCommand)' command handler of the 'CryptoMarket' aggregate.
   */
  private static BeanInstanceSupplier<CommandHandlerFunctionAdapter> getCryptoMarketchhandlePlaceMarketOrderInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<CommandHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, CommandType.class, Class.class, List.class, List.class)
            .withGenerator((registeredBean, args) -> new CommandHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3), args.get(4), args.get(5)));
  }

  /**
   * Get the bean definition for the 'handle(PlaceMarketOrderCommand)' command handler of the 'CryptoMarket' aggregate.
   */
  public static BeanDefinition getCryptoMarketchhandlePlaceMarketOrderBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(CommandHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(CommandHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames("init");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("CryptoMarket"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "handle");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new CommandType("PlaceMarketOrder", 1, PlaceMarketOrderCommand.class, false, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, CryptoMarketState.class);
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(4, List.of(new DomainEventType("MarketOrderPlaced", 1, MarketOrderPlacedEvent.class, false, false, false, false),new DomainEventType("MarketOrderFilled", 1, MarketOrderFilledEvent.class, false, false, false, false)));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(5, List.of(new DomainEventType("MarketOrderRejected", 1, MarketOrderRejectedErrorEvent.class, false, false, true, false),new DomainEventType("CommandExecutionError", 1, CommandExecutionErrorEvent.class, false, false, true, false)));
    beanDefinition.setInstanceSupplier(getCryptoMarketchhandlePlaceMarketOrderInstanceSupplier());
    return beanDefinition;
  }

  /**
   * Get the bean instance supplier for the 'placeBuyOrder(PlaceBuyOrderCommand)' command handler of the 'OrderProcessManager' aggregate.
   */
  private static BeanInstanceSupplier<CommandHandlerFunctionAdapter> getOrderProcessManagerchplaceBuyOrderPlaceBuyOrderInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<CommandHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, CommandType.class, Class.class, List.class, List.class)
            .withGenerator((registeredBean, args) -> new CommandHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3), args.get(4), args.get(5)));
  }

  /**
   * Get the bean definition for the 'placeBuyOrder(PlaceBuyOrderCommand)' command handler of the 'OrderProcessManager' aggregate.
   */
  public static BeanDefinition getOrderProcessManagerchplaceBuyOrderPlaceBuyOrderBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(CommandHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(CommandHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames("init");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("OrderProcessManager"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "placeBuyOrder");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new CommandType("PlaceBuyOrder", 1, PlaceBuyOrderCommand.class, false, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, OrderProcessManagerState.class);
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(4, List.of(new DomainEventType("BuyOrderCreated", 1, BuyOrderCreatedEvent.class, false, false, false, false)));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(5, List.of(new DomainEventType("CommandExecutionError", 1, CommandExecutionErrorEvent.class, false, false, true, false)));
    beanDefinition.setInstanceSupplier(getOrderProcessManagerchplaceBuyOrderPlaceBuyOrderInstanceSupplier());
    return beanDefinition;
  }

  /**
   * Get the bean instance supplier for the 'rejectOrder(RejectOrderCommand)' command handler of the 'OrderProcessManager' aggregate.
   */
  private static BeanInstanceSupplier<CommandHandlerFunctionAdapter> getOrderProcessManagerchrejectOrderRejectOrderInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<CommandHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, CommandType.class, Class.class, List.class, List.class)
            .withGenerator((registeredBean, args) -> new CommandHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3), args.get(4), args.get(5)));
  }

  /**
   * Get the bean definition for the 'rejectOrder(RejectOrderCommand)' command handler of the 'OrderProcessManager' aggregate.
   */
  public static BeanDefinition getOrderProcessManagerchrejectOrderRejectOrderBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(CommandHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(CommandHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames("init");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("OrderProcessManager"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "rejectOrder");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new CommandType("RejectOrder", 1, RejectOrderCommand.class, false, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, OrderProcessManagerState.class);
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(4, List.of(new DomainEventType("BuyOrderRejected", 1, BuyOrderRejectedEvent.class, false, false, false, false)));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(5, List.of(new DomainEventType("CommandExecutionError", 1, CommandExecutionErrorEvent.class, false, false, true, false)));
    beanDefinition.setInstanceSupplier(getOrderProcessManagerchrejectOrderRejectOrderInstanceSupplier());
    return beanDefinition;
  }

  /**
   * Get the bean instance supplier for the 'fillOrder(FillBuyOrderCommand)' command handler of the 'OrderProcessManager' aggregate.
   */
  private static BeanInstanceSupplier<CommandHandlerFunctionAdapter> getOrderProcessManagerchfillOrderFillBuyOrderInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<CommandHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, CommandType.class, Class.class, List.class, List.class)
            .withGenerator((registeredBean, args) -> new CommandHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3), args.get(4), args.get(5)));
  }

  /**
   * Get the bean definition for the 'fillOrder(FillBuyOrderCommand)' command handler of the 'OrderProcessManager' aggregate.
   */
  public static BeanDefinition getOrderProcessManagerchfillOrderFillBuyOrderBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(CommandHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(CommandHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames("init");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("OrderProcessManager"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "fillOrder");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new CommandType("FillBuyOrder", 1, FillBuyOrderCommand.class, false, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, OrderProcessManagerState.class);
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(4, List.of(new DomainEventType("BuyOrderFilled", 1, BuyOrderFilledEvent.class, false, false, false, false)));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(5, List.of(new DomainEventType("CommandExecutionError", 1, CommandExecutionErrorEvent.class, false, false, true, false)));
    beanDefinition.setInstanceSupplier(getOrderProcessManagerchfillOrderFillBuyOrderInstanceSupplier());
    return beanDefinition;
  }

  /**
   * Get the bean instance supplier for the 'create(CreateWalletCommand)' command handler of the 'Wallet' aggregate.
   */
  private static BeanInstanceSupplier<CommandHandlerFunctionAdapter> getWalletchcreateCreateWalletInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<CommandHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, CommandType.class, Class.class, List.class, List.class)
            .withGenerator((registeredBean, args) -> new CommandHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3), args.get(4), args.get(5)));
  }

  /**
   * Get the bean definition for the 'create(CreateWalletCommand)' command handler of the 'Wallet' aggregate.
   */
  public static BeanDefinition getWalletchcreateCreateWalletBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(CommandHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(CommandHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames("init");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("Wallet"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "create");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new CommandType("CreateWallet", 1, CreateWalletCommand.class, true, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, WalletStateV2.class);
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(4, List.of(new DomainEventType("WalletCreated", 1, WalletCreatedEvent.class, true, false, false, false)));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(5, List.of(new DomainEventType("AggregateAlreadyExistsError", 1, AggregateAlreadyExistsErrorEvent.class, false, false, true, false),new DomainEventType("CommandExecutionError", 1, CommandExecutionErrorEvent.class, false, false, true, false)));
    beanDefinition.setInstanceSupplier(getWalletchcreateCreateWalletInstanceSupplier());
    return beanDefinition;
  }

  /**
   * Get the bean instance supplier for the 'createBalance(CreateBalanceCommand)' command handler of the 'Wallet' aggregate.
   */
  private static BeanInstanceSupplier<CommandHandlerFunctionAdapter> getWalletchcreateBalanceCreateBalanceInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<CommandHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, CommandType.class, Class.class, List.class, List.class)
            .withGenerator((registeredBean, args) -> new CommandHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3), args.get(4), args.get(5)));
  }

  /**
   * Get the bean definition for the 'createBalance(CreateBalanceCommand)' command handler of the 'Wallet' aggregate.
   */
  public static BeanDefinition getWalletchcreateBalanceCreateBalanceBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(CommandHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(CommandHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames("init");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("Wallet"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "createBalance");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new CommandType("CreateBalance", 1, CreateBalanceCommand.class, false, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, WalletStateV2.class);
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(4, List.of(new DomainEventType("BalanceCreated", 1, BalanceCreatedEvent.class, false, false, false, false)));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(5, List.of(new DomainEventType("BalanceAlreadyExistsError", 1, BalanceAlreadyExistsErrorEvent.class, false, false, true, false),new DomainEventType("CommandExecutionError", 1, CommandExecutionErrorEvent.class, false, false, true, false)));
    beanDefinition.setInstanceSupplier(getWalletchcreateBalanceCreateBalanceInstanceSupplier());
    return beanDefinition;
  }

  /**
   * Get the bean instance supplier for the 'credit(CreditWalletCommand)' command handler of the 'Wallet' aggregate.
   */
  private static BeanInstanceSupplier<CommandHandlerFunctionAdapter> getWalletchcreditCreditWalletInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<CommandHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, CommandType.class, Class.class, List.class, List.class)
            .withGenerator((registeredBean, args) -> new CommandHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3), args.get(4), args.get(5)));
  }

  /**
   * Get the bean definition for the 'credit(CreditWalletCommand)' command handler of the 'Wallet' aggregate.
   */
  public static BeanDefinition getWalletchcreditCreditWalletBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(CommandHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(CommandHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames("init");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("Wallet"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "credit");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new CommandType("CreditWallet", 1, CreditWalletCommand.class, false, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, WalletStateV2.class);
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(4, List.of(new DomainEventType("WalletCredited", 1, WalletCreditedEvent.class, false, false, false, false)));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(5, List.of(new DomainEventType("InvalidCryptoCurrencyError", 1, InvalidCryptoCurrencyErrorEvent.class, false, false, true, false),new DomainEventType("InvalidAmountError", 1, InvalidAmountErrorEvent.class, false, false, true, false),new DomainEventType("CommandExecutionError", 1, CommandExecutionErrorEvent.class, false, false, true, false)));
    beanDefinition.setInstanceSupplier(getWalletchcreditCreditWalletInstanceSupplier());
    return beanDefinition;
  }

  /**
   * Get the bean instance supplier for the 'debit(DebitWalletCommand)' command handler of the 'Wallet' aggregate.
   */
  private static BeanInstanceSupplier<CommandHandlerFunctionAdapter> getWalletchdebitDebitWalletInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<CommandHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, CommandType.class, Class.class, List.class, List.class)
            .withGenerator((registeredBean, args) -> new CommandHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3), args.get(4), args.get(5)));
  }

  /**
   * Get the bean definition for the 'debit(DebitWalletCommand)' command handler of the 'Wallet' aggregate.
   */
  public static BeanDefinition getWalletchdebitDebitWalletBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(CommandHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(CommandHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames("init");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("Wallet"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "debit");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new CommandType("DebitWallet", 1, DebitWalletCommand.class, false, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, WalletStateV2.class);
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(4, List.of(new DomainEventType("WalletDebited", 1, WalletDebitedEvent.class, false, false, false, false)));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(5, List.of(new DomainEventType("InvalidCryptoCurrencyError", 1, InvalidCryptoCurrencyErrorEvent.class, false, false, true, false),new DomainEventType("InvalidAmountError", 1, InvalidAmountErrorEvent.class, false, false, true, false),new DomainEventType("InsufficientFundsError", 1, InsufficientFundsErrorEvent.class, false, false, true, false),new DomainEventType("CommandExecutionError", 1, CommandExecutionErrorEvent.class, false, false, true, false)));
    beanDefinition.setInstanceSupplier(getWalletchdebitDebitWalletInstanceSupplier());
    return beanDefinition;
  }

  /**
   * Get the bean instance supplier for the 'makeReservation(ReserveAmountCommand)' command handler of the 'Wallet' aggregate.
   */
  private static BeanInstanceSupplier<CommandHandlerFunctionAdapter> getWalletchmakeReservationReserveAmountInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<CommandHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, CommandType.class, Class.class, List.class, List.class)
            .withGenerator((registeredBean, args) -> new CommandHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3), args.get(4), args.get(5)));
  }

  /**
   * Get the bean definition for the 'makeReservation(ReserveAmountCommand)' command handler of the 'Wallet' aggregate.
   */
  public static BeanDefinition getWalletchmakeReservationReserveAmountBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(CommandHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(CommandHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames("init");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("Wallet"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "makeReservation");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new CommandType("ReserveAmount", 1, ReserveAmountCommand.class, false, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, WalletStateV2.class);
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(4, List.of(new DomainEventType("AmountReserved", 1, AmountReservedEvent.class, false, false, false, false)));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(5, List.of(new DomainEventType("InvalidCryptoCurrencyError", 1, InvalidCryptoCurrencyErrorEvent.class, false, false, true, false),new DomainEventType("InvalidAmountError", 1, InvalidAmountErrorEvent.class, false, false, true, false),new DomainEventType("InsufficientFundsError", 1, InsufficientFundsErrorEvent.class, false, false, true, false),new DomainEventType("CommandExecutionError", 1, CommandExecutionErrorEvent.class, false, false, true, false)));
    beanDefinition.setInstanceSupplier(getWalletchmakeReservationReserveAmountInstanceSupplier());
    return beanDefinition;
  }

  /**
   * Get the bean instance supplier for the 'cancelReservation(CancelReservationCommand)' command handler of the 'Wallet' aggregate.
   */
  private static BeanInstanceSupplier<CommandHandlerFunctionAdapter> getWalletchcancelReservationCancelReservationInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<CommandHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, CommandType.class, Class.class, List.class, List.class)
            .withGenerator((registeredBean, args) -> new CommandHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3), args.get(4), args.get(5)));
  }

  /**
   * Get the bean definition for the 'cancelReservation(CancelReservationCommand)' command handler of the 'Wallet' aggregate.
   */
  public static BeanDefinition getWalletchcancelReservationCancelReservationBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(CommandHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(CommandHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames("init");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("Wallet"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "cancelReservation");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new CommandType("CancelReservation", 1, CancelReservationCommand.class, false, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, WalletStateV2.class);
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(4, List.of(new DomainEventType("ReservationCancelled", 1, ReservationCancelledEvent.class, false, false, false, false)));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(5, List.of(new DomainEventType("InvalidCryptoCurrencyError", 1, InvalidCryptoCurrencyErrorEvent.class, false, false, true, false),new DomainEventType("ReservationNotFoundError", 1, ReservationNotFoundErrorEvent.class, false, false, true, false),new DomainEventType("CommandExecutionError", 1, CommandExecutionErrorEvent.class, false, false, true, false)));
    beanDefinition.setInstanceSupplier(getWalletchcancelReservationCancelReservationInstanceSupplier());
    return beanDefinition;
  }
}
