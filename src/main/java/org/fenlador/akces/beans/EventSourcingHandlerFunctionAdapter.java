/*
 * Wraps one event-sourcing handler. The runtime keys it by event class and calls it for every
 * non-error event in order, feeding each result into the next call. The incoming state is null for
 * an aggregate's first event. init gives find the event class and the state class in that order.
 */
package org.fenlador.akces.beans;

import org.fenlador.akces.aggregate.Aggregate;
import org.fenlador.akces.aggregate.AggregateState;
import org.fenlador.akces.aggregate.DomainEvent;
import org.fenlador.akces.aggregate.DomainEventType;

/**
 * Calls an aggregate's event sourcing handler {@code S m(E event, S state)}.
 */
public class EventSourcingHandlerFunctionAdapter extends FunctionAdapter {
  private final DomainEventType eventType;
  private final Class<?> stateClass;

  public EventSourcingHandlerFunctionAdapter(Aggregate<?> aggregate, String functionName, DomainEventType eventType,
      Class<?> stateClass) {
    super(aggregate, functionName);
    this.eventType = eventType;
    this.stateClass = stateClass;
  }

  public void init() throws NoSuchMethodException {
    find(eventType.typeClass(), stateClass);
  }

  public AggregateState apply(DomainEvent event, AggregateState state) {
    return (AggregateState) invoke(event, state);
  }

  public DomainEventType getEventType() {
    return eventType;
  }
}
