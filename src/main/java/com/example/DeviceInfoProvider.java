package com.example;

/**
 * Further device details an analytics client may hand its server client; none are asked for.
 */
public interface DeviceInfoProvider {
}
