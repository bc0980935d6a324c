package com.bitmovin.player.core.session

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Logger used by [LicenseService].
 */
internal val logger: Logger = LoggerFactory.getLogger(LicenseService::class.java)
