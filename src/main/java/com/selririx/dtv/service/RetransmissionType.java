package com.selririx.dtv.service;

/**
 * IP retransmission type of a service, in the order of the native MAL_SZ_RetransmissionType.
 */
public enum RetransmissionType {
    RETRANSMISSION_IP_NONE(0),
    RETRANSMISSION_IP_BS(1),
    RETRANSMISSION_IP_TTB(2),
    RETRANSMISSION_IP_UNKNOWN(3),
    UNDEFINED(-1);

    private int value = 0;

    RetransmissionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static RetransmissionType get(int value) {
        for (RetransmissionType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNDEFINED;
    }
}
