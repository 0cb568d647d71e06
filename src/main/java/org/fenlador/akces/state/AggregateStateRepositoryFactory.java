package org.fenlador.akces.state;

/**
 * Gives each aggregate controller its state repository.
 */
public interface AggregateStateRepositoryFactory {
  AggregateStateRepository create();
}
