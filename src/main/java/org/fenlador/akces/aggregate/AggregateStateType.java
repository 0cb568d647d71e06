package org.fenlador.akces.aggregate;

/**
 * A version of an aggregate's state class.
 */
public record AggregateStateType(String typeName, int version, Class<?> typeClass, boolean flag,
    boolean indexed, String indexName, boolean piiData) {
}
