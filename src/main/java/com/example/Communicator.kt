/*
 * Holds a plugin registry supplied from outside and fetches its logger plugin, so
 * setPluginRegistry must run before getLoggerPlugin.
 */
package com.example

import com.welbevia.plugins.PluginType

class Communicator {

    private lateinit var pluginRegistry: PluginRegistry

    fun setPluginRegistry(pluginRegistry: PluginRegistry) {
        this.pluginRegistry = pluginRegistry
    }


    fun getLoggerPlugin(): LoggerPlugin = pluginRegistry.getPlugin(PluginType.LOGGER) as LoggerPlugin


}
