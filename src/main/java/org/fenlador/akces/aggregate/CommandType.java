package org.fenlador.akces.aggregate;

/**
 * A command type of an aggregate.
 */
public record CommandType(String typeName, int version, Class<?> typeClass, boolean create, boolean external,
    boolean piiData) {
}
