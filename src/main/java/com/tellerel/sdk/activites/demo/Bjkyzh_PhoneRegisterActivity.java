package com.tellerel.sdk.activites.demo;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.tellerel.sdk.api.UserApi;
import com.tellerel.sdk.base.Bjkyzh_BaseActivity;
import com.tellerel.sdk.util.CPResourceUtil;

import java.util.Map;

public class Bjkyzh_PhoneRegisterActivity extends Bjkyzh_BaseActivity {
    Bjkyzh_PhoneRegisterActivity context;
    EditText phoneEdit;
    EditText codeEdit;
    EditText passwordEdit;
    Button registerButton;
    String phone;
    String channel;
    String smsToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(CPResourceUtil.getLayoutId(context, "bjkyzh_phone_register"));
        initViews();
    }

    private void initViews() {
        phoneEdit = (EditText) findViewById(CPResourceUtil.getId(context, "phone_register_phone"));
        codeEdit = (EditText) findViewById(CPResourceUtil.getId(context, "phone_register_code"));
        passwordEdit = (EditText) findViewById(CPResourceUtil.getId(context, "phone_register_password"));
        registerButton = (Button) findViewById(CPResourceUtil.getId(context, "phone_register_button"));
        ((CheckBox) findViewById(CPResourceUtil.getId(context, "phone_register_show_password")))
                .setOnCheckedChangeListener(new PhoneRegisterPasswordVisibilityListener(this));
        ((CheckBox) findViewById(CPResourceUtil.getId(context, "phone_register_agreement")))
                .setOnCheckedChangeListener(new AgreementCheckedListener(this));
        findViewById(CPResourceUtil.getId(context, "phone_register_send_code"))
                .setOnClickListener(new PhoneRegisterSendCodeClickListener(this));
        registerButton.setOnClickListener(new PhoneRegisterClickListener(this));
    }

    void sendCode(String phone) {
        UserApi.post("send_sms", "phone", phone).execute(new UserApi.Reply(context) {
            @Override
            protected void onSuccess(Map<String, Object> reply) {
                smsToken = (String) reply.get("token");
            }
        });
    }
}
