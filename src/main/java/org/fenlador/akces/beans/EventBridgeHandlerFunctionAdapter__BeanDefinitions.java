package org.fenlador.akces.beans;

import org.fenlador.akces.aggregate.Aggregate;
import org.fenlador.akces.aggregate.DomainEventType;
import org.fenlador.cryptotrading.aggregates.cryptomarket.events.MarketOrderFilledEvent;
import org.fenlador.cryptotrading.aggregates.cryptomarket.events.MarketOrderRejectedErrorEvent;
import org.springframework.aot.generate.Generated;
import org.springframework.beans.factory.aot.BeanInstanceSupplier;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.ConstructorArgumentValues;
import org.springframework.beans.factory.config.RuntimeBeanReference;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.core.ResolvableType;

/**
 * Bean definitions for {@link EventBridgeHandlerFunctionAdapter}.
 */
@Generated
public class EventBridgeHandlerFunctionAdapter__BeanDefinitions {
  /**
   * Get the bean instance supplier for the OrderProcessManager event bridge handler of MarketOrderRejected.
   */
  private static BeanInstanceSupplier<EventBridgeHandlerFunctionAdapter> getOrderProcessManagerebhhandleMarketOrderRejectedInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<EventBridgeHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, DomainEventType.class)
            .withGenerator((registeredBean, args) -> new EventBridgeHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2)));
  }

  /**
   * Get the bean definition for the OrderProcessManager event bridge handler of MarketOrderRejected.
   */
  public static BeanDefinition getOrderProcessManagerebhhandleMarketOrderRejectedBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(EventBridgeHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(EventBridgeHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames(new String[] {"init"});
    ConstructorArgumentValues cav = beanDefinition.getConstructorArgumentValues();
    cav.addIndexedArgumentValue(0, new RuntimeBeanReference("OrderProcessManager"));
    cav.addIndexedArgumentValue(1, "handle");
    cav.addIndexedArgumentValue(2, new DomainEventType("MarketOrderRejected", 1, MarketOrderRejectedErrorEvent.class, false, true, true, false));
    beanDefinition.setInstanceSupplier(getOrderProcessManagerebhhandleMarketOrderRejectedInstanceSupplier());
    return beanDefinition;
  }

  /**
   * Get the bean instance supplier for the OrderProcessManager event bridge handler of MarketOrderFilled.
   */
  private static BeanInstanceSupplier<EventBridgeHandlerFunctionAdapter> getOrderProcessManagerebhhandleMarketOrderFilledInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<EventBridgeHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, DomainEventType.class)
            .withGenerator((registeredBean, args) -> new EventBridgeHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2)));
  }

  /**
   * Get the bean definition for the OrderProcessManager event bridge handler of MarketOrderFilled.
   */
  public static BeanDefinition getOrderProcessManagerebhhandleMarketOrderFilledBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(EventBridgeHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(EventBridgeHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames(new String[] {"init"});
    ConstructorArgumentValues cav = beanDefinition.getConstructorArgumentValues();
    cav.addIndexedArgumentValue(0, new RuntimeBeanReference("OrderProcessManager"));
    cav.addIndexedArgumentValue(1, "handle");
    cav.addIndexedArgumentValue(2, new DomainEventType("MarketOrderFilled", 1, MarketOrderFilledEvent.class, false, true, false, false));
    beanDefinition.setInstanceSupplier(getOrderProcessManagerebhhandleMarketOrderFilledInstanceSupplier());
    return beanDefinition;
  }
}
