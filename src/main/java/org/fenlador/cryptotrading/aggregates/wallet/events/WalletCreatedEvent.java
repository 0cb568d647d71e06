/*
 * Event record stating a wallet was created; its wallet id is the aggregate id.
 */
package org.fenlador.cryptotrading.aggregates.wallet.events;

import org.fenlador.akces.aggregate.DomainEvent;

/**
 * A wallet was created.
 */
public record WalletCreatedEvent(String id) implements DomainEvent {
  @Override
  public String getAggregateId() {
    return id;
  }
}
