/*
 * Holds one handler for another aggregate's event, together with its produced and error event
 * lists. The runtime keys it by event type name, reads its create flag to decide whether the
 * aggregate must already exist, and checks the returned events against these lists. init gives
 * find the event class and the state class, and apply passes them in that order.
 */
package org.fenlador.akces.beans;

import java.util.List;
import java.util.stream.Stream;

import org.fenlador.akces.aggregate.Aggregate;
import org.fenlador.akces.aggregate.AggregateState;
import org.fenlador.akces.aggregate.DomainEvent;
import org.fenlador.akces.aggregate.DomainEventType;

/**
 * Calls an aggregate's handler of another aggregate's event {@code Stream<DomainEvent> m(E event, S state)}.
 */
public class EventHandlerFunctionAdapter extends FunctionAdapter {
  private final DomainEventType eventType;
  /**
   * Used only by init; the runtime takes its state class from the command handlers.
   */
  private final Class<?> stateClass;
  private final List<DomainEventType> producedDomainEventTypes;
  private final List<DomainEventType> errorEventTypes;

  public EventHandlerFunctionAdapter(Aggregate<?> aggregate, String functionName, DomainEventType eventType,
      Class<?> stateClass, List<DomainEventType> producedDomainEventTypes, List<DomainEventType> errorEventTypes) {
    super(aggregate, functionName);
    this.eventType = eventType;
    this.stateClass = stateClass;
    this.producedDomainEventTypes = producedDomainEventTypes;
    this.errorEventTypes = errorEventTypes;
  }

  public void init() throws NoSuchMethodException {
    find(eventType.typeClass(), stateClass);
  }

  @SuppressWarnings("unchecked")
  public Stream<DomainEvent> apply(DomainEvent event, AggregateState state) {
    // The stream is unchecked here and collected to a list by the runtime.
    return (Stream<DomainEvent>) invoke(event, state);
  }

  public DomainEventType getEventType() {
    return eventType;
  }

  public List<DomainEventType> getProducedDomainEventTypes() {
    return producedDomainEventTypes;
  }

  public List<DomainEventType> getErrorEventTypes() {
    return errorEventTypes;
  }
}
