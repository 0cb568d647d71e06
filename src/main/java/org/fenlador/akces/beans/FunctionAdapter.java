/*
 * Binds an aggregate instance to one of its public methods; find must run before invoke, since
 * until then the method is null.
 */
package org.fenlador.akces.beans;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.fenlador.akces.aggregate.Aggregate;

/**
 * Calls one public method of an aggregate, found by name and parameter types when the bean starts.
 */
public abstract class FunctionAdapter {
  private final Aggregate<?> aggregate;
  private final String functionName;
  private Method method;

  FunctionAdapter(Aggregate<?> aggregate, String functionName) {
    this.aggregate = aggregate;
    this.functionName = functionName;
  }

  public Aggregate<?> getAggregate() {
    return aggregate;
  }

  /**
   * getMethod sees only public methods, inherited ones included, and throws NoSuchMethodException
   * when no method has exactly these parameter types.
   */
  void find(Class<?>... parameterTypes) throws NoSuchMethodException {
    method = aggregate.getClass().getMethod(functionName, parameterTypes);
  }

  Object invoke(Object... args) {
    try {
      return method.invoke(aggregate, args);
    } catch (InvocationTargetException e) {
      // A RuntimeException from the handler is rethrown as it was thrown; checked exceptions and
      // errors are wrapped in IllegalStateException.
      if (e.getCause() instanceof RuntimeException cause) {
        throw cause;
      }
      throw new IllegalStateException(e.getCause());
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}
