package com.ice.shebaoapp_android.model;

/**
 * Plain answer of the verify-code, identity, password and feedback calls: status and message,
 * no rows. "0" is success.
 */
public class Message1 {

    private String message;
    /**
     * The lower-case "state" here differs from Message's "STATE"; parsing an answer into the other
     * class leaves the status null.
     */
    private String state;

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setState(String state) {
        this.state = state;
    }
}
