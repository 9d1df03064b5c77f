/*
 * Callback that receives the position of a tapped item.
 */
package com.example;

public interface ItemClickListener {
        public void onItemClick(int position);
}
