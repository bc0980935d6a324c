/*
 * Holds the logger for impression code, named after ImpressionTracker.
 */
package com.bitmovin.player.impression

import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal object ImpressionLogger {
  val logger: Logger = LoggerFactory.getLogger(ImpressionTracker::class.java)
}
