package com.example;

/** A blank spacing row of a list (item_space). */
public class SpaceVm implements ClosableViewModel {
}
