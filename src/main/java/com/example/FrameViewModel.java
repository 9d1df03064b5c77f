package com.example;

import androidx.lifecycle.ViewModel;

/**
 * View model variable of the feedback-with-binge frame; the frame binds none of its members.
 */
public class FrameViewModel extends ViewModel {
}
