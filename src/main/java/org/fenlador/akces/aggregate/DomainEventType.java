package org.fenlador.akces.aggregate;

/**
 * A domain event type that an aggregate produces or consumes.
 */
public record DomainEventType(String typeName, int version, Class<?> typeClass, boolean create, boolean external,
    boolean error, boolean piiData) {
}
