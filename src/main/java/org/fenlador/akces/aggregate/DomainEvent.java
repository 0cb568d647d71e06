package org.fenlador.akces.aggregate;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * A fact that an aggregate produced.
 */
public interface DomainEvent {
  @JsonIgnore
  String getAggregateId();
}
