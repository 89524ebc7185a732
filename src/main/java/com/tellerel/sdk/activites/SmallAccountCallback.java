/*
 * Handles the reply to a small-account request. The JSON body is parsed into a map and its code
 * field picks the outcome, while a failed request shows a fixed toast. Only code 1 reports success
 * back to the activity, passing the account this callback was built with.
 */
package com.tellerel.sdk.activites;

import com.tellerel.sdk.util.JsonUtil;
import com.tellerel.sdk.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

class SmallAccountCallback extends StringCallback
{
    final Bjkyzh_SmallAccountNumber activity;
    final String account;

    SmallAccountCallback(Bjkyzh_SmallAccountNumber activity, String account)
    {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void onResponse(String response, int id)
    {
        // For example, {"code":"1","message":m} toasts m and calls onRequestSuccess(account). A
        // code of 5, or no code at all, returns without any toast.
        Map map = JsonUtil.parseJsonObject(response);
        String code = (String)map.get("code");
        if(!"0".equals(code)) {
            if ("1".equals(code)) {
                String message = (String) map.get("message");
                ToastUtil.showShort(Bjkyzh_SmallAccountNumber.context, message);
                activity.onRequestSuccess(account);
                return;
            } else if (!"2".equals(code) && !"3".equals(code) && !"4".equals(code)) {
                return;
            }
        }
            // Codes 0, 2, 3 and 4 only show the server's message
            String message = (String) map.get("message");
            ToastUtil.showShort(Bjkyzh_SmallAccountNumber.context, message);

    }

    @Override
    public void onError(Call call, Exception e, int id)
    {
        // Any failure reported through onError gets the same fixed toast, and the activity is not
        // notified.
        ToastUtil.showShort(Bjkyzh_SmallAccountNumber.context, "\u7F51\u7EDC\u8FDE\u63A5\u8D85\u65F6");
    }
}
