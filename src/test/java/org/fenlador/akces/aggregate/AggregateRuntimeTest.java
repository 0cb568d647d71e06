/*
 * Drives the runtimes built for the Wallet and OrderProcessManager aggregates inside a Spring Boot
 * context with an embedded Kafka broker. Each test builds protocol records with toRecord, hands
 * them with the previous state record to handleCommand or handleEvent, and inspects the outcome's
 * event records and new state record. A null state stands for an aggregate that does not exist
 * yet. Commands that a runtime sends out are caught in a list through the command bus set before
 * each test.
 */
package org.fenlador.akces.aggregate;

import static org.assertj.core.api.Assertions.assertThat;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.fenlador.akces.aggregate.AggregateRuntime.Outcome;
import org.fenlador.akces.gdpr.GDPRContext;
import org.fenlador.akces.gdpr.GDPRContextRepositoryFactory;
import org.fenlador.akces.kafka.ProtocolRecord;
import org.fenlador.cryptotrading.AggregateServiceApplication;
import org.fenlador.cryptotrading.aggregates.account.events.AccountCreatedEvent;
import org.fenlador.cryptotrading.aggregates.cryptomarket.events.MarketOrderFilledEvent;
import org.fenlador.cryptotrading.aggregates.orders.commands.FillBuyOrderCommand;
import org.fenlador.cryptotrading.aggregates.wallet.WalletState;
import org.fenlador.cryptotrading.aggregates.wallet.commands.CreateBalanceCommand;
import org.fenlador.cryptotrading.aggregates.wallet.commands.CreateWalletCommand;
import org.fenlador.cryptotrading.aggregates.wallet.commands.CreditWalletCommand;
import org.fenlador.cryptotrading.aggregates.wallet.events.AmountReservedEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.kafka.test.context.EmbeddedKafka;

/**
 * The runtimes that the program's factories build from the aggregate beans.
 */
@SpringBootTest(classes = AggregateServiceApplication.class)
@EmbeddedKafka(kraft = true, bootstrapServersProperty = "spring.kafka.bootstrap-servers")
class AggregateRuntimeTest {
  @Autowired
  @Qualifier("WalletAggregateRuntimeFactory")
  private AggregateRuntime wallet;
  @Autowired
  @Qualifier("OrderProcessManagerAggregateRuntimeFactory")
  private AggregateRuntime orders;
  @Autowired
  private GDPRContextRepositoryFactory gdprContextRepositoryFactory;
  @Autowired
  private ObjectMapper objectMapper;
  /**
   * Collects every command a runtime sends; JUnit creates a new test instance per test, so the
   * list starts empty each time.
   */
  private final List<Command> sent = new ArrayList<>();

  /**
   * Both are set through static setters, so each test points the bus at this instance's list and
   * makes the context of user u1 current.
   */
  @BeforeEach
  void makeBusAndGdprContextCurrent() {
    AggregateRuntime.setCommandBus(sent::add);
    GDPRContext.setCurrent(gdprContextRepositoryFactory.get("u1"));
  }

  @Test
  void commandsGiveTheirEventsAndTheNewState() {
    // The first command gets a null state; each outcome's state record is passed to the next call.
    Outcome created = wallet.handleCommand(wallet.toRecord("CreateWallet", 1, "u1", new CreateWalletCommand("u1")),
        null);
    Outcome balance = wallet.handleCommand(wallet.toRecord("CreateBalance", 1, "u1",
        new CreateBalanceCommand("u1", "EUR")), created.state());
    assertThat(names(created)).containsExactly("WalletCreated");
    assertThat(names(balance)).containsExactly("BalanceCreated");
    assertThat(balance.state().version()).isEqualTo(2);
    // The state payload is JSON, so the new balance is read by path from the first entry of
    // balances.
    assertThat(balance.state().payload().at("/balances/0/currency").asText()).isEqualTo("EUR");
  }

  @Test
  void aCreateCommandForAnExistingAggregateGivesAlreadyExists() {
    ProtocolRecord create = wallet.toRecord("CreateWallet", 1, "u1", new CreateWalletCommand("u1"));
    // The same create record is handled twice, the second time against the state the first
    // produced.
    Outcome again = wallet.handleCommand(create, wallet.handleCommand(create, null).state());
    assertThat(names(again)).containsExactly("AggregateAlreadyExistsError");
    // A null state in the outcome means there is no new state to store.
    assertThat(again.state()).isNull();
  }

  @Test
  void failuresGiveCommandExecutionErrorAndKeepTheState() throws JsonProcessingException {
    ProtocolRecord state = wallet.handleCommand(wallet.toRecord("CreateWallet", 1, "u1",
        new CreateWalletCommand("u1")), null).state();
    ProtocolRecord credit = wallet.toRecord("CreditWallet", 1, "u1", new CreditWalletCommand("u1", "EUR",
        BigDecimal.ONE));
    // Four failures: an unknown command name, an amount that is not a number, a credit with no
    // wallet state, and a fill for an order id absent from an empty list of running processes.
    List<Outcome> failures = List.of(
        wallet.handleCommand(new ProtocolRecord("Unknown", 1, "u1", credit.payload()), state),
        wallet.handleCommand(new ProtocolRecord("CreditWallet", 1, "u1",
            objectMapper.readTree("{\"id\":\"u1\",\"currency\":\"EUR\",\"amount\":\"lots\"}")), state),
        wallet.handleCommand(credit, null),
        orders.handleCommand(orders.toRecord("FillBuyOrder", 1, "u1", new FillBuyOrderCommand("u1", "none",
            BigDecimal.ONE, BigDecimal.ONE)), orders.toRecord("OrderProcessManager", 1, "u1",
            objectMapper.readTree("{\"userId\":\"u1\",\"runningProcesses\":[]}"))));
    assertThat(failures).allSatisfy(outcome -> {
      assertThat(names(outcome)).containsExactly("CommandExecutionError");
      assertThat(outcome.state()).isNull();
    });
    // The error payload names the unknown command in its description.
    assertThat(failures.get(0).events().get(0).payload().get("errorDescription").asText())
        .contains("Unknown command Unknown");
  }

  @Test
  void anExternalCreateEventCreatesTheAggregateOnce() throws JsonProcessingException {
    // The wallet runtime takes an account's created event as the command to create itself.
    ProtocolRecord accountCreated = wallet.toRecord("AccountCreated", 1, "u1",
        new AccountCreatedEvent("u1", "NL", "Jane", "Doe", "jane@example.com"));
    Outcome created = wallet.handleEvent(accountCreated, null);
    assertThat(names(created)).containsExactly("WalletCreated");
    assertThat(names(wallet.handleEvent(accountCreated, created.state())))
        .containsExactly("AggregateAlreadyExistsError");
    // An event the order processes take no part in gives no events, both with no state and with a
    // payload that cannot be read.
    assertThat(orders.handleEvent(orders.toRecord("AmountReserved", 1, "u1",
        new AmountReservedEvent("u1", "EUR", BigDecimal.ONE, "o1")), null).events()).isEmpty();
    assertThat(orders.handleEvent(new ProtocolRecord("AmountReserved", 1, "u1",
        objectMapper.readTree("{\"amount\":\"lots\"}")), created.state()).events()).isEmpty();
  }

  @Test
  void aBridgeTurnsAnotherAggregatesEventIntoACommand() {
    // The market's fill event yields no event of its own; it is turned into a fill command for the
    // user named in it, sent on the command bus.
    Outcome outcome = orders.handleEvent(orders.toRecord("MarketOrderFilled", 1, "BTC-EUR",
        new MarketOrderFilledEvent("BTC-EUR", "o1", "u1", BigDecimal.TEN, BigDecimal.ONE)), null);
    assertThat(outcome.events()).isEmpty();
    assertThat(sent).containsExactly(new FillBuyOrderCommand("u1", "o1", BigDecimal.TEN, BigDecimal.ONE));
  }

  @Test
  void aVersionOneStateIsUpcastBeforeUse() {
    // A state record of the old shape, with EUR 10 and no reservations, is given where a version-2
    // state is expected.
    ProtocolRecord v1 = wallet.toRecord("Wallet", 1, "u1",
        new WalletState("u1", List.of(new WalletState.Balance("EUR", BigDecimal.TEN))));
    Outcome credited = wallet.handleCommand(wallet.toRecord("CreditWallet", 1, "u1",
        new CreditWalletCommand("u1", "EUR", BigDecimal.ONE)), v1);
    // 10 plus the credit of 1 gives 11, which shows the old amount was kept.
    assertThat(credited.events().get(0).payload().get("balance").decimalValue()).isEqualByComparingTo("11");
    assertThat(credited.state().version()).isEqualTo(2);
    assertThat(credited.state().payload().at("/balances/0/reservations").isArray()).isTrue();
  }

  /**
   * The event names of an outcome, in order.
   */
  private static List<String> names(Outcome outcome) {
    return outcome.events().stream().map(ProtocolRecord::name).toList();
  }
}
