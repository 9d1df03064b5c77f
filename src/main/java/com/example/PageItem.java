package com.example;

/** A row of a page's list (PageViewModel's items); the item view provider names its layout. */
public interface PageItem extends ClosableViewModel {
}
