/*
 * Receives the adapter position of a tapped category row.
 */
package com.example;

public interface CategoryClickListener {

	void onCategoryClicked(int position);
}
