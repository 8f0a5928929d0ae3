/*
 * Plain holder of three text values, balance, organization name and date, each null until its
 * setter runs; nothing parses them, so they stay strings exactly as set.
 */
package com.ice.shebaoapp_android.model.medicalinsured;

public class MedicalConsume {
    private String balance;
    private String organizationName;
    private String date;

    public String getBalance() {
        return balance;
    }

    public String getDate() {
        return date;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }
}
