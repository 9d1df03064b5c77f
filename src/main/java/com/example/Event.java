/*
 * Marker type with no methods; LeadDetailStatusEvent implements it.
 */
package com.example;

public interface Event {

}
