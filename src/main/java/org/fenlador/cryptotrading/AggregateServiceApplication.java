package org.fenlador.cryptotrading;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.kafka.KafkaAutoConfiguration;

/**
 * Starts the crypto trading aggregate service: the Account, Wallet, CryptoMarket and OrderProcessManager
 * aggregates on Kafka.
 */
@SpringBootApplication(scanBasePackages = "org.fenlador", exclude = KafkaAutoConfiguration.class)
public class AggregateServiceApplication {
  public static void main(String[] args) {
    SpringApplication.run(AggregateServiceApplication.class, args);
  }
}
