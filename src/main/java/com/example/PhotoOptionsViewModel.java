package com.example;

import androidx.lifecycle.ViewModel;

/**
 * View model of the add-photo options bottom sheet; its layout binds nothing from it yet.
 */
public class PhotoOptionsViewModel extends ViewModel {
}
