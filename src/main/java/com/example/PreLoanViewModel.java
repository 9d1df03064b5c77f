/*
 * Empty ViewModel subclass that adds no state or behaviour.
 */
package com.example;

import androidx.lifecycle.ViewModel;

public final class PreLoanViewModel extends ViewModel {
}
