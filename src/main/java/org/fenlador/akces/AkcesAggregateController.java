/*
 * Runs one aggregate against Kafka. start() creates the four single-partition topics and announces
 * this aggregate on the compacted control topic, keyed by its name. It then loads the compacted
 * state topic into a repository and launches a worker thread. The worker keeps every announced
 * service in a map and subscribes to its own command topic plus the event topics of services
 * producing any type it consumes; it resubscribes whenever control records arrive. Each polled
 * record goes through the runtime, the resulting events and states are sent, and the producer is
 * flushed before offsets are committed. The producer and states fields are set before the loop and
 * then used by handle and send.
 */
package org.fenlador.akces;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.producer.Producer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.errors.RecordDeserializationException;
import org.fenlador.akces.aggregate.AggregateRuntime;
import org.fenlador.akces.aggregate.Command;
import org.fenlador.akces.aggregate.CommandBus;
import org.fenlador.akces.aggregate.CommandInfo;
import org.fenlador.akces.gdpr.GDPRContext;
import org.fenlador.akces.gdpr.GDPRContextRepositoryFactory;
import org.fenlador.akces.kafka.AggregateServiceRecord;
import org.fenlador.akces.kafka.CompactedTopic;
import org.fenlador.akces.kafka.ProtocolRecord;
import org.fenlador.akces.state.AggregateStateRepository;
import org.fenlador.akces.state.AggregateStateRepositoryFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.kafka.config.TopicBuilder;
import org.springframework.kafka.core.ConsumerFactory;
import org.springframework.kafka.core.KafkaAdminOperations;
import org.springframework.kafka.core.ProducerFactory;

/**
 * Runs one aggregate on Kafka in a thread of its own: handles the records of its command topic and the events of
 * other aggregates that it consumes, and writes its events and states; while it handles a record it is the
 * aggregate's command bus.
 */
public class AkcesAggregateController implements CommandBus {
  /**
   * Shared by all aggregates and compacted, so only the latest announcement per aggregate name
   * survives.
   */
  private static final String CONTROL_TOPIC = "Akces-Control";
  private static final Logger log = LoggerFactory.getLogger(AkcesAggregateController.class);
  private final ConsumerFactory<String, ProtocolRecord> consumerFactory;
  private final ProducerFactory<String, ProtocolRecord> producerFactory;
  private final ConsumerFactory<String, AggregateServiceRecord> controlConsumerFactory;
  private final ProducerFactory<String, AggregateServiceRecord> controlProducerFactory;
  private final AggregateStateRepositoryFactory stateRepositoryFactory;
  private final GDPRContextRepositoryFactory gdprContextRepositoryFactory;
  private final AggregateRuntime runtime;
  private final KafkaAdminOperations kafkaAdmin;
  private final String commandTopic;
  private final String domainEventTopic;
  private final String stateTopic;
  /**
   * Keyed by the control record key, the aggregate name. It is filled and read on the worker
   * thread in run, subscribe and send.
   */
  private final Map<String, AggregateServiceRecord> services = new HashMap<>();
  /**
   * Filled in start before the thread begins; Thread.start makes those writes visible to the
   * worker.
   */
  private AggregateStateRepository states;
  private Producer<String, ProtocolRecord> producer;
  private Thread thread;
  /**
   * Volatile so the flag that close() clears on another thread is seen by the run loop.
   */
  private volatile boolean running;

  public AkcesAggregateController(ConsumerFactory<String, ProtocolRecord> consumerFactory,
      ProducerFactory<String, ProtocolRecord> producerFactory,
      ConsumerFactory<String, AggregateServiceRecord> controlConsumerFactory,
      ProducerFactory<String, AggregateServiceRecord> controlProducerFactory,
      AggregateStateRepositoryFactory stateRepositoryFactory,
      GDPRContextRepositoryFactory gdprContextRepositoryFactory, AggregateRuntime runtime,
      KafkaAdminOperations kafkaAdmin) {
    this.consumerFactory = consumerFactory;
    this.producerFactory = producerFactory;
    this.controlConsumerFactory = controlConsumerFactory;
    this.controlProducerFactory = controlProducerFactory;
    this.stateRepositoryFactory = stateRepositoryFactory;
    this.gdprContextRepositoryFactory = gdprContextRepositoryFactory;
    this.runtime = runtime;
    this.kafkaAdmin = kafkaAdmin;
    // An aggregate named "Account" gets "Account-Commands", "Account-DomainEvents" and
    // "Account-AggregateState".
    this.commandTopic = runtime.getName() + "-Commands";
    this.domainEventTopic = runtime.getName() + "-DomainEvents";
    this.stateTopic = runtime.getName() + "-AggregateState";
  }

  public void start() throws InterruptedException, ExecutionException {
    // The control and state topics are compacted, keeping the last record per key, which is what
    // reading them whole into maps relies on. The command and event topics keep their full
    // history.
    kafkaAdmin.createOrModifyTopics(TopicBuilder.name(CONTROL_TOPIC).partitions(1).compact().build(),
        TopicBuilder.name(commandTopic).partitions(1).build(),
        TopicBuilder.name(domainEventTopic).partitions(1).build(),
        TopicBuilder.name(stateTopic).partitions(1).compact().build());
    // The type lists are sorted because the runtime returns sets with no order, and this keeps the
    // announcement stable.
    AggregateServiceRecord service = new AggregateServiceRecord(runtime.getName(), commandTopic, domainEventTopic,
        runtime.getCommandTypes().stream().sorted().toList(),
        runtime.getProducedEventTypes().stream().sorted().toList());
    // get() blocks until the broker acknowledges the record. A failure throws ExecutionException,
    // so start fails before the thread exists.
    controlProducerFactory.createProducer().send(new ProducerRecord<>(CONTROL_TOPIC, runtime.getName(), service))
        .get();
    states = stateRepositoryFactory.create();
    try (Consumer<String, ProtocolRecord> consumer = consumerFactory.createConsumer()) {
      // Rebuilds the latest state record per aggregate id before any record is handled; the try
      // block closes this consumer afterwards.
      CompactedTopic.readAll(consumer, stateTopic).forEach(states::put);
    }
    // Set before the thread starts so the loop does not exit at once.
    running = true;
    thread = new Thread(this::run, runtime.getName() + "-AkcesAggregateController");
    thread.start();
  }

  /**
   * Must follow a successful start, since thread is set only there. The join waits for the loop to
   * notice the flag, which takes up to one poll cycle plus handling.
   */
  public void close() throws InterruptedException {
    running = false;
    thread.join();
  }

  @Override
  public void send(Command command) {
    // The command class must carry CommandInfo; its type picks the target service.
    CommandInfo info = command.getClass().getAnnotation(CommandInfo.class);
    // This aggregate's own announcement is in the map too. If several services list the type, the
    // one found depends on HashMap order; if none does, the command fails.
    AggregateServiceRecord target = services.values().stream()
        .filter(s -> s.supportedCommands().contains(info.type())).findFirst()
        .orElseThrow(() -> new IllegalStateException("No aggregate handles command " + info.type()));
    // Sent asynchronously with the aggregate id as key. The send is flushed with the rest of the
    // batch at the end of run's loop iteration.
    producer.send(new ProducerRecord<>(target.commandTopic(), command.getAggregateId(),
        runtime.toRecord(info.type(), info.version(), command.getAggregateId(), command)));
  }

  private void run() {
    // The bus is a thread-local, so aggregate code reaches this controller only on the worker
    // thread.
    AggregateRuntime.setCommandBus(this);
    // The consumer's group id is the aggregate name, so committed offsets are kept per aggregate.
    try (Consumer<String, AggregateServiceRecord> control = controlConsumerFactory.createConsumer();
        Consumer<String, ProtocolRecord> consumer = consumerFactory.createConsumer(runtime.getName(), null);
        Producer<String, ProtocolRecord> producer = producerFactory.createProducer()) {
      // Published to the field so handle and send can use the producer this block closes.
      this.producer = producer;
      // Includes this aggregate's own record, because start waited for that send to be
      // acknowledged.
      services.putAll(CompactedTopic.readAll(control, CONTROL_TOPIC));
      subscribe(consumer);
      while (running) {
        // The short timeout keeps the control check from holding up record handling.
        ConsumerRecords<String, AggregateServiceRecord> serviceRecords = control.poll(Duration.ofMillis(10));
        if (!serviceRecords.isEmpty()) {
          // A later record for the same aggregate name replaces the earlier one, then the
          // subscription is rebuilt.
          serviceRecords.forEach(record -> services.put(record.key(), record.value()));
          subscribe(consumer);
        }
        ConsumerRecords<String, ProtocolRecord> records;
        try {
          records = consumer.poll(Duration.ofMillis(100));
        } catch (RecordDeserializationException e) {
          log.warn("{} skipped a record that it could not read", runtime.getName(), e);
          // Moves past the unreadable offset so the next poll does not fail on the same record
          // again.
          consumer.seek(e.topicPartition(), e.offset() + 1);
          continue;
        }
        records.forEach(this::handle);
        // Flushing before committing means offsets advance only once every output of the batch is
        // acknowledged. A crash in between reprocesses the batch.
        if (!records.isEmpty()) {
          producer.flush();
          consumer.commitSync();
        }
      }
    } catch (RuntimeException e) {
      log.error("{} stopped", runtime.getName(), e);
    }
  }

  private void subscribe(Consumer<String, ProtocolRecord> consumer) {
    // The topic set is the command topic plus the event topics of every service that produces at
    // least one type this aggregate handles or bridges. That includes its own event topic if it
    // consumes its own types. subscribe replaces the previous set, and collecting to a Set drops
    // repeats.
    Set<String> externalEventTypes = runtime.getExternalEventTypes();
    consumer.subscribe(Stream.concat(Stream.of(commandTopic), services.values().stream()
        .filter(s -> s.producedEvents().stream().anyMatch(externalEventTypes::contains))
        .map(AggregateServiceRecord::domainEventTopic)).collect(Collectors.toSet()));
  }

  private void handle(ConsumerRecord<String, ProtocolRecord> record) {
    ProtocolRecord value = record.value();
    // The GDPR context is chosen by the record's aggregate id and cleared in finally, so the next
    // record never inherits it.
    GDPRContext.setCurrent(gdprContextRepositoryFactory.get(value.aggregateId()));
    try {
      // The topic decides the path: records from the command topic are commands, and every other
      // topic carries external events.
      AggregateRuntime.Outcome outcome = record.topic().equals(commandTopic)
          ? runtime.handleCommand(value, states.get(value.aggregateId()))
          : runtime.handleEvent(value, states.get(value.aggregateId()));
      // Events go to this aggregate's event topic, each keyed by its own aggregate id.
      outcome.events().forEach(e -> producer.send(new ProducerRecord<>(domainEventTopic, e.aggregateId(), e)));
      // A null state means nothing changed. Otherwise the in-memory copy is updated first, so
      // later records in the same batch see it, and then the copy is written to the compacted
      // state topic.
      if (outcome.state() != null) {
        states.put(outcome.state().aggregateId(), outcome.state());
        producer.send(new ProducerRecord<>(stateTopic, outcome.state().aggregateId(), outcome.state()));
      }
    } finally {
      GDPRContext.setCurrent(null);
    }
  }
}
