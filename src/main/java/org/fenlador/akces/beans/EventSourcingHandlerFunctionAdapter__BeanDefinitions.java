package org.fenlador.akces.beans;

import org.fenlador.akces.aggregate.Aggregate;
import org.fenlador.akces.aggregate.DomainEventType;
import org.fenlador.cryptotrading.aggregates.account.AccountState;
import org.fenlador.cryptotrading.aggregates.account.events.AccountCreatedEvent;
import org.fenlador.cryptotrading.aggregates.cryptomarket.CryptoMarketState;
import org.fenlador.cryptotrading.aggregates.cryptomarket.events.CryptoMarketCreatedEvent;
import org.fenlador.cryptotrading.aggregates.cryptomarket.events.MarketOrderFilledEvent;
import org.fenlador.cryptotrading.aggregates.cryptomarket.events.MarketOrderPlacedEvent;
import org.fenlador.cryptotrading.aggregates.orders.OrderProcessManagerState;
import org.fenlador.cryptotrading.aggregates.orders.events.BuyOrderCreatedEvent;
import org.fenlador.cryptotrading.aggregates.orders.events.BuyOrderFilledEvent;
import org.fenlador.cryptotrading.aggregates.orders.events.BuyOrderPlacedEvent;
import org.fenlador.cryptotrading.aggregates.orders.events.BuyOrderRejectedEvent;
import org.fenlador.cryptotrading.aggregates.orders.events.UserOrderProcessesCreatedEvent;
import org.fenlador.cryptotrading.aggregates.wallet.WalletStateV2;
import org.fenlador.cryptotrading.aggregates.wallet.events.AmountReservedEvent;
import org.fenlador.cryptotrading.aggregates.wallet.events.BalanceCreatedEvent;
import org.fenlador.cryptotrading.aggregates.wallet.events.ReservationCancelledEvent;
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
 * Bean definitions for {@link EventSourcingHandlerFunctionAdapter}.
 */
@Generated
public class EventSourcingHandlerFunctionAdapter__BeanDefinitions {
  /**
   * Get the bean definition for the Account 'create' handler of AccountCreated.
   */
  public static BeanDefinition getAccounteshcreateAccountCreatedBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(EventSourcingHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(EventSourcingHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames(new String[]{"init"});
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("Account"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "create");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new DomainEventType("AccountCreated", 1, AccountCreatedEvent.class, true, false, false, true));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, AccountState.class);
    beanDefinition.setInstanceSupplier(getAccounteshcreateAccountCreatedInstanceSupplier());
    return beanDefinition;
  }

  private static BeanInstanceSupplier<EventSourcingHandlerFunctionAdapter> getAccounteshcreateAccountCreatedInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<EventSourcingHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, DomainEventType.class, Class.class)
            .withGenerator((registeredBean, args) -> new EventSourcingHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3)));
  }

  /**
   * Get the bean definition for the CryptoMarket 'apply' handler of CryptoMarketCreated.
   */
  public static BeanDefinition getCryptoMarketeshapplyCryptoMarketCreatedBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(EventSourcingHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(EventSourcingHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames(new String[]{"init"});
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("CryptoMarket"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "apply");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new DomainEventType("CryptoMarketCreated", 1, CryptoMarketCreatedEvent.class, true, false, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, CryptoMarketState.class);
    beanDefinition.setInstanceSupplier(getCryptoMarketeshapplyCryptoMarketCreatedInstanceSupplier());
    return beanDefinition;
  }

  private static BeanInstanceSupplier<EventSourcingHandlerFunctionAdapter> getCryptoMarketeshapplyCryptoMarketCreatedInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<EventSourcingHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, DomainEventType.class, Class.class)
            .withGenerator((registeredBean, args) -> new EventSourcingHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3)));
  }

  /**
   * Get the bean definition for the CryptoMarket 'apply' handler of MarketOrderFilled.
   */
  public static BeanDefinition getCryptoMarketeshapplyMarketOrderFilledBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(EventSourcingHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(EventSourcingHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames(new String[]{"init"});
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("CryptoMarket"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "apply");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new DomainEventType("MarketOrderFilled", 1, MarketOrderFilledEvent.class, false, false, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, CryptoMarketState.class);
    beanDefinition.setInstanceSupplier(getCryptoMarketeshapplyMarketOrderFilledInstanceSupplier());
    return beanDefinition;
  }

  private static BeanInstanceSupplier<EventSourcingHandlerFunctionAdapter> getCryptoMarketeshapplyMarketOrderFilledInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<EventSourcingHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, DomainEventType.class, Class.class)
            .withGenerator((registeredBean, args) -> new EventSourcingHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3)));
  }

  /**
   * Get the bean definition for the CryptoMarket 'apply' handler of MarketOrderPlaced.
   */
  public static BeanDefinition getCryptoMarketeshapplyMarketOrderPlacedBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(EventSourcingHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(EventSourcingHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames(new String[]{"init"});
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("CryptoMarket"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "apply");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new DomainEventType("MarketOrderPlaced", 1, MarketOrderPlacedEvent.class, false, false, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, CryptoMarketState.class);
    beanDefinition.setInstanceSupplier(getCryptoMarketeshapplyMarketOrderPlacedInstanceSupplier());
    return beanDefinition;
  }

  private static BeanInstanceSupplier<EventSourcingHandlerFunctionAdapter> getCryptoMarketeshapplyMarketOrderPlacedInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<EventSourcingHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, DomainEventType.class, Class.class)
            .withGenerator((registeredBean, args) -> new EventSourcingHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3)));
  }

  /**
   * Get the bean definition for the OrderProcessManager 'create' handler of UserOrderProcessesCreated.
   */
  public static BeanDefinition getOrderProcessManagereshcreateUserOrderProcessesCreatedBeanDefinition(
      ) {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(EventSourcingHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(EventSourcingHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames(new String[]{"init"});
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("OrderProcessManager"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "create");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new DomainEventType("UserOrderProcessesCreated", 1, UserOrderProcessesCreatedEvent.class, true, false, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, OrderProcessManagerState.class);
    beanDefinition.setInstanceSupplier(getOrderProcessManagereshcreateUserOrderProcessesCreatedInstanceSupplier());
    return beanDefinition;
  }

  private static BeanInstanceSupplier<EventSourcingHandlerFunctionAdapter> getOrderProcessManagereshcreateUserOrderProcessesCreatedInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<EventSourcingHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, DomainEventType.class, Class.class)
            .withGenerator((registeredBean, args) -> new EventSourcingHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3)));
  }

  /**
   * Get the bean definition for the OrderProcessManager 'handle' handler of BuyOrderFilled.
   */
  public static BeanDefinition getOrderProcessManagereshhandleBuyOrderFilledBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(EventSourcingHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(EventSourcingHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames(new String[]{"init"});
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("OrderProcessManager"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "handle");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new DomainEventType("BuyOrderFilled", 1, BuyOrderFilledEvent.class, false, false, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, OrderProcessManagerState.class);
    beanDefinition.setInstanceSupplier(getOrderProcessManagereshhandleBuyOrderFilledInstanceSupplier());
    return beanDefinition;
  }

  private static BeanInstanceSupplier<EventSourcingHandlerFunctionAdapter> getOrderProcessManagereshhandleBuyOrderFilledInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<EventSourcingHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, DomainEventType.class, Class.class)
            .withGenerator((registeredBean, args) -> new EventSourcingHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3)));
  }

  /**
   * Get the bean definition for the OrderProcessManager 'handle' handler of BuyOrderRejected.
   */
  public static BeanDefinition getOrderProcessManagereshhandleBuyOrderRejectedBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(EventSourcingHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(EventSourcingHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames(new String[]{"init"});
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("OrderProcessManager"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "handle");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new DomainEventType("BuyOrderRejected", 1, BuyOrderRejectedEvent.class, false, false, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, OrderProcessManagerState.class);
    beanDefinition.setInstanceSupplier(getOrderProcessManagereshhandleBuyOrderRejectedInstanceSupplier());
    return beanDefinition;
  }

  private static BeanInstanceSupplier<EventSourcingHandlerFunctionAdapter> getOrderProcessManagereshhandleBuyOrderRejectedInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<EventSourcingHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, DomainEventType.class, Class.class)
            .withGenerator((registeredBean, args) -> new EventSourcingHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3)));
  }

  /**
   * Get the bean definition for the OrderProcessManager 'handle' handler of BuyOrderCreated.
   */
  public static BeanDefinition getOrderProcessManagereshhandleBuyOrderCreatedBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(EventSourcingHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(EventSourcingHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames(new String[]{"init"});
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("OrderProcessManager"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "handle");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new DomainEventType("BuyOrderCreated", 1, BuyOrderCreatedEvent.class, false, false, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, OrderProcessManagerState.class);
    beanDefinition.setInstanceSupplier(getOrderProcessManagereshhandleBuyOrderCreatedInstanceSupplier());
    return beanDefinition;
  }

  private static BeanInstanceSupplier<EventSourcingHandlerFunctionAdapter> getOrderProcessManagereshhandleBuyOrderCreatedInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<EventSourcingHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, DomainEventType.class, Class.class)
            .withGenerator((registeredBean, args) -> new EventSourcingHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3)));
  }

  /**
   * Get the bean definition for the OrderProcessManager 'handle' handler of BuyOrderPlaced.
   */
  public static BeanDefinition getOrderProcessManagereshhandleBuyOrderPlacedBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(EventSourcingHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(EventSourcingHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames(new String[]{"init"});
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("OrderProcessManager"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "handle");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new DomainEventType("BuyOrderPlaced", 1, BuyOrderPlacedEvent.class, false, false, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, OrderProcessManagerState.class);
    beanDefinition.setInstanceSupplier(getOrderProcessManagereshhandleBuyOrderPlacedInstanceSupplier());
    return beanDefinition;
  }

  private static BeanInstanceSupplier<EventSourcingHandlerFunctionAdapter> getOrderProcessManagereshhandleBuyOrderPlacedInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<EventSourcingHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, DomainEventType.class, Class.class)
            .withGenerator((registeredBean, args) -> new EventSourcingHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3)));
  }

  /**
   * Get the bean definition for the Wallet 'create' handler of WalletCreated.
   */
  public static BeanDefinition getWalleteshcreateWalletCreatedBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(EventSourcingHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(EventSourcingHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames(new String[]{"init"});
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("Wallet"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "create");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new DomainEventType("WalletCreated", 1, WalletCreatedEvent.class, true, false, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, WalletStateV2.class);
    beanDefinition.setInstanceSupplier(getWalleteshcreateWalletCreatedInstanceSupplier());
    return beanDefinition;
  }

  private static BeanInstanceSupplier<EventSourcingHandlerFunctionAdapter> getWalleteshcreateWalletCreatedInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<EventSourcingHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, DomainEventType.class, Class.class)
            .withGenerator((registeredBean, args) -> new EventSourcingHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3)));
  }

  /**
   * Get the bean definition for the Wallet 'createBalance' handler of BalanceCreated.
   */
  public static BeanDefinition getWalleteshcreateBalanceBalanceCreatedBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(EventSourcingHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(EventSourcingHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames(new String[]{"init"});
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("Wallet"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "createBalance");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new DomainEventType("BalanceCreated", 1, BalanceCreatedEvent.class, false, false, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, WalletStateV2.class);
    beanDefinition.setInstanceSupplier(getWalleteshcreateBalanceBalanceCreatedInstanceSupplier());
    return beanDefinition;
  }

  private static BeanInstanceSupplier<EventSourcingHandlerFunctionAdapter> getWalleteshcreateBalanceBalanceCreatedInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<EventSourcingHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, DomainEventType.class, Class.class)
            .withGenerator((registeredBean, args) -> new EventSourcingHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3)));
  }

  /**
   * Get the bean definition for the Wallet 'credit' handler of WalletCredited.
   */
  public static BeanDefinition getWalleteshcreditWalletCreditedBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(EventSourcingHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(EventSourcingHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames(new String[]{"init"});
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("Wallet"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "credit");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new DomainEventType("WalletCredited", 1, WalletCreditedEvent.class, false, false, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, WalletStateV2.class);
    beanDefinition.setInstanceSupplier(getWalleteshcreditWalletCreditedInstanceSupplier());
    return beanDefinition;
  }

  private static BeanInstanceSupplier<EventSourcingHandlerFunctionAdapter> getWalleteshcreditWalletCreditedInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<EventSourcingHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, DomainEventType.class, Class.class)
            .withGenerator((registeredBean, args) -> new EventSourcingHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3)));
  }

  /**
   * Get the bean definition for the Wallet 'debit' handler of WalletDebited.
   */
  public static BeanDefinition getWalleteshdebitWalletDebitedBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(EventSourcingHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(EventSourcingHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames(new String[]{"init"});
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("Wallet"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "debit");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new DomainEventType("WalletDebited", 1, WalletDebitedEvent.class, false, false, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, WalletStateV2.class);
    beanDefinition.setInstanceSupplier(getWalleteshdebitWalletDebitedInstanceSupplier());
    return beanDefinition;
  }

  private static BeanInstanceSupplier<EventSourcingHandlerFunctionAdapter> getWalleteshdebitWalletDebitedInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<EventSourcingHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, DomainEventType.class, Class.class)
            .withGenerator((registeredBean, args) -> new EventSourcingHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3)));
  }

  /**
   * Get the bean definition for the Wallet 'cancelReservation' handler of ReservationCancelled.
   */
  public static BeanDefinition getWalleteshcancelReservationReservationCancelledBeanDefinition(
      ) {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(EventSourcingHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(EventSourcingHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames(new String[]{"init"});
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("Wallet"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "cancelReservation");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new DomainEventType("ReservationCancelled", 1, ReservationCancelledEvent.class, false, false, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, WalletStateV2.class);
    beanDefinition.setInstanceSupplier(getWalleteshcancelReservationReservationCancelledInstanceSupplier());
    return beanDefinition;
  }

  private static BeanInstanceSupplier<EventSourcingHandlerFunctionAdapter> getWalleteshcancelReservationReservationCancelledInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<EventSourcingHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, DomainEventType.class, Class.class)
            .withGenerator((registeredBean, args) -> new EventSourcingHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3)));
  }

  /**
   * Get the bean definition for the Wallet 'reserveAmount' handler of AmountReserved.
   */
  public static BeanDefinition getWalleteshreserveAmountAmountReservedBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(EventSourcingHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(EventSourcingHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames(new String[]{"init"});
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("Wallet"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "reserveAmount");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new DomainEventType("AmountReserved", 1, AmountReservedEvent.class, false, false, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, WalletStateV2.class);
    beanDefinition.setInstanceSupplier(getWalleteshreserveAmountAmountReservedInstanceSupplier());
    return beanDefinition;
  }

  private static BeanInstanceSupplier<EventSourcingHandlerFunctionAdapter> getWalleteshreserveAmountAmountReservedInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<EventSourcingHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, DomainEventType.class, Class.class)
            .withGenerator((registeredBean, args) -> new EventSourcingHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3)));
  }
}
