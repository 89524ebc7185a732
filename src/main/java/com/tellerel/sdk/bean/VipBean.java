package com.tellerel.sdk.bean;

/** The account's "vip" object in the account-details reply; the SDK reads none of it. */
public class VipBean {
}
