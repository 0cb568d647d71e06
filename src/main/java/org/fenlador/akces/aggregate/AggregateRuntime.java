/*
 * Turns one incoming record plus the stored state record into an Outcome. The constructor indexes
 * the handler adapters: commands, external events and bridges by type name, event-sourcing
 * handlers by event class, and upcasters by input state version. It also gathers every declared
 * produced and error event type by class. Both handle methods read the stored state, upcasting it
 * step by step to the newest version, convert the payload JSON to the handler's class and call the
 * handler. apply then checks each returned event, turns it into a record and folds non-error
 * events into the state. Failures become error events for commands and empty outcomes for events.
 */
package org.fenlador.akces.aggregate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.fenlador.akces.beans.AggregateStateUpcastingHandlerFunctionAdapter;
import org.fenlador.akces.beans.CommandHandlerFunctionAdapter;
import org.fenlador.akces.beans.EventBridgeHandlerFunctionAdapter;
import org.fenlador.akces.beans.EventHandlerFunctionAdapter;
import org.fenlador.akces.beans.EventSourcingHandlerFunctionAdapter;
import org.fenlador.akces.errors.AggregateAlreadyExistsErrorEvent;
import org.fenlador.akces.errors.CommandExecutionErrorEvent;
import org.fenlador.akces.kafka.ProtocolRecord;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs one aggregate: turns a command or another aggregate's event, with the stored state, into event records
 * and the new state record.
 */
public class AggregateRuntime {
  /**
   * Each thread sees only the bus it set. It is package-private so Aggregate's default
   * getCommandBus can read it.
   */
  static final ThreadLocal<CommandBus> COMMAND_BUS = new ThreadLocal<>();
  private static final Logger log = LoggerFactory.getLogger(AggregateRuntime.class);
  private final ObjectMapper objectMapper;
  private final Aggregate<?> aggregate;
  private final Map<String, CommandHandlerFunctionAdapter> commandHandlers;
  private final Map<String, EventHandlerFunctionAdapter> eventHandlers;
  private final Map<String, EventBridgeHandlerFunctionAdapter> eventBridgeHandlers;
  private final Map<Class<?>, EventSourcingHandlerFunctionAdapter> eventSourcingHandlers;
  private final Map<Integer, AggregateStateUpcastingHandlerFunctionAdapter> upcastingHandlers;
  private final Map<Class<?>, DomainEventType> domainEventTypes = new HashMap<>();
  private final Class<?> stateClass;
  private final int stateVersion;

  public AggregateRuntime(ObjectMapper objectMapper, Aggregate<?> aggregate,
      List<CommandHandlerFunctionAdapter> commandHandlers, List<EventHandlerFunctionAdapter> eventHandlers,
      List<EventSourcingHandlerFunctionAdapter> eventSourcingHandlers,
      List<EventBridgeHandlerFunctionAdapter> eventBridgeHandlers,
      List<AggregateStateUpcastingHandlerFunctionAdapter> upcastingHandlers) {
    this.objectMapper = objectMapper;
    this.aggregate = aggregate;
    // index uses Collectors.toMap, so two handlers with the same key make the constructor throw
    // IllegalStateException.
    this.commandHandlers = index(commandHandlers, h -> h.getCommandType().typeName());
    this.eventHandlers = index(eventHandlers, h -> h.getEventType().typeName());
    this.eventBridgeHandlers = index(eventBridgeHandlers, h -> h.getEventType().typeName());
    this.eventSourcingHandlers = index(eventSourcingHandlers, h -> h.getEventType().typeClass());
    this.upcastingHandlers = index(upcastingHandlers, h -> h.getInputStateType().version());
    // Both produced and error types are declared; bridges declare none. A class declared twice
    // keeps the last entry.
    commandHandlers.forEach(h -> declare(h.getProducedDomainEventTypes(), h.getErrorEventTypes()));
    eventHandlers.forEach(h -> declare(h.getProducedDomainEventTypes(), h.getErrorEventTypes()));
    // Requires at least one command handler; an empty list throws here.
    this.stateClass = commandHandlers.get(0).getStateClass();
    // The newest state version is the highest upcaster output, or 1 with no upcasters. Upcasters
    // 1→2 and 2→3 give 3.
    this.stateVersion = upcastingHandlers.stream().mapToInt(h -> h.getOutputStateType().version()).max().orElse(1);
  }

  /**
   * Makes the bus that the aggregate's {@link Aggregate#getCommandBus()} gives on the calling thread.
   */
  public static void setCommandBus(CommandBus commandBus) {
    COMMAND_BUS.set(commandBus);
  }

  public String getName() {
    return aggregate.getName();
  }

  public Set<String> getCommandTypes() {
    return commandHandlers.keySet();
  }

  public Set<String> getProducedEventTypes() {
    // Built from all declared types, so error event types are included and are announced with the
    // rest.
    return domainEventTypes.values().stream().map(DomainEventType::typeName).collect(Collectors.toSet());
  }

  public Set<String> getExternalEventTypes() {
    // A type with both a handler and a bridge appears once.
    return Stream.concat(eventHandlers.keySet().stream(), eventBridgeHandlers.keySet().stream())
        .collect(Collectors.toSet());
  }

  /**
   * Handles a command; any failure gives a {@link CommandExecutionErrorEvent} and leaves the state.
   */
  public Outcome handleCommand(ProtocolRecord command, ProtocolRecord storedState) {
    try {
      CommandHandlerFunctionAdapter handler = commandHandlers.get(command.name());
      if (handler == null) {
        // Thrown inside the try, so an unknown command becomes a CommandExecutionErrorEvent.
        throw new IllegalArgumentException("Unknown command " + command.name());
      }
      AggregateState state = readState(storedState);
      // A create command on an existing aggregate gives the already-exists event rather than an
      // execution error.
      if (handler.getCommandType().create() && state != null) {
        return error(new AggregateAlreadyExistsErrorEvent(command.aggregateId(), getName()));
      }
      if (!handler.getCommandType().create() && state == null) {
        // A non-create command for a missing aggregate becomes an execution error below.
        throw new IllegalStateException("No " + getName() + " with id " + command.aggregateId());
      }
      Command payload = (Command) objectMapper.treeToValue(command.payload(), handler.getCommandType().typeClass());
      return apply(handler.apply(payload, state).toList(), handler.getProducedDomainEventTypes(),
          handler.getErrorEventTypes(), state);
    } catch (Exception e) {
      // This also catches the undeclared-event check in apply. The outcome carries the error
      // record and a null state, so the stored state stays.
      return error(new CommandExecutionErrorEvent(command.aggregateId(), getName(), command.name(), e.toString()));
    }
  }

  /**
   * Handles another aggregate's event with the event handler and the bridge of its type; a failure is logged
   * and the event skipped.
   */
  public Outcome handleEvent(ProtocolRecord event, ProtocolRecord storedState) {
    try {
      EventBridgeHandlerFunctionAdapter bridge = eventBridgeHandlers.get(event.name());
      // The bridge runs before the handler and independently of it; if it throws, the handler is
      // skipped as well.
      if (bridge != null) {
        bridge.apply((DomainEvent) objectMapper.treeToValue(event.payload(), bridge.getEventType().typeClass()));
      }
      EventHandlerFunctionAdapter handler = eventHandlers.get(event.name());
      // State is read only when there is a handler to give it to.
      AggregateState state = handler == null ? null : readState(storedState);
      // An event with no handler, or a non-create event for a missing aggregate, is ignored with
      // an empty outcome.
      if (handler == null || (!handler.getEventType().create() && state == null)) {
        return new Outcome(List.of(), null);
      }
      if (handler.getEventType().create() && state != null) {
        return error(new AggregateAlreadyExistsErrorEvent(event.aggregateId(), getName()));
      }
      DomainEvent payload = (DomainEvent) objectMapper.treeToValue(event.payload(),
          handler.getEventType().typeClass());
      return apply(handler.apply(payload, state).toList(), handler.getProducedDomainEventTypes(),
          handler.getErrorEventTypes(), state);
    } catch (Exception e) {
      // No error event is produced for events, only this log line.
      log.warn("{} skipped event {} of {}", getName(), event.name(), event.aggregateId(), e);
      return new Outcome(List.of(), null);
    }
  }

  /**
   * Writes a payload as a record of the given type, encrypting its personal data in the current GDPR context.
   */
  public ProtocolRecord toRecord(String name, int version, String aggregateId, Object payload) {
    return new ProtocolRecord(name, version, aggregateId, objectMapper.valueToTree(payload));
  }

  private Outcome apply(List<DomainEvent> events, List<DomainEventType> produced, List<DomainEventType> errors,
      AggregateState state) {
    // Events are handled in order, and the state returned by each event-sourcing handler feeds the
    // next.
    List<ProtocolRecord> records = new ArrayList<>();
    boolean changed = false;
    for (DomainEvent event : events) {
      DomainEventType type = domainEventTypes.get(event.getClass());
      // The lookup spans every handler's declarations. A class declared only by another handler
      // passes the lookup but fails this check, and an unknown class yields null and fails it too.
      if (!produced.contains(type) && !errors.contains(type)) {
        throw new IllegalStateException("Undeclared event " + event.getClass().getSimpleName());
      }
      records.add(toRecord(type.typeName(), type.version(), event.getAggregateId(), event));
      // Error events become records but are never applied to the state.
      if (!type.error()) {
        state = eventSourcingHandlers.get(event.getClass()).apply(event, state);
        changed = true;
      }
    }
    // A state record is written only if at least one non-error event was applied. Events [Created,
    // SomeError] give two records plus the state after Created, while only error events give a
    // null state.
    return new Outcome(records, changed ? toRecord(getName(), stateVersion, state.getAggregateId(), state) : null);
  }

  private Outcome error(DomainEvent event) {
    DomainEventType type = domainEventTypes.get(event.getClass());
    // One error record with a null state, so the stored state is untouched.
    return new Outcome(List.of(toRecord(type.typeName(), type.version(), event.getAggregateId(), event)), null);
  }

  private AggregateState readState(ProtocolRecord stored) throws JsonProcessingException {
    if (stored == null) {
      return null;
    }
    int version = stored.version();
    // Older state is read as the class of the upcaster for its version. Newer or current state is
    // read as the current state class.
    Class<?> type = version < stateVersion ? upcastingHandlers.get(version).getInputStateType().typeClass()
        : stateClass;
    AggregateState state = (AggregateState) objectMapper.treeToValue(stored.payload(), type);
    // Stored version 1 with stateVersion 3 runs upcaster 1 and then upcaster 2. Each version from
    // the stored one up to stateVersion - 1 needs an upcaster.
    for (; version < stateVersion; version++) {
      state = upcastingHandlers.get(version).apply(state);
    }
    return state;
  }

  private void declare(List<DomainEventType> produced, List<DomainEventType> errors) {
    Stream.concat(produced.stream(), errors.stream()).forEach(t -> domainEventTypes.put(t.typeClass(), t));
  }

  private static <K, V> Map<K, V> index(List<V> values, Function<V, K> key) {
    return values.stream().collect(Collectors.toMap(key, Function.identity()));
  }

  /**
   * The event records and the new state record (null when the state stays) of one handled record.
   */
  public record Outcome(List<ProtocolRecord> events, ProtocolRecord state) {
  }
}
