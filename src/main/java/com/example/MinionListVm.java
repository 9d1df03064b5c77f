package com.example;

import androidx.lifecycle.ViewModel;

/**
 * View model bound to the minion list screen (activity_minion_list).
 */
public class MinionListVm extends ViewModel {
}
