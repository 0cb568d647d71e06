package org.fenlador.akces.aggregate;

/**
 * Sends a command to the aggregate that handles it.
 */
public interface CommandBus {
  void send(Command command);
}
