/*
 * There are no setters or constructor arguments: Gson fills the private fields by matching JSON
 * keys to field names, so a renamed field stops receiving its value and its getter returns null.
 * Every value is kept as a String, flags and counts included, so callers compare text such as
 * "true" rather than booleans. Instances made with new, as in the activities, serve only to read
 * the server key.
 */
package com.sydarix.nikhanama.Utils;

/**
 * One row of the server's JSON answers, read by Gson. Each screen reads only the fields its own
 * request returns; the rest stay null.
 */
public class DataModel {
    // Sent as the first value of every server request.
    private static final String SERVER_KEY = "Nk7-f3a9c2e1-NikhaNama";

    /**
     * Field names must match the JSON keys exactly, including case and underscores, since Gson
     * matches them by name.
     */
    private String userId;
    private String fullName;
    private String logEmail;
    private String googlePersonId;
    /**
     * Status and remaining values arrive as text; parse them before any arithmetic.
     */
    private String plan_status;
    private String plan_left;
    private String trial_status;
    private String trial_left;
    /**
     * isInserted is compared with the string "true" by the create-account, input and payment
     * screens.
     */
    private String isDeleted;
    private String isUpdated;
    private String isInserted;
    private String noteId;
    /**
     * The seven record values, keyed by these exact one- and two-letter names.
     */
    private String N;
    private String F;
    private String Vi;
    private String D;
    private String Y;
    private String V;
    private String P;
    private String reg_day;
    private String reg_month;
    private String reg_year;
    /**
     * period_inDays keeps its mixed case, so the JSON key must be exactly period_inDays.
     */
    private String plan_name;
    private String plan_price;
    private String plan_period;
    private String plan_details;
    private String period_inDays;
    /**
     * The payment screen shows pay_number and ac_type from the first row of the channel answer.
     */
    private String pay_number;
    private String ac_type;

    /**
     * An instance method over a static constant, so every DataModel returns the same key; callers
     * create an empty instance just to call it.
     */
    public String getServerKey() {
        return SERVER_KEY;
    }

    public String getUserId() {
        return userId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getLogEmail() {
        return logEmail;
    }

    public String getGooglePersonId() {
        return googlePersonId;
    }

    public String getPlan_status() {
        return plan_status;
    }

    public String getPlan_left() {
        return plan_left;
    }

    public String getTrial_status() {
        return trial_status;
    }

    public String getTrial_left() {
        return trial_left;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getIsUpdated() {
        return isUpdated;
    }

    public String getIsInserted() {
        return isInserted;
    }

    public String getNoteId() {
        return noteId;
    }

    public String getN() {
        return N;
    }

    public String getF() {
        return F;
    }

    public String getVi() {
        return Vi;
    }

    public String getD() {
        return D;
    }

    public String getY() {
        return Y;
    }

    public String getV() {
        return V;
    }

    public String getP() {
        return P;
    }

    public String getReg_day() {
        return reg_day;
    }

    public String getReg_month() {
        return reg_month;
    }

    public String getReg_year() {
        return reg_year;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public String getPlan_price() {
        return plan_price;
    }

    public String getPlan_period() {
        return plan_period;
    }

    public String getPlan_details() {
        return plan_details;
    }

    public String getPeriod_inDays() {
        return period_inDays;
    }

    public String getPay_number() {
        return pay_number;
    }

    public String getAc_type() {
        return ac_type;
    }
}
