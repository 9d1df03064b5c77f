/*
 * Mutable flags for HiringMessageBuilder; visible starts true, the others false.
 */
package com.example;

public class HiringState {
	public boolean visible = true;
	public boolean frozen;
	public boolean reviewRequested;
}
