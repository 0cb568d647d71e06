/*
 * Runs the whole service against an embedded KRaft broker as a client would use it. Tests write
 * JSON envelopes of name, version, aggregate id and payload, keyed by aggregate id, to each
 * aggregate's command topic, then reread that aggregate's event or state topic from the start
 * until a matching record appears. The broker and service are shared by all tests, so each test
 * uses its own user ids. One test closes and restarts the service, replacing the static context
 * that later tests use.
 */
package org.fenlador.cryptotrading;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.kafka.clients.CommonClientConfigs;
import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.Producer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.TopicPartition;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.apache.kafka.common.serialization.StringSerializer;
import org.awaitility.Awaitility;
import org.fenlador.akces.gdpr.GDPRContext;
import org.fenlador.akces.gdpr.GDPRContextRepositoryFactory;
import org.fenlador.akces.schemas.KafkaSchemaRegistry;
import org.fenlador.cryptotrading.aggregates.account.AccountState;
import org.fenlador.cryptotrading.aggregates.wallet.commands.CreateWalletCommand;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.kafka.test.EmbeddedKafkaKraftBroker;

/**
 * The service as a user runs it: JSON commands written to the command topics of a broker, events and states read
 * back from its topics, across a restart.
 */
class AggregateServiceTest {
  /**
   * Reads JSON decimals as BigDecimal instead of double, so an 18-digit fraction such as
   * 0.123456789012345678 compares exactly.
   */
  private static final ObjectMapper JSON = new ObjectMapper().enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS);
  private static EmbeddedKafkaKraftBroker broker;
  private static Producer<String, String> producer;
  private static ConfigurableApplicationContext service;

  @BeforeAll
  static void startBrokerAndService() {
    // One broker with one partition per topic; records() reads only partition 0 and relies on
    // that.
    broker = new EmbeddedKafkaKraftBroker(1, 1);
    broker.afterPropertiesSet();
    producer = new KafkaProducer<>(config(), new StringSerializer(), new StringSerializer());
    // Written before the service starts, so it finds a version-1 wallet "legacy" holding EUR 10
    // when it loads its states; the restart test credits 5 and expects 15.
    send("Wallet-AggregateState", "legacy", "Wallet", 1,
        "{\"id\":\"legacy\",\"balances\":[{\"currency\":\"EUR\",\"amount\":10}]}");
    service = startService();
  }

  @AfterAll
  static void stopServiceAndBroker() {
    // The service is closed before the producer and broker it depends on.
    service.close();
    producer.close();
    broker.destroy();
  }

  @Test
  void anAccountIsCreatedWithEncryptedPersonalDataAndGetsAWalletAndOrderProcesses() {
    createAccount("u-account");
    JsonNode event = await("Account-DomainEvents", "AccountCreated", "u-account").get("payload");
    assertThat(event.get("country").asText()).isEqualTo("NL");
    assertThat(event.get("userId").asText()).isEqualTo("u-account");
    // None of the personal fields in the event shows the plain name.
    assertThat(List.of(event.get("firstName"), event.get("lastName"), event.get("email")))
        .noneMatch(value -> value.asText().contains("Jane") || value.asText().contains("Doe"));
    // The stored account state does not hold the plain first name either.
    assertThat(await("Account-AggregateState", "Account", "u-account").toString()).doesNotContain("Jane");
    await("Wallet-DomainEvents", "WalletCreated", "u-account");
    await("OrderProcessManager-DomainEvents", "UserOrderProcessesCreated", "u-account");
    // Each of the four aggregates writes a record naming itself to the control topic.
    assertThat(records("Akces-Control")).extracting(r -> r.get("aggregateName").asText())
        .contains("Account", "Wallet", "CryptoMarket", "OrderProcessManager");
  }

  @Test
  void walletCommandsGiveEventsAndTheStoredBalances() {
    // A truncated JSON record comes first; the later commands must still be handled for the awaits
    // below to succeed.
    producer.send(new ProducerRecord<>("Wallet-Commands", "u-wallet", "{\"name\":\"CreateWallet\""));
    send("Wallet-Commands", "u-wallet", "CreateWallet", 1, "{\"id\":\"u-wallet\"}");
    createBalance("u-wallet", "EUR");
    // Credit 100, reserve 30, debit 80 against 70 available fails, cancel frees the 30, and the
    // second debit of 80 leaves 20.
    send("Wallet-Commands", "u-wallet", "CreditWallet", 1,
        "{\"id\":\"u-wallet\",\"currency\":\"EUR\",\"amount\":100}");
    send("Wallet-Commands", "u-wallet", "ReserveAmount", 1,
        "{\"id\":\"u-wallet\",\"currency\":\"EUR\",\"amount\":30,\"referenceId\":\"r1\"}");
    send("Wallet-Commands", "u-wallet", "DebitWallet", 1, "{\"id\":\"u-wallet\",\"currency\":\"EUR\",\"amount\":80}");
    send("Wallet-Commands", "u-wallet", "CancelReservation", 1,
        "{\"id\":\"u-wallet\",\"currency\":\"EUR\",\"referenceId\":\"r1\"}");
    send("Wallet-Commands", "u-wallet", "DebitWallet", 1, "{\"id\":\"u-wallet\",\"currency\":\"EUR\",\"amount\":80}");
    JsonNode debited = await("Wallet-DomainEvents", "WalletDebited", "u-wallet").get("payload");
    assertThat(debited.get("balance").decimalValue()).isEqualByComparingTo("20");
    assertThat(await("Wallet-DomainEvents", "InsufficientFundsError", "u-wallet")
        .at("/payload/availableAmount").decimalValue()).isEqualByComparingTo("70");
    // Waits for the stored state whose EUR amount is 20; the cancel must have left no
    // reservations.
    JsonNode state = await("Wallet-AggregateState", "Wallet", "u-wallet",
        r -> r.at("/payload/balances/0/amount").decimalValue().intValue() == 20);
    assertThat(state.at("/payload/balances/0/reservations")).isEmpty();
    // Credits 0.123456789012345678 onto 20 and expects the 18-digit total back without rounding.
    send("Wallet-Commands", "u-wallet", "CreditWallet", 1,
        "{\"id\":\"u-wallet\",\"currency\":\"EUR\",\"amount\":0.123456789012345678}");
    await("Wallet-DomainEvents", "WalletCredited", "u-wallet",
        r -> r.at("/payload/balance").decimalValue().compareTo(new BigDecimal("20.123456789012345678")) == 0);
  }

  @Test
  void aBuyOrderIsFilledOrRejected() {
    createAccount("u-buy");
    // A BTC-EUR market at a price of 50000.
    send("CryptoMarket-Commands", "BTC-EUR", "CreateCryptoMarket", 1, "{\"id\":\"BTC-EUR\",\"baseCurrency\":\"BTC\","
        + "\"quoteCurrency\":\"EUR\",\"price\":50000,\"baseIncrement\":0.00000001}");
    await("Wallet-DomainEvents", "WalletCreated", "u-buy");
    createBalance("u-buy", "EUR");
    createBalance("u-buy", "BTC");
    send("Wallet-Commands", "u-buy", "CreditWallet", 1, "{\"id\":\"u-buy\",\"currency\":\"EUR\",\"amount\":1000}");
    await("OrderProcessManager-DomainEvents", "UserOrderProcessesCreated", "u-buy");
    // 100 EUR at 50000 buys 0.002 BTC; 5000 EUR exceeds the 1000 credited and is rejected for
    // insufficient funds; the third order is rejected too.
    placeBuyOrder("u-buy", "100", "fill");
    placeBuyOrder("u-buy", "5000", "too-much");
    placeBuyOrder("u-buy", "0.0001", "too-small");
    assertThat(await("OrderProcessManager-DomainEvents", "BuyOrderFilled", "u-buy")
        .at("/payload/quantity").decimalValue()).isEqualByComparingTo("0.002");
    assertThat(await("OrderProcessManager-DomainEvents", "BuyOrderRejected", "u-buy",
        r -> r.at("/payload/clientReference").asText().equals("too-much")).at("/payload/reason").asText())
        .isEqualTo("Insufficient funds");
    // The rejected order's id is the reference its reservation was made under, so its cancellation
    // is awaited by that id.
    String tooSmall = await("OrderProcessManager-DomainEvents", "BuyOrderRejected", "u-buy",
        r -> r.at("/payload/clientReference").asText().equals("too-small")).at("/payload/orderId").asText();
    await("Wallet-DomainEvents", "ReservationCancelled", "u-buy",
        r -> r.at("/payload/referenceId").asText().equals(tooSmall));
    // Waits until BTC has been credited and the EUR reservations are gone; balances are indexed in
    // creation order, EUR then BTC, giving 1000 less 100 and 0.002.
    JsonNode wallet = await("Wallet-AggregateState", "Wallet", "u-buy",
        r -> r.at("/payload/balances/1/amount").decimalValue().signum() > 0
            && r.at("/payload/balances/0/reservations").isEmpty());
    assertThat(wallet.at("/payload/balances/0/amount").decimalValue()).isEqualByComparingTo("900");
    assertThat(wallet.at("/payload/balances/1/amount").decimalValue()).isEqualByComparingTo("0.002");
  }

  @Test
  void aRestartLoadsTheStatesAndKeysAndHandlesNoRecordTwice() {
    createAccount("u-restart");
    await("Wallet-DomainEvents", "WalletCreated", "u-restart");
    await("OrderProcessManager-DomainEvents", "UserOrderProcessesCreated", "u-restart");
    // Counted before the restart to show the restart registers no new schemas.
    int schemas = records("Akces-Schemas").size();
    service.close();
    // Taken after close, so no more events are written while counting.
    List<Integer> counts = eventCounts();
    service = startService();
    // Creating u-restart again gives one account error; u-after adds one account event, one wallet
    // event and one order event; the legacy credit adds one wallet event.
    createAccount("u-restart");
    createAccount("u-after");
    send("Wallet-Commands", "legacy", "CreditWallet", 1, "{\"id\":\"legacy\",\"currency\":\"EUR\",\"amount\":5}");
    await("Account-DomainEvents", "AggregateAlreadyExistsError", "u-restart");
    await("OrderProcessManager-DomainEvents", "UserOrderProcessesCreated", "u-after");
    assertThat(await("Wallet-DomainEvents", "WalletCredited", "legacy").at("/payload/balance").decimalValue())
        .isEqualByComparingTo("15");
    await("Wallet-DomainEvents", "WalletCreated", "u-after");
    List<Integer> after = eventCounts();
    // Account and wallet grow by exactly 2 and orders by 1, so no record handled before the
    // restart was handled again.
    assertThat(after).containsExactly(counts.get(0) + 2, counts.get(1) + 2, counts.get(2) + 1);
    assertThat(records("Akces-Schemas")).hasSize(schemas);
    JsonNode stored = await("Account-AggregateState", "Account", "u-restart").get("payload");
    // The restarted service's key store for u-restart must still decrypt the stored state, so the
    // first name comes back as Jane.
    GDPRContext.setCurrent(service.getBean(GDPRContextRepositoryFactory.class).get("u-restart"));
    assertThat(service.getBean(ObjectMapper.class).convertValue(stored, AccountState.class).firstName())
        .isEqualTo("Jane");
  }

  @Test
  void aDifferentSchemaUnderARegisteredNameAndVersionIsRefused() {
    // A different class under a name and version already registered is refused, and the message
    // names both.
    assertThatThrownBy(() -> service.getBean(KafkaSchemaRegistry.class).register("CreateAccount", 1,
        CreateWalletCommand.class)).hasMessageContaining("CreateAccount version 1");
  }

  private static ConfigurableApplicationContext startService() {
    return SpringApplication.run(AggregateServiceApplication.class,
        "--spring.kafka.bootstrap-servers=" + broker.getBrokersAsString());
  }

  private static Map<String, Object> config() {
    return Map.of(CommonClientConfigs.BOOTSTRAP_SERVERS_CONFIG, broker.getBrokersAsString());
  }

  /**
   * The payload is spliced in as raw text, so it must be valid JSON; the id serves as both record
   * key and aggregate id.
   */
  private static void send(String topic, String id, String name, int version, String payload) {
    producer.send(new ProducerRecord<>(topic, id, "{\"name\":\"" + name + "\",\"version\":" + version
        + ",\"aggregateId\":\"" + id + "\",\"payload\":" + payload + "}"));
  }

  private static void createAccount(String id) {
    send("Account-Commands", id, "CreateAccount", 1, "{\"userId\":\"" + id + "\",\"country\":\"NL\","
        + "\"firstName\":\"Jane\",\"lastName\":\"Doe\",\"email\":\"jane@example.com\"}");
  }

  private static void createBalance(String id, String currency) {
    send("Wallet-Commands", id, "CreateBalance", 1, "{\"id\":\"" + id + "\",\"currency\":\"" + currency + "\"}");
  }

  private static void placeBuyOrder(String id, String amount, String reference) {
    send("OrderProcessManager-Commands", id, "PlaceBuyOrder", 1, "{\"userId\":\"" + id + "\",\"marketId\":\"BTC-EUR\","
        + "\"baseCurrency\":\"BTC\",\"quoteCurrency\":\"EUR\",\"amount\":" + amount + ",\"clientReference\":\""
        + reference + "\"}");
  }

  private static List<Integer> eventCounts() {
    return List.of(records("Account-DomainEvents").size(), records("Wallet-DomainEvents").size(),
        records("OrderProcessManager-DomainEvents").size());
  }

  private static JsonNode await(String topic, String name, String id) {
    return await(topic, name, id, r -> true);
  }

  /**
   * Rereads the whole topic every 300 ms for up to 30 seconds and keeps the last match, so a later
   * record wins over an earlier one with the same name and id.
   */
  private static JsonNode await(String topic, String name, String id, Predicate<JsonNode> match) {
    return Awaitility.await().atMost(Duration.ofSeconds(30)).pollInterval(Duration.ofMillis(300))
        .until(() -> records(topic).stream().filter(r -> r.get("name").asText().equals(name)
            && r.get("aggregateId").asText().equals(id) && match.test(r)).reduce((a, b) -> b), Optional::isPresent)
        .get();
  }

  /**
   * A fresh consumer with no group is assigned partition 0, seeks to the start and reads up to the
   * end offset found at that moment; records written later are left out, and any failure is
   * wrapped in IllegalStateException.
   */
  private static List<JsonNode> records(String topic) {
    try (Consumer<String, String> consumer = new KafkaConsumer<>(config(), new StringDeserializer(),
        new StringDeserializer())) {
      List<TopicPartition> partitions = List.of(new TopicPartition(topic, 0));
      consumer.assign(partitions);
      consumer.seekToBeginning(partitions);
      long end = consumer.endOffsets(partitions).get(partitions.get(0));
      List<JsonNode> records = new ArrayList<>();
      while (consumer.position(partitions.get(0)) < end) {
        for (var record : consumer.poll(Duration.ofMillis(100))) {
          records.add(JSON.readTree(record.value()));
        }
      }
      return records;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
