package com.example

/** The location capability Orion lends by default; nothing calls it yet. */
interface LocationPlugin : Plugin

/**
 * A single shared object. It adds nothing to Plugin's members.
 */
object LocationPluginProvider : LocationPlugin
