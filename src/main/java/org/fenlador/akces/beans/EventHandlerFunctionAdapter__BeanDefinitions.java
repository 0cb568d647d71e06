package org.fenlador.akces.beans;

import java.util.Collections;
import java.util.List;

import org.fenlador.akces.aggregate.Aggregate;
import org.fenlador.akces.aggregate.DomainEventType;
import org.fenlador.akces.errors.AggregateAlreadyExistsErrorEvent;
import org.fenlador.cryptotrading.aggregates.account.events.AccountCreatedEvent;
import org.fenlador.cryptotrading.aggregates.orders.OrderProcessManagerState;
import org.fenlador.cryptotrading.aggregates.orders.events.BuyOrderPlacedEvent;
import org.fenlador.cryptotrading.aggregates.orders.events.BuyOrderRejectedEvent;
import org.fenlador.cryptotrading.aggregates.orders.events.UserOrderProcessesCreatedEvent;
import org.fenlador.cryptotrading.aggregates.wallet.WalletStateV2;
import org.fenlador.cryptotrading.aggregates.wallet.events.AmountReservedEvent;
import org.fenlador.cryptotrading.aggregates.wallet.events.InsufficientFundsErrorEvent;
import org.fenlador.cryptotrading.aggregates.wallet.events.InvalidCryptoCurrencyErrorEvent;
import org.fenlador.cryptotrading.aggregates.wallet.events.WalletCreatedEvent;
import org.springframework.aot.generate.Generated;
import org.springframework.beans.factory.aot.BeanInstanceSupplier;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.RuntimeBeanReference;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.core.ResolvableType;

@Generated
public class EventHandlerFunctionAdapter__BeanDefinitions {
  private static BeanInstanceSupplier<EventHandlerFunctionAdapter> getOrderProcessManagerehcreateAccountCreatedInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<EventHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, DomainEventType.class, Class.class, List.class, List.class)
            .withGenerator((registeredBean, args) -> new EventHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3), args.get(4), args.get(5)));
  }

  /**
   * Get the bean definition for the OrderProcessManager create handler of AccountCreated.
   */
  public static BeanDefinition getOrderProcessManagerehcreateAccountCreatedBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(EventHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(EventHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames("init");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("OrderProcessManager"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "create");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new DomainEventType("AccountCreated", 1, AccountCreatedEvent.class, true, true, false, true));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, OrderProcessManagerState.class);
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(4, List.of(new DomainEventType("UserOrderProcessesCreated", 1, UserOrderProcessesCreatedEvent.class, true, false, false, false)));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(5, List.of(new DomainEventType("AggregateAlreadyExistsError", 1, AggregateAlreadyExistsErrorEvent.class, false, false, true, false)));
    beanDefinition.setInstanceSupplier(getOrderProcessManagerehcreateAccountCreatedInstanceSupplier());
    return beanDefinition;
  }

  private static BeanInstanceSupplier<EventHandlerFunctionAdapter> getOrderProcessManagerehhandleAmountReservedInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<EventHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, DomainEventType.class, Class.class, List.class, List.class)
            .withGenerator((registeredBean, args) -> new EventHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3), args.get(4), args.get(5)));
  }

  /**
   * Get the bean definition for the OrderProcessManager handler of AmountReserved.
   */
  public static BeanDefinition getOrderProcessManagerehhandleAmountReservedBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(EventHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(EventHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames("init");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("OrderProcessManager"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "handle");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new DomainEventType("AmountReserved", 1, AmountReservedEvent.class, false, true, false, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, OrderProcessManagerState.class);
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(4, List.of(new DomainEventType("BuyOrderPlaced", 1, BuyOrderPlacedEvent.class, false, false, false, false)));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(5, Collections.emptyList());
    beanDefinition.setInstanceSupplier(getOrderProcessManagerehhandleAmountReservedInstanceSupplier());
    return beanDefinition;
  }

  private static BeanInstanceSupplier<EventHandlerFunctionAdapter> getOrderProcessManagerehhandleInsufficientFundsErrorInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<EventHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, DomainEventType.class, Class.class, List.class, List.class)
            .withGenerator((registeredBean, args) -> new EventHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3), args.get(4), args.get(5)));
  }

  /**
   * Get the bean definition for the OrderProcessManager handler of InsufficientFundsError.
   */
  public static BeanDefinition getOrderProcessManagerehhandleInsufficientFundsErrorBeanDefinition(
      ) {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(EventHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(EventHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames("init");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("OrderProcessManager"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "handle");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new DomainEventType("InsufficientFundsError", 1, InsufficientFundsErrorEvent.class, false, true, true, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, OrderProcessManagerState.class);
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(4, List.of(new DomainEventType("BuyOrderRejected", 1, BuyOrderRejectedEvent.class, false, false, false, false)));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(5, Collections.emptyList());
    beanDefinition.setInstanceSupplier(getOrderProcessManagerehhandleInsufficientFundsErrorInstanceSupplier());
    return beanDefinition;
  }

  private static BeanInstanceSupplier<EventHandlerFunctionAdapter> getOrderProcessManagerehhandleInvalidCryptoCurrencyErrorInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<EventHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, DomainEventType.class, Class.class, List.class, List.class)
            .withGenerator((registeredBean, args) -> new EventHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3), args.get(4), args.get(5)));
  }

  /**
   * Get the bean definition for the OrderProcessManager handler of InvalidCryptoCurrencyError.
   */
  public static BeanDefinition getOrderProcessManagerehhandleInvalidCryptoCurrencyErrorBeanDefinition(
      ) {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(EventHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(EventHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames("init");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("OrderProcessManager"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "handle");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new DomainEventType("InvalidCryptoCurrencyError", 1, InvalidCryptoCurrencyErrorEvent.class, false, true, true, false));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, OrderProcessManagerState.class);
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(4, List.of(new DomainEventType("BuyOrderRejected", 1, BuyOrderRejectedEvent.class, false, false, false, false)));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(5, Collections.emptyList());
    beanDefinition.setInstanceSupplier(getOrderProcessManagerehhandleInvalidCryptoCurrencyErrorInstanceSupplier());
    return beanDefinition;
  }

  private static BeanInstanceSupplier<EventHandlerFunctionAdapter> getWalletehcreateAccountCreatedInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<EventHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, DomainEventType.class, Class.class, List.class, List.class)
            .withGenerator((registeredBean, args) -> new EventHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3), args.get(4), args.get(5)));
  }

  /**
   * Get the bean definition for the Wallet create handler of AccountCreated.
   */
  public static BeanDefinition getWalletehcreateAccountCreatedBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(EventHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(EventHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames("init");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("Wallet"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, "create");
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new DomainEventType("AccountCreated", 1, AccountCreatedEvent.class, true, true, false, true));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, WalletStateV2.class);
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(4, List.of(new DomainEventType("WalletCreated", 1, WalletCreatedEvent.class, true, false, false, false)));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(5, List.of(new DomainEventType("AggregateAlreadyExistsError", 1, AggregateAlreadyExistsErrorEvent.class, false, false, true, false)));
    beanDefinition.setInstanceSupplier(getWalletehcreateAccountCreatedInstanceSupplier());
    return beanDefinition;
  }
}
