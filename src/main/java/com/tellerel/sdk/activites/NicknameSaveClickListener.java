package com.tellerel.sdk.activites;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.tellerel.sdk.util.ToastUtil;

class NicknameSaveClickListener implements View.OnClickListener {
    final Bjkyzh_MyUserContentActivity activity;
    final EditText input;

    NicknameSaveClickListener(Bjkyzh_MyUserContentActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View view) {
        String str = new StringBuilder(String.valueOf(this.input.getText().toString().trim())).toString();
        if (TextUtils.isEmpty(str)) {
            ToastUtil.showShort(this.activity.context, "请输入昵称！");
        } else {
            this.activity.updateNickname(this.activity.userId, str);
        }
    }
}
