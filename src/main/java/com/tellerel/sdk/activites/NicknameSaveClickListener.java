/*
 * Save button for the nickname dialog. It reads the EditText given at construction and trims it. A
 * non-empty nickname goes to the activity's updateNickname with the user id, and an empty one only
 * gets a toast.
 */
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
        String nickname = this.input.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.showShort(this.activity.context, "请输入昵称！");
        } else {
            this.activity.updateNickname(this.activity.userId, nickname);
        }
    }
}
