/*
 * Spring factory that collects from the application context every handler adapter bean tied to
 * this same aggregate instance. It registers schemas for the command types and for the produced
 * and error event types, then passes the five adapter lists to AggregateRuntime. Spring calls
 * setApplicationContext before getObject. Registration runs first, so a schema conflict throws
 * IllegalStateException and no runtime is built.
 */
package org.fenlador.akces.kafka;

import java.util.List;
import java.util.stream.Stream;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.fenlador.akces.aggregate.Aggregate;
import org.fenlador.akces.aggregate.AggregateRuntime;
import org.fenlador.akces.aggregate.DomainEventType;
import org.fenlador.akces.beans.AggregateStateUpcastingHandlerFunctionAdapter;
import org.fenlador.akces.beans.CommandHandlerFunctionAdapter;
import org.fenlador.akces.beans.EventBridgeHandlerFunctionAdapter;
import org.fenlador.akces.beans.EventHandlerFunctionAdapter;
import org.fenlador.akces.beans.EventSourcingHandlerFunctionAdapter;
import org.fenlador.akces.beans.FunctionAdapter;
import org.fenlador.akces.schemas.KafkaSchemaRegistry;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Builds the runtime of one aggregate from its handler adapter beans and registers the schemas of its own
 * command and event types.
 */
public class AggregateRuntimeFactory implements FactoryBean<AggregateRuntime>, ApplicationContextAware {
  private final ObjectMapper objectMapper;
  private final KafkaSchemaRegistry schemaRegistry;
  private final Aggregate<?> aggregate;
  private ApplicationContext applicationContext;

  public AggregateRuntimeFactory(ObjectMapper objectMapper, KafkaSchemaRegistry schemaRegistry,
      Aggregate<?> aggregate) {
    this.objectMapper = objectMapper;
    this.schemaRegistry = schemaRegistry;
    this.aggregate = aggregate;
  }

  @Override
  public void setApplicationContext(ApplicationContext applicationContext) {
    this.applicationContext = applicationContext;
  }

  @Override
  public AggregateRuntime getObject() {
    List<CommandHandlerFunctionAdapter> commandHandlers = adapters(CommandHandlerFunctionAdapter.class);
    List<EventHandlerFunctionAdapter> eventHandlers = adapters(EventHandlerFunctionAdapter.class);
    // An event type produced by several handlers is registered once per handler; the registry
    // accepts a repeat whose schema is equal.
    commandHandlers.forEach(h -> {
      schemaRegistry.register(h.getCommandType().typeName(), h.getCommandType().version(),
          h.getCommandType().typeClass());
      register(h.getProducedDomainEventTypes(), h.getErrorEventTypes());
    });
    // Event handlers register only the types they produce and their error types; the event types
    // they consume are not registered here.
    eventHandlers.forEach(h -> register(h.getProducedDomainEventTypes(), h.getErrorEventTypes()));
    return new AggregateRuntime(objectMapper, aggregate, commandHandlers, eventHandlers,
        adapters(EventSourcingHandlerFunctionAdapter.class), adapters(EventBridgeHandlerFunctionAdapter.class),
        adapters(AggregateStateUpcastingHandlerFunctionAdapter.class));
  }

  @Override
  public Class<?> getObjectType() {
    return AggregateRuntime.class;
  }

  private void register(List<DomainEventType> produced, List<DomainEventType> errors) {
    Stream.concat(produced.stream(), errors.stream())
        .forEach(t -> schemaRegistry.register(t.typeName(), t.version(), t.typeClass()));
  }

  private <T extends FunctionAdapter> List<T> adapters(Class<T> type) {
    // Compares by identity, so adapters of another aggregate bean are dropped even when they are
    // of the same class; each call queries the context again.
    return applicationContext.getBeansOfType(type).values().stream().filter(a -> a.getAggregate() == aggregate)
        .toList();
  }
}
