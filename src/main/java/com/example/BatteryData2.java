package com.example;

/**
 * One battery reading of the device, an entry of DeviceInfo's batteryDataArray.
 */
public class BatteryData2 {
}
