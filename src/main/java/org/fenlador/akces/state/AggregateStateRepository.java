package org.fenlador.akces.state;

import java.util.HashMap;
import java.util.Map;

import org.fenlador.akces.kafka.ProtocolRecord;

/**
 * The latest state record of each aggregate id of one aggregate, kept in memory; its state topic is what lasts.
 */
public class AggregateStateRepository {
  private final Map<String, ProtocolRecord> states = new HashMap<>();

  public ProtocolRecord get(String aggregateId) {
    return states.get(aggregateId);
  }

  public void put(String aggregateId, ProtocolRecord state) {
    states.put(aggregateId, state);
  }
}
