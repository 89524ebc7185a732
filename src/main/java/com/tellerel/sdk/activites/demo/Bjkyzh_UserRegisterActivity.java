package com.tellerel.sdk.activites.demo;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import com.tellerel.sdk.base.Bjkyzh_BaseActivity;
import com.tellerel.sdk.util.CPResourceUtil;

public class Bjkyzh_UserRegisterActivity extends Bjkyzh_BaseActivity {
    Bjkyzh_UserRegisterActivity context;
    EditText accountEdit;
    EditText passwordEdit;
    EditText confirmPasswordEdit;
    String channel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(CPResourceUtil.getLayoutId(context, "bjkyzh_register"));
        initViews();
    }

    private void initViews() {
        accountEdit = (EditText) findViewById(CPResourceUtil.getId(context, "register_account"));
        passwordEdit = (EditText) findViewById(CPResourceUtil.getId(context, "register_password"));
        confirmPasswordEdit = (EditText) findViewById(CPResourceUtil.getId(context, "register_confirm_password"));
        ((CheckBox) findViewById(CPResourceUtil.getId(context, "register_show_password")))
                .setOnCheckedChangeListener(new RegisterPasswordVisibilityListener(this));
        ((CheckBox) findViewById(CPResourceUtil.getId(context, "register_show_confirm_password")))
                .setOnCheckedChangeListener(new RegisterConfirmPasswordVisibilityListener(this));
        findViewById(CPResourceUtil.getId(context, "register_button")).setOnClickListener(new RegisterClickListener(this));
    }
}
