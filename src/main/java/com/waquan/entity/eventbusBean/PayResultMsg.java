/*
 * Immutable pay-result event; the tests expect 1 for success, 0 for failure and -1 for cancel.
 */
package com.waquan.entity.eventbusBean;

public class PayResultMsg {
    public PayResultMsg(int payResult, String msg) {
        this.payResult = payResult;
        this.msg = msg;
    }

    private int payResult;
    private String msg;

    public int getPayResult() {
        return payResult;
    }

    public String getMsg() {
        return msg;
    }
}
