package models;

/**
 * The invoice step of an ongoing job's state, as the server sends it. Its presence is what puts
 * the invoice step in the job's pipeline; the invoice screen itself reads nothing from it.
 */
public class InvoiceConfig {
}
