package org.fenlador.akces.aggregate;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.fenlador.akces.kafka.AggregateRuntimeFactory;
import org.fenlador.akces.schemas.KafkaSchemaRegistry;
import org.springframework.aot.generate.Generated;
import org.springframework.beans.factory.aot.BeanInstanceSupplier;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.ConstructorArgumentValues;
import org.springframework.beans.factory.config.RuntimeBeanReference;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.core.ResolvableType;

/**
 * Bean definitions for {@link AggregateRuntime}.
 */
@Generated
public class AggregateRuntime__BeanDefinitions {
  /**
   * Get the bean instance supplier for 'AccountAggregateRuntimeFactory'.
   */
  private static BeanInstanceSupplier<AggregateRuntimeFactory> getAccountAggregateRuntimeFactoryInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<AggregateRuntimeFactory>forConstructor(ObjectMapper.class, KafkaSchemaRegistry.class, Aggregate.class)
            .withGenerator((registeredBean, args) -> new AggregateRuntimeFactory(args.get(0), args.get(1), args.get(2)));
  }

  /**
   * Get the bean definition for 'AccountAggregateRuntimeFactory'.
   */
  public static BeanDefinition getAccountAggregateRuntimeFactoryBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(AggregateRuntimeFactory.class);
    beanDefinition.setTargetType(ResolvableType.forClass(AggregateRuntimeFactory.class));
    ConstructorArgumentValues cav = beanDefinition.getConstructorArgumentValues();
    cav.addIndexedArgumentValue(0, new RuntimeBeanReference("jacksonObjectMapper"));
    cav.addIndexedArgumentValue(1, new RuntimeBeanReference("aggregateServiceSchemaRegistry"));
    cav.addIndexedArgumentValue(2, new RuntimeBeanReference("Account"));
    beanDefinition.setInstanceSupplier(getAccountAggregateRuntimeFactoryInstanceSupplier());
    return beanDefinition;
  }

  /**
   * Get the bean instance supplier for 'CryptoMarketAggregateRuntimeFactory'.
   */
  private static BeanInstanceSupplier<AggregateRuntimeFactory> getCryptoMarketAggregateRuntimeFactoryInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<AggregateRuntimeFactory>forConstructor(ObjectMapper.class, KafkaSchemaRegistry.class, Aggregate.class)
            .withGenerator((registeredBean, args) -> new AggregateRuntimeFactory(args.get(0), args.get(1), args.get(2)));
  }

  /**
   * Get the bean definition for 'CryptoMarketAggregateRuntimeFactory'.
   */
  public static BeanDefinition getCryptoMarketAggregateRuntimeFactoryBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(AggregateRuntimeFactory.class);
    beanDefinition.setTargetType(ResolvableType.forClass(AggregateRuntimeFactory.class));
    ConstructorArgumentValues cav = beanDefinition.getConstructorArgumentValues();
    cav.addIndexedArgumentValue(0, new RuntimeBeanReference("jacksonObjectMapper"));
    cav.addIndexedArgumentValue(1, new RuntimeBeanReference("aggregateServiceSchemaRegistry"));
    cav.addIndexedArgumentValue(2, new RuntimeBeanReference("CryptoMarket"));
    beanDefinition.setInstanceSupplier(getCryptoMarketAggregateRuntimeFactoryInstanceSupplier());
    return beanDefinition;
  }

  /**
   * Get the bean instance supplier for 'OrderProcessManagerAggregateRuntimeFactory'.
   */
  private static BeanInstanceSupplier<AggregateRuntimeFactory> getOrderProcessManagerAggregateRuntimeFactoryInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<AggregateRuntimeFactory>forConstructor(ObjectMapper.class, KafkaSchemaRegistry.class, Aggregate.class)
            .withGenerator((registeredBean, args) -> new AggregateRuntimeFactory(args.get(0), args.get(1), args.get(2)));
  }

  /**
   * Get the bean definition for 'OrderProcessManagerAggregateRuntimeFactory'.
   */
  public static BeanDefinition getOrderProcessManagerAggregateRuntimeFactoryBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(AggregateRuntimeFactory.class);
    beanDefinition.setTargetType(ResolvableType.forClass(AggregateRuntimeFactory.class));
    ConstructorArgumentValues cav = beanDefinition.getConstructorArgumentValues();
    cav.addIndexedArgumentValue(0, new RuntimeBeanReference("jacksonObjectMapper"));
    cav.addIndexedArgumentValue(1, new RuntimeBeanReference("aggregateServiceSchemaRegistry"));
    cav.addIndexedArgumentValue(2, new RuntimeBeanReference("OrderProcessManager"));
    beanDefinition.setInstanceSupplier(getOrderProcessManagerAggregateRuntimeFactoryInstanceSupplier());
    return beanDefinition;
  }

  /**
   * Get the bean instance supplier for 'WalletAggregateRuntimeFactory'.
   */
  private static BeanInstanceSupplier<AggregateRuntimeFactory> getWalletAggregateRuntimeFactoryInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<AggregateRuntimeFactory>forConstructor(ObjectMapper.class, KafkaSchemaRegistry.class, Aggregate.class)
            .withGenerator((registeredBean, args) -> new AggregateRuntimeFactory(args.get(0), args.get(1), args.get(2)));
  }

  /**
   * Get the bean definition for 'WalletAggregateRuntimeFactory'.
   */
  public static BeanDefinition getWalletAggregateRuntimeFactoryBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(AggregateRuntimeFactory.class);
    beanDefinition.setTargetType(ResolvableType.forClass(AggregateRuntimeFactory.class));
    ConstructorArgumentValues cav = beanDefinition.getConstructorArgumentValues();
    cav.addIndexedArgumentValue(0, new RuntimeBeanReference("jacksonObjectMapper"));
    cav.addIndexedArgumentValue(1, new RuntimeBeanReference("aggregateServiceSchemaRegistry"));
    cav.addIndexedArgumentValue(2, new RuntimeBeanReference("Wallet"));
    beanDefinition.setInstanceSupplier(getWalletAggregateRuntimeFactoryInstanceSupplier());
    return beanDefinition;
  }
}
