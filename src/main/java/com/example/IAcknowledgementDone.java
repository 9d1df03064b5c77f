package com.example;

/**
 * The GST/payment acknowledgement's "done" callback: ButtonActionListener's onAction under the
 * name the otp/gst flow uses.
 */
public interface IAcknowledgementDone extends ButtonActionListener {
}
