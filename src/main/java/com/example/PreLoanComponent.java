/*
 * Injection entry points, one overload per target type: LoanValidationViewModel and
 * RepositoryHolder.
 */
package com.example;

public interface PreLoanComponent {
  void inject(LoanValidationViewModel loanValidationViewModel);

  void inject(RepositoryHolder repositoryHolder);
}
