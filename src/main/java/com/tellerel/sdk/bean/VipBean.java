/*
 * Gson fills this from the vip string; having no fields, it ignores every key.
 */
package com.tellerel.sdk.bean;

public class VipBean {
}
