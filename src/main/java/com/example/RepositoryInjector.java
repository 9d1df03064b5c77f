/*
 * Assigns a PreLoanRepository to the repository field of a RepositoryHolder as a members-injection
 * step.
 */
package com.example;

public final class RepositoryInjector {
   public static void setRepository(RepositoryHolder instance, PreLoanRepository repository) {
      instance.repository = repository;
   }
}
