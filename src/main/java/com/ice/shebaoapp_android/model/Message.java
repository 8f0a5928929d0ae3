package com.ice.shebaoapp_android.model;

/**
 * Answer of the registration and bank-card binding calls. Only the upper-case "STATE" key is
 * sent: "0" is success, "1".."5" name the reason of a refusal.
 */
public class Message {

    /**
     * The upper-case name is the payload key; renamed to state, the field would stay null.
     */
    private String STATE;

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }
}
