/*
 * Holds one command handler and the metadata the runtime uses around it. The command type supplies
 * the lookup name, the payload class and the create flag. The produced and error event lists are
 * declared by class and then checked against every event the handler returns. init gives find the
 * command class and the state class in that order, and apply passes command and state the same
 * way.
 */
package org.fenlador.akces.beans;

import java.util.List;
import java.util.stream.Stream;

import org.fenlador.akces.aggregate.Aggregate;
import org.fenlador.akces.aggregate.AggregateState;
import org.fenlador.akces.aggregate.Command;
import org.fenlador.akces.aggregate.CommandType;
import org.fenlador.akces.aggregate.DomainEvent;
import org.fenlador.akces.aggregate.DomainEventType;

/**
 * Calls an aggregate's command handler {@code Stream<DomainEvent> m(C command, S state)}.
 */
public class CommandHandlerFunctionAdapter extends FunctionAdapter {
  private final CommandType commandType;
  /**
   * The runtime takes the state class of its first command handler as the current state class.
   */
  private final Class<?> stateClass;
  private final List<DomainEventType> producedDomainEventTypes;
  private final List<DomainEventType> errorEventTypes;

  public CommandHandlerFunctionAdapter(Aggregate<?> aggregate, String functionName, CommandType commandType,
      Class<?> stateClass, List<DomainEventType> producedDomainEventTypes, List<DomainEventType> errorEventTypes) {
    super(aggregate, functionName);
    this.commandType = commandType;
    this.stateClass = stateClass;
    this.producedDomainEventTypes = producedDomainEventTypes;
    this.errorEventTypes = errorEventTypes;
  }

  public void init() throws NoSuchMethodException {
    find(commandType.typeClass(), stateClass);
  }

  @SuppressWarnings("unchecked")
  public Stream<DomainEvent> apply(Command command, AggregateState state) {
    // The cast is unchecked; the element classes are checked only when the runtime looks each
    // event up by class.
    return (Stream<DomainEvent>) invoke(command, state);
  }

  public CommandType getCommandType() {
    return commandType;
  }

  public Class<?> getStateClass() {
    return stateClass;
  }

  public List<DomainEventType> getProducedDomainEventTypes() {
    return producedDomainEventTypes;
  }

  public List<DomainEventType> getErrorEventTypes() {
    return errorEventTypes;
  }
}
