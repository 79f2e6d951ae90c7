package com.velrotor.reader.base.exception

/**
 * The app configuration lacks something a screen needs.
 */
class InvalidConfigurationException(message: String) : RuntimeException(message)
