// Stand-in for a Kafka cluster: starts spring-kafka-test's embedded KRaft broker on localhost:9092 until stopped.

import java.util.concurrent.CountDownLatch;

import org.springframework.kafka.test.EmbeddedKafkaKraftBroker;

/**
 * Runs one in-process Kafka broker on localhost:9092 for running the service by hand; Ctrl-C stops it.
 */
public class KafkaBroker {
  public static void main(String[] args) throws InterruptedException {
    EmbeddedKafkaKraftBroker broker = new EmbeddedKafkaKraftBroker(1, 1);
    broker.brokerProperty("listeners", "EXTERNAL://localhost:9092,CONTROLLER://localhost:0");
    broker.afterPropertiesSet();
    Runtime.getRuntime().addShutdownHook(new Thread(broker::destroy));
    System.out.println("Kafka broker listening on " + broker.getBrokersAsString());
    new CountDownLatch(1).await();
  }
}
