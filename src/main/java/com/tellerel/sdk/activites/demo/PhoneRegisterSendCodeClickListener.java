package com.tellerel.sdk.activites.demo;

import android.text.TextUtils;
import android.view.View;

import com.tellerel.sdk.util.ToastUtil;
import com.tellerel.sdk.util.UtilBox;

class PhoneRegisterSendCodeClickListener implements View.OnClickListener {
    final Bjkyzh_PhoneRegisterActivity activity;

    PhoneRegisterSendCodeClickListener(Bjkyzh_PhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.phone = activity.phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(activity.phone)) {
            ToastUtil.showShort(activity.context, "手机号不能为空");
        } else if (UtilBox.isMobileNO(activity.phone)) {
            activity.sendCode(activity.phone);
        } else {
            ToastUtil.showShort(activity.context, "手机号格式不正确！");
        }
    }
}
