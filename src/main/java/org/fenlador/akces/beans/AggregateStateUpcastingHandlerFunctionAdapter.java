/*
 * Wraps one state upcaster. Its input type gives both the version the runtime keys it by and the
 * class old state is read into, and its output version feeds the runtime's newest state version.
 * init gives find the input class as the only parameter type, and apply casts whatever invoke
 * returns to AggregateState.
 */
package org.fenlador.akces.beans;

import org.fenlador.akces.aggregate.Aggregate;
import org.fenlador.akces.aggregate.AggregateState;
import org.fenlador.akces.aggregate.AggregateStateType;

/**
 * Calls an aggregate's state upcaster {@code S2 m(S1 state)}.
 */
public class AggregateStateUpcastingHandlerFunctionAdapter extends FunctionAdapter {
  private final AggregateStateType inputStateType;
  private final AggregateStateType outputStateType;

  public AggregateStateUpcastingHandlerFunctionAdapter(Aggregate<?> aggregate, String functionName,
      AggregateStateType inputStateType, AggregateStateType outputStateType) {
    super(aggregate, functionName);
    this.inputStateType = inputStateType;
    this.outputStateType = outputStateType;
  }

  public void init() throws NoSuchMethodException {
    find(inputStateType.typeClass());
  }

  public AggregateState apply(AggregateState state) {
    return (AggregateState) invoke(state);
  }

  public AggregateStateType getInputStateType() {
    return inputStateType;
  }

  public AggregateStateType getOutputStateType() {
    return outputStateType;
  }
}
