package com.ericsson.MediaFirstUC.player;

/**
 * Interface for {@link BasePlayer} classes that support Picture-in-Picture.
 */
public interface PipPositionSetter {

    /**
     * Set Picture-in-Picture ID for setting PiP location.
     * 
     * @param id
     *            the client's chosen PiP playback identifier
     */
    void setPipId(int id);

    /**
     * Set the location and scaling for the PiP playback session associated with
     * ID set by {@link #setPipId(int)}.
     *
     * @param scale
     *            relative size of the PiP playback
     * @param x
     *            horizontal position
     * @param y
     *            vertical position
     * @param z
     *            Z-order
     */
    void setLocation(int scale, int x, int y, int z);

}
