package org.fenlador.akces.aggregate;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * The state of one aggregate, rebuilt from its events.
 */
public interface AggregateState {
  @JsonIgnore
  String getAggregateId();
}
