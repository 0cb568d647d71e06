package org.fenlador.akces.beans;

import org.fenlador.akces.aggregate.Aggregate;
import org.fenlador.akces.aggregate.DomainEvent;
import org.fenlador.akces.aggregate.DomainEventType;

/**
 * Calls an aggregate's bridge {@code void m(E event)} that turns another aggregate's event into commands.
 */
public class EventBridgeHandlerFunctionAdapter extends FunctionAdapter {
  private final DomainEventType eventType;

  public EventBridgeHandlerFunctionAdapter(Aggregate<?> aggregate, String functionName, DomainEventType eventType) {
    super(aggregate, functionName);
    this.eventType = eventType;
  }

  public void init() throws NoSuchMethodException {
    find(eventType.typeClass());
  }

  public void apply(DomainEvent event) {
    invoke(event);
  }

  public DomainEventType getEventType() {
    return eventType;
  }
}
