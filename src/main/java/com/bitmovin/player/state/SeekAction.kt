/*
 * Describes a seek: none, a jump between source positions, or a time shift.
 */
package com.bitmovin.player.state

sealed class SeekAction {
    object Idle : SeekAction()
    data class Seek(val from: PlayheadPosition, val to: PlayheadPosition) : SeekAction()
    data class TimeShift(val from: Double, val to: Double) : SeekAction()
}
