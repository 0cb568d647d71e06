package org.fenlador.akces.beans;

import org.fenlador.akces.aggregate.Aggregate;
import org.fenlador.akces.aggregate.AggregateStateType;
import org.fenlador.cryptotrading.aggregates.wallet.WalletState;
import org.fenlador.cryptotrading.aggregates.wallet.WalletStateV2;
import org.springframework.aot.generate.Generated;
import org.springframework.beans.factory.aot.BeanInstanceSupplier;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.ConstructorArgumentValues;
import org.springframework.beans.factory.config.RuntimeBeanReference;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.core.ResolvableType;

/**
 * Bean definitions for {@link AggregateStateUpcastingHandlerFunctionAdapter}.
 */
@Generated
public class AggregateStateUpcastingHandlerFunctionAdapter__BeanDefinitions {
  /**
   * Get the bean instance supplier for the Wallet state upcasting handler (version 1 to 2).
   */
  private static BeanInstanceSupplier<AggregateStateUpcastingHandlerFunctionAdapter> getWalletsuhupcastWallettoInstanceSupplier(
      ) {
    return BeanInstanceSupplier.<AggregateStateUpcastingHandlerFunctionAdapter>forConstructor(Aggregate.class, String.class, AggregateStateType.class, AggregateStateType.class)
            .withGenerator((registeredBean, args) -> new AggregateStateUpcastingHandlerFunctionAdapter(args.get(0), args.get(1), args.get(2), args.get(3)));
  }

  /**
   * Get the bean definition for the Wallet state upcasting handler (version 1 to 2).
   */
  public static BeanDefinition getWalletsuhupcastWallettoBeanDefinition() {
    RootBeanDefinition beanDefinition = new RootBeanDefinition(AggregateStateUpcastingHandlerFunctionAdapter.class);
    beanDefinition.setTargetType(ResolvableType.forClass(AggregateStateUpcastingHandlerFunctionAdapter.class));
    beanDefinition.setInitMethodNames(new String[] {"init"});
    ConstructorArgumentValues cav = beanDefinition.getConstructorArgumentValues();
    cav.addIndexedArgumentValue(0, new RuntimeBeanReference("Wallet"));
    cav.addIndexedArgumentValue(1, "upcast");
    cav.addIndexedArgumentValue(2, new AggregateStateType("Wallet", 1, WalletState.class, false, true, "Users", false));
    cav.addIndexedArgumentValue(3, new AggregateStateType("Wallet", 2, WalletStateV2.class, false, true, "Users", false));
    beanDefinition.setInstanceSupplier(getWalletsuhupcastWallettoInstanceSupplier());
    return beanDefinition;
  }
}
