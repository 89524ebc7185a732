/*
 * A read-only holder for account fields that Gson fills from the data string in
 * UserApi.getUserContent. Gson matches JSON keys to field names, so renaming a field breaks that
 * mapping.
 */
package com.tellerel.sdk.bean;

public class DataBean {
    /**
     * Every value stays a string as received, and a key missing from the JSON leaves its field
     * null.
     */
    private String coin;
    private String pet_name;
    private String user_name;
    private String shiwan;
    private String idcard_verify;
    private String email_verify;
    private String mobile_verify;
    private String name;
    private String idcard;
    private String mobile;

    public String getCoin() {
        return coin;
    }

    public String getPet_name() {
        return pet_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getShiwan() {
        return shiwan;
    }

    public String getIdcard_verify() {
        return idcard_verify;
    }

    public String getEmail_verify() {
        return email_verify;
    }

    public String getMobile_verify() {
        return mobile_verify;
    }

    public String getName() {
        return name;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getMobile() {
        return mobile;
    }
}
