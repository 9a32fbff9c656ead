/*
 * The tests read these numbers at $.status: 0 for success and -1 for a refusal.
 */
package com.callatix.ito_backend.utils.msgutils;

/**
 * Outcome of a request, with the status number that the answer carries.
 */
public enum MsgCode {
    SUCCESS(0),
    ERROR(-1);

    private final int status;

    MsgCode(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
