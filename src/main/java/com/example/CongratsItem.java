package com.example;

/** A row of training's congrats list (CongratsViewModel); the view provider names its layout. */
public interface CongratsItem extends ClosableViewModel {
}
