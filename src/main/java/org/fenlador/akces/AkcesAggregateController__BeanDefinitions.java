package org.fenlador.akces;

import org.fenlador.akces.aggregate.AggregateRuntime;
import org.fenlador.akces.gdpr.GDPRContextRepositoryFactory;
import org.fenlador.akces.state.AggregateStateRepositoryFactory;
import org.springframework.aot.generate.Generated;
import org.springframework.beans.factory.aot.AutowiredArguments;
import org.springframework.beans.factory.aot.BeanInstanceSupplier;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.RuntimeBeanReference;
import org.springframework.beans.factory.support.RegisteredBean;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.kafka.core.ConsumerFactory;
import org.springframework.kafka.core.KafkaAdminOperations;
import org.springframework.kafka.core.ProducerFactory;

/**
 * Bean definitions for {@link AkcesAggregateController}.
 */
@Generated
public class AkcesAggregateController__BeanDefinitions {
  /**
   * Get the bean instance supplier for the Account controller.
   */
  private static BeanInstanceSupplier<AkcesAggregateController> getAccountAkcesControllerInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<AkcesAggregateController>forConstructor(ConsumerFactory.class, ProducerFactory.class, ConsumerFactory.class, ProducerFactory.class, AggregateStateRepositoryFactory.class, GDPRContextRepositoryFactory.class, AggregateRuntime.class, KafkaAdminOperations.class)
            .withGenerator((RegisteredBean registeredBean, AutowiredArguments args) -> new AkcesAggregateController(args.get(0), args.get(1), args.get(2), args.get(3), args.get(4), args.get(5), args.get(6), args.get(7)));
  }

  /**
   * Get the bean definition for the Account controller.
   */
  public static BeanDefinition getAccountAkcesControllerBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(AkcesAggregateController.class);
    beanDefinition.setInitMethodNames(new String[] {"start"});
    beanDefinition.setDestroyMethodNames(new String[] {"close"});
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("aggregateServiceConsumerFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, new RuntimeBeanReference("aggregateServiceProducerFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new RuntimeBeanReference("aggregateServiceControlConsumerFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, new RuntimeBeanReference("aggregateServiceControlProducerFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(4, new RuntimeBeanReference("aggregateServiceAggregateStateRepositoryFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(5, new RuntimeBeanReference("aggregateServiceGDPRContextRepositoryFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(6, new RuntimeBeanReference("AccountAggregateRuntimeFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(7, new RuntimeBeanReference("aggregateServiceKafkaAdmin"));
    beanDefinition.setInstanceSupplier(getAccountAkcesControllerInstanceSupplier());
    return beanDefinition;
  }

  /**
   * Get the bean instance supplier for the CryptoMarket controller.
   */
  private static BeanInstanceSupplier<AkcesAggregateController> getCryptoMarketAkcesControllerInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<AkcesAggregateController>forConstructor(ConsumerFactory.class, ProducerFactory.class, ConsumerFactory.class, ProducerFactory.class, AggregateStateRepositoryFactory.class, GDPRContextRepositoryFactory.class, AggregateRuntime.class, KafkaAdminOperations.class)
            .withGenerator((RegisteredBean registeredBean, AutowiredArguments args) -> new AkcesAggregateController(args.get(0), args.get(1), args.get(2), args.get(3), args.get(4), args.get(5), args.get(6), args.get(7)));
  }

  /**
   * Get the bean definition for the CryptoMarket controller.
   */
  public static BeanDefinition getCryptoMarketAkcesControllerBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(AkcesAggregateController.class);
    beanDefinition.setInitMethodNames(new String[] {"start"});
    beanDefinition.setDestroyMethodNames(new String[] {"close"});
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("aggregateServiceConsumerFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, new RuntimeBeanReference("aggregateServiceProducerFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new RuntimeBeanReference("aggregateServiceControlConsumerFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, new RuntimeBeanReference("aggregateServiceControlProducerFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(4, new RuntimeBeanReference("aggregateServiceAggregateStateRepositoryFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(5, new RuntimeBeanReference("aggregateServiceGDPRContextRepositoryFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(6, new RuntimeBeanReference("CryptoMarketAggregateRuntimeFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(7, new RuntimeBeanReference("aggregateServiceKafkaAdmin"));
    beanDefinition.setInstanceSupplier(getCryptoMarketAkcesControllerInstanceSupplier());
    return beanDefinition;
  }

  /**
   * Get the bean instance supplier for the OrderProcessManager controller.
   */
  private static BeanInstanceSupplier<AkcesAggregateController> getOrderProcessManagerAkcesControllerInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<AkcesAggregateController>forConstructor(ConsumerFactory.class, ProducerFactory.class, ConsumerFactory.class, ProducerFactory.class, AggregateStateRepositoryFactory.class, GDPRContextRepositoryFactory.class, AggregateRuntime.class, KafkaAdminOperations.class)
            .withGenerator((RegisteredBean registeredBean, AutowiredArguments args) -> new AkcesAggregateController(args.get(0), args.get(1), args.get(2), args.get(3), args.get(4), args.get(5), args.get(6), args.get(7)));
  }

  /**
   * Get the bean definition for the OrderProcessManager controller.
   */
  public static BeanDefinition getOrderProcessManagerAkcesControllerBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(AkcesAggregateController.class);
    beanDefinition.setInitMethodNames(new String[] {"start"});
    beanDefinition.setDestroyMethodNames(new String[] {"close"});
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("aggregateServiceConsumerFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, new RuntimeBeanReference("aggregateServiceProducerFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new RuntimeBeanReference("aggregateServiceControlConsumerFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, new RuntimeBeanReference("aggregateServiceControlProducerFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(4, new RuntimeBeanReference("aggregateServiceAggregateStateRepositoryFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(5, new RuntimeBeanReference("aggregateServiceGDPRContextRepositoryFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(6, new RuntimeBeanReference("OrderProcessManagerAggregateRuntimeFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(7, new RuntimeBeanReference("aggregateServiceKafkaAdmin"));
    beanDefinition.setInstanceSupplier(getOrderProcessManagerAkcesControllerInstanceSupplier());
    return beanDefinition;
  }

  /**
   * Get the bean instance supplier for the Wallet controller.
   */
  private static BeanInstanceSupplier<AkcesAggregateController> getWalletAkcesControllerInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<AkcesAggregateController>forConstructor(ConsumerFactory.class, ProducerFactory.class, ConsumerFactory.class, ProducerFactory.class, AggregateStateRepositoryFactory.class, GDPRContextRepositoryFactory.class, AggregateRuntime.class, KafkaAdminOperations.class)
            .withGenerator((RegisteredBean registeredBean, AutowiredArguments args) -> new AkcesAggregateController(args.get(0), args.get(1), args.get(2), args.get(3), args.get(4), args.get(5), args.get(6), args.get(7)));
  }

  /**
   * Get the bean definition for the Wallet controller.
   */
  public static BeanDefinition getWalletAkcesControllerBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(AkcesAggregateController.class);
    beanDefinition.setInitMethodNames(new String[] {"start"});
    beanDefinition.setDestroyMethodNames(new String[] {"close"});
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(0, new RuntimeBeanReference("aggregateServiceConsumerFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(1, new RuntimeBeanReference("aggregateServiceProducerFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(2, new RuntimeBeanReference("aggregateServiceControlConsumerFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(3, new RuntimeBeanReference("aggregateServiceControlProducerFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(4, new RuntimeBeanReference("aggregateServiceAggregateStateRepositoryFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(5, new RuntimeBeanReference("aggregateServiceGDPRContextRepositoryFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(6, new RuntimeBeanReference("WalletAggregateRuntimeFactory"));
    beanDefinition.getConstructorArgumentValues().addIndexedArgumentValue(7, new RuntimeBeanReference("aggregateServiceKafkaAdmin"));
    beanDefinition.setInstanceSupplier(getWalletAkcesControllerInstanceSupplier());
    return beanDefinition;
  }
}
