/*
 * Fills the user-centre screen once the account data arrives. It keeps the bean on the activity
 * and writes the coin, nickname and account text. It then picks which rows to show by account
 * kind: trial, email or mobile verified, or neither. ID-card state, real name, ID card and mobile
 * go into static fields of the activity, so they are shared beyond this instance.
 */
package com.tellerel.sdk.activites;

import android.view.View;

import com.tellerel.sdk.bean.DataBean;
import com.tellerel.sdk.bean.VipBean;
import com.tellerel.sdk.callback.Bjkyzh_MyUserContentCallback;

class UserContentLoadCallback implements Bjkyzh_MyUserContentCallback {
    final Bjkyzh_MyUserContentActivity activity;

    UserContentLoadCallback(Bjkyzh_MyUserContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void MyUserContentError(String str) {
    }

    @Override
    public void MyUserContentSuccess(DataBean dataBean, VipBean vipBean) {
        this.activity.userData = dataBean;
        this.activity.coinText.setText(dataBean.getCoin());
        this.activity.nicknameText.setText(dataBean.getPet_name());
        this.activity.accountText.setText("账号:" + dataBean.getUser_name());
        // 试玩账号
        if (dataBean.getShiwan().equals("1")) {
            this.activity.trialAccountLayout.setVisibility(View.VISIBLE);
            this.activity.rechargeLayout.setVisibility(View.VISIBLE);
            this.activity.realNameLayout.setVisibility(View.VISIBLE);
            this.activity.nicknameLayout.setVisibility(View.VISIBLE);
            // Only "0" and "1" change idCardVerifyState. Any other value, for example "2", keeps
            // whatever state was set before.
            if (!dataBean.getIdcard_verify().equals("0")) {
                if (dataBean.getIdcard_verify().equals("1")) {
                    Bjkyzh_MyUserContentActivity.idCardVerifyState = "YES";
                }
            } else {
                Bjkyzh_MyUserContentActivity.idCardVerifyState = "NO";
            }
        } else if (dataBean.getEmail_verify().equals("1") || dataBean.getMobile_verify().equals("1")) {
            // Either a verified email or a verified mobile counts as bound. Every row except the
            // trial one is shown, and accountBound becomes true.
            this.activity.rechargeLayout.setVisibility(View.VISIBLE);
            this.activity.realNameLayout.setVisibility(View.VISIBLE);
            this.activity.changePasswordLayout.setVisibility(View.VISIBLE);
            this.activity.bindPhoneLayout.setVisibility(View.VISIBLE);
            this.activity.nicknameLayout.setVisibility(View.VISIBLE);
            this.activity.trialAccountLayout.setVisibility(View.GONE);
            this.activity.accountBound = true;
            if (!dataBean.getIdcard_verify().equals("0")) {
                if (dataBean.getIdcard_verify().equals("1")) {
                    Bjkyzh_MyUserContentActivity.idCardVerifyState = "YES";
                }
            } else {
                Bjkyzh_MyUserContentActivity.idCardVerifyState = "NO";
            }
        } else {
            // With no verified contact the same rows are shown as in the bound case, but
            // accountBound is set to false.
            this.activity.rechargeLayout.setVisibility(View.VISIBLE);
            this.activity.realNameLayout.setVisibility(View.VISIBLE);
            this.activity.trialAccountLayout.setVisibility(View.GONE);
            this.activity.changePasswordLayout.setVisibility(View.VISIBLE);
            this.activity.bindPhoneLayout.setVisibility(View.VISIBLE);
            this.activity.nicknameLayout.setVisibility(View.VISIBLE);
            this.activity.accountBound = false;
            if (!dataBean.getIdcard_verify().equals("0")) {
                if (dataBean.getIdcard_verify().equals("1")) {
                    Bjkyzh_MyUserContentActivity.idCardVerifyState = "YES";
                }
            } else {
                Bjkyzh_MyUserContentActivity.idCardVerifyState = "NO";
            }
        }
        // These static fields are written on every success, including for trial accounts,
        // replacing any earlier values.
        Bjkyzh_MyUserContentActivity.realName = dataBean.getName();
        Bjkyzh_MyUserContentActivity.idCard = dataBean.getIdcard();
        Bjkyzh_MyUserContentActivity.mobile = dataBean.getMobile();
        // The coin text is written a second time so that a null coin ends up showing 0.00.
        if (dataBean.getCoin() != null) {
            this.activity.coinText.setText(dataBean.getCoin());
        } else {
            this.activity.coinText.setText("0.00");
        }
    }
}
