package com.example;

import androidx.lifecycle.ViewModel;

/**
 * View model of the collapsing alerts screen layout; the layout binds nothing from it yet.
 */
public class AlertsViewModel extends ViewModel {
}
