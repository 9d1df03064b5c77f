/*
 * Lookup table that turns a task's ordinal into a fixed case number (SAVE 1, DELETE 2, GET 3), so
 * a switch keeps working if the enum is reordered.
 */
package com.example;

import airTight.AirTightDbAsyncTask;

// Maps each AirTightDbTask ordinal to its switch case index.
public final class AirTightDbTaskOrdinalMap {
	/**
	 * Sized to the enum's value count; any task other than the three set below keeps the default
	 * 0.
	 */
	public static final int[] $SwitchMap$airTight$AirTightDbAsyncTask$AirTightDbTask = new int[AirTightDbAsyncTask.AirTightDbTask.values().length];

	static {
		$SwitchMap$airTight$AirTightDbAsyncTask$AirTightDbTask[AirTightDbAsyncTask.AirTightDbTask.SAVE.ordinal()] = 1;
		$SwitchMap$airTight$AirTightDbAsyncTask$AirTightDbTask[AirTightDbAsyncTask.AirTightDbTask.DELETE.ordinal()] = 2;
		$SwitchMap$airTight$AirTightDbAsyncTask$AirTightDbTask[AirTightDbAsyncTask.AirTightDbTask.GET.ordinal()] = 3;
	}
}
