/*
 * Declares a single hook that asks a fragment to reload its new-lead details.
 */
package com.example;

public interface INewLeadBottomFragment {
   void refreshNewLeadDetails();
}
