/*
 * Wires the aggregate service into Spring. A registry post-processor registers the bean
 * definitions that static getters on the listed generated classes return. Every other bean hangs
 * off one KafkaAdmin, whose configuration properties seed the consumer and producer factories.
 * There are two record families, ProtocolRecord for commands, events and state, and
 * AggregateServiceRecord for the control topic. Each family gets a consumer and producer factory
 * from the same pair of helpers, with String keys and JSON values. Consumers start at the earliest
 * offset and never commit on their own.
 */
package org.fenlador.akces;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.kafka.clients.CommonClientConfigs;
import org.apache.kafka.clients.consumer.ConsumerConfig;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.apache.kafka.common.serialization.StringSerializer;
import org.fenlador.akces.aggregate.AggregateRuntime__BeanDefinitions;
import org.fenlador.akces.beans.AggregateStateUpcastingHandlerFunctionAdapter__BeanDefinitions;
import org.fenlador.akces.beans.CommandHandlerFunctionAdapter__BeanDefinitions;
import org.fenlador.akces.beans.EventBridgeHandlerFunctionAdapter__BeanDefinitions;
import org.fenlador.akces.beans.EventHandlerFunctionAdapter__BeanDefinitions;
import org.fenlador.akces.beans.EventSourcingHandlerFunctionAdapter__BeanDefinitions;
import org.fenlador.akces.gdpr.GDPRContextRepositoryFactory;
import org.fenlador.akces.gdpr.PIIDataJacksonModule;
import org.fenlador.akces.kafka.AggregateServiceRecord;
import org.fenlador.akces.kafka.ProtocolRecord;
import org.fenlador.akces.schemas.KafkaSchemaRegistry;
import org.fenlador.akces.state.AggregateStateRepository;
import org.fenlador.akces.state.AggregateStateRepositoryFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionRegistryPostProcessor;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.kafka.core.ConsumerFactory;
import org.springframework.kafka.core.DefaultKafkaConsumerFactory;
import org.springframework.kafka.core.DefaultKafkaProducerFactory;
import org.springframework.kafka.core.KafkaAdmin;
import org.springframework.kafka.core.ProducerFactory;
import org.springframework.kafka.support.serializer.JsonDeserializer;
import org.springframework.kafka.support.serializer.JsonSerializer;
import org.springframework.util.ReflectionUtils;

/**
 * The Kafka clients, repositories and schema registry of the aggregate service, and the registration of every
 * generated bean definition.
 */
@Configuration
public class AggregateServiceConfiguration {
  /**
   * The generated classes whose static getters are scanned; they are visited in this order.
   */
  private static final List<Class<?>> BEAN_DEFINITIONS = List.of(AkcesAggregateController__BeanDefinitions.class,
      AggregateRuntime__BeanDefinitions.class, CommandHandlerFunctionAdapter__BeanDefinitions.class,
      EventHandlerFunctionAdapter__BeanDefinitions.class, EventSourcingHandlerFunctionAdapter__BeanDefinitions.class,
      EventBridgeHandlerFunctionAdapter__BeanDefinitions.class,
      AggregateStateUpcastingHandlerFunctionAdapter__BeanDefinitions.class);
  /**
   * Used with matches(), so the whole method name must fit. Group 1 becomes the bean name:
   * getFooBeanDefinition registers "Foo" with its capital kept. A bare getBeanDefinition does not
   * match, because \w+ needs at least one character.
   */
  private static final Pattern BEAN_DEFINITION_METHOD = Pattern.compile("get(\\w+)BeanDefinition");

  /**
   * Registers each public static {@code get<Name>BeanDefinition()} of the generated classes under its name.
   */
  @Bean
  static BeanDefinitionRegistryPostProcessor aggregateServiceBeanDefinitions() {
    // The factory method is static so Spring can build this post-processor early, without first
    // creating the configuration instance.
    return registry -> {
      for (Class<?> definitions : BEAN_DEFINITIONS) {
        // getMethods yields only public methods, inherited ones included.
        for (Method method : definitions.getMethods()) {
          Matcher name = BEAN_DEFINITION_METHOD.matcher(method.getName());
          // The static check lets the getter be invoked below with a null target, since no
          // instance exists.
          if (Modifier.isStatic(method.getModifiers()) && name.matches()) {
            // The getter must return a BeanDefinition; any other result fails the cast and stops
            // startup.
            registry.registerBeanDefinition(name.group(1), (BeanDefinition) ReflectionUtils.invokeMethod(method, null));
          }
        }
      }
    };
  }

  @Bean
  public KafkaAdmin aggregateServiceKafkaAdmin(@Value("${spring.kafka.bootstrap-servers}") String bootstrapServers) {
    // Bootstrap servers are the only setting. The consumer and producer factories below build on
    // these properties, so a setting added here reaches all of them.
    return new KafkaAdmin(Map.of(CommonClientConfigs.BOOTSTRAP_SERVERS_CONFIG, bootstrapServers));
  }

  @Bean
  public ConsumerFactory<String, ProtocolRecord> aggregateServiceConsumerFactory(KafkaAdmin aggregateServiceKafkaAdmin,
      ObjectMapper objectMapper) {
    // This factory and the control one differ only in the value class handed to the JSON
    // deserializer.
    return consumerFactory(aggregateServiceKafkaAdmin, ProtocolRecord.class, objectMapper);
  }

  @Bean
  public ProducerFactory<String, ProtocolRecord> aggregateServiceProducerFactory(KafkaAdmin aggregateServiceKafkaAdmin,
      ObjectMapper objectMapper) {
    // The value type V is inferred from this method's return type.
    return producerFactory(aggregateServiceKafkaAdmin, objectMapper);
  }

  @Bean
  public ConsumerFactory<String, AggregateServiceRecord> aggregateServiceControlConsumerFactory(
      KafkaAdmin aggregateServiceKafkaAdmin, ObjectMapper objectMapper) {
    return consumerFactory(aggregateServiceKafkaAdmin, AggregateServiceRecord.class, objectMapper);
  }

  @Bean
  public ProducerFactory<String, AggregateServiceRecord> aggregateServiceControlProducerFactory(
      KafkaAdmin aggregateServiceKafkaAdmin, ObjectMapper objectMapper) {
    return producerFactory(aggregateServiceKafkaAdmin, objectMapper);
  }

  /**
   * Each create() call builds a fresh repository through the no-argument constructor.
   */
  @Bean
  public AggregateStateRepositoryFactory aggregateServiceAggregateStateRepositoryFactory() {
    return AggregateStateRepository::new;
  }

  @Bean
  public GDPRContextRepositoryFactory aggregateServiceGDPRContextRepositoryFactory(
      KafkaAdmin aggregateServiceKafkaAdmin) {
    return new GDPRContextRepositoryFactory(aggregateServiceKafkaAdmin);
  }

  @Bean
  public KafkaSchemaRegistry aggregateServiceSchemaRegistry(KafkaAdmin aggregateServiceKafkaAdmin) {
    return new KafkaSchemaRegistry(aggregateServiceKafkaAdmin);
  }

  @Bean
  public PIIDataJacksonModule piiDataJacksonModule() {
    return new PIIDataJacksonModule();
  }

  private static <V> ConsumerFactory<String, V> consumerFactory(KafkaAdmin admin, Class<V> type,
      ObjectMapper objectMapper) {
    // The settings are copied so the consumer-only keys put below stay out of the admin's own map.
    Map<String, Object> config = new HashMap<>(admin.getConfigurationProperties());
    // A group with no committed offset starts at the first record instead of skipping what came
    // before it.
    config.put(ConsumerConfig.AUTO_OFFSET_RESET_CONFIG, "earliest");
    // Offsets move only through the controller's explicit commitSync, which it calls after
    // flushing the producer.
    config.put(ConsumerConfig.ENABLE_AUTO_COMMIT_CONFIG, false);
    // The false flag makes the deserializer ignore type headers and always read the value as the
    // given class. A value that fails to read surfaces from poll as a
    // RecordDeserializationException.
    return new DefaultKafkaConsumerFactory<>(config, new StringDeserializer(),
        new JsonDeserializer<>(type, objectMapper, false));
  }

  private static <V> ProducerFactory<String, V> producerFactory(KafkaAdmin admin, ObjectMapper objectMapper) {
    // noTypeInfo adds no type headers, which matches consumers that ignore them. Producers add no
    // keys, so the admin's properties are used without a copy.
    return new DefaultKafkaProducerFactory<>(admin.getConfigurationProperties(), new StringSerializer(),
        new JsonSerializer<V>(objectMapper).noTypeInfo());
  }
}
