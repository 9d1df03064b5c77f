package com.example;

/**
 * The code an event property is sent under on one channel.
 */
public class EventCode {
}
