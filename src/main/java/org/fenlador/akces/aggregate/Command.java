package org.fenlador.akces.aggregate;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * A request to an aggregate; its class carries {@link CommandInfo}.
 */
public interface Command {
  @JsonIgnore
  String getAggregateId();
}
