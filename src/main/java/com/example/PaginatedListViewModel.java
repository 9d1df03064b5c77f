package com.example;

import androidx.lifecycle.ViewModel;

/** The view model a paginated list layout (layout_new_leads) is bound to; its binding only holds it. */
public class PaginatedListViewModel extends ViewModel {
}
