package org.fenlador.akces.aggregate;

/**
 * An event-sourced aggregate whose handler methods are named in its generated bean definitions.
 */
public interface Aggregate<S extends AggregateState> {
  default String getName() {
    return getClass().getSimpleName();
  }

  default CommandBus getCommandBus() {
    return AggregateRuntime.COMMAND_BUS.get();
  }
}
