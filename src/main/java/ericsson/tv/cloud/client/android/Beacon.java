package ericsson.tv.cloud.client.android;

import java.util.ArrayList;

/**
 * A BLE beacon known by its hardware address: the distances sampled in the current scan window,
 * their average and the count of scans in which it was out of range.
 */
public class Beacon {
    private final String address;
    private final ArrayList<Double> pastDistances = new ArrayList<>();
    private double distance = Double.MAX_VALUE;
    private int disconnectCount = 0;

    public Beacon(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public ArrayList<Double> getPastDistances() {
        return pastDistances;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getDisconnectCount() {
        return disconnectCount;
    }

    public void incrementDisconnect() {
        disconnectCount++;
    }

    public void resetDisconnects() {
        disconnectCount = 0;
    }
}
