/*
 * Carries the opened account's fields keyed by user id; the names and email are encrypted when
 * written, the country and id are not.
 */
package org.fenlador.cryptotrading.aggregates.account.events;

import org.fenlador.akces.aggregate.DomainEvent;
import org.fenlador.akces.gdpr.PIIData;

/**
 * A user's account was opened.
 */
public record AccountCreatedEvent(String userId, String country, @PIIData String firstName, @PIIData String lastName,
    @PIIData String email) implements DomainEvent {
  @Override
  public String getAggregateId() {
    return userId;
  }
}
