/*
 * The phone sign-up screen. The send-code link calls sendCode, which posts send_sms only for a
 * non-empty number that UtilBox.isMobileNO accepts. A successful send stores the reply's token in
 * smsToken. Registration goes through PhoneRegisterClickListener. PhoneRegisterCallback later uses
 * phone as the login account.
 */
package com.tellerel.sdk.activites.demo;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.tellerel.sdk.api.UserApi;
import com.tellerel.sdk.base.Bjkyzh_BaseActivity;
import com.tellerel.sdk.util.CPResourceUtil;
import com.tellerel.sdk.util.ToastUtil;
import com.tellerel.sdk.util.UtilBox;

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
        phoneEdit = findViewById("phone_register_phone");
        codeEdit = findViewById("phone_register_code");
        passwordEdit = findViewById("phone_register_password");
        registerButton = findViewById("phone_register_button");
        ((CompoundButton) findViewById("phone_register_show_password")).setOnCheckedChangeListener(new PhoneRegisterPasswordVisibilityListener(this));
        ((CompoundButton) findViewById("phone_register_agreement")).setOnCheckedChangeListener(new AgreementCheckedListener(this));
        findViewById("phone_register_send_code").setOnClickListener(v -> sendCode());
        registerButton.setOnClickListener(new PhoneRegisterClickListener(this));
    }

    /** Checks the phone as the other screens do, then has the server send it a code. */
    void sendCode() {
        // Stored before the checks, so even a rejected number replaces the old one.
        // PhoneRegisterCallback reads this field, not the text box.
        phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            // The empty check comes first, so isMobileNO never sees "".
            ToastUtil.showShort(context, "手机号不能为空");
        } else if (!UtilBox.isMobileNO(phone)) {
            ToastUtil.showShort(context, "手机号格式不正确！");
        } else {
            UserApi.post("send_sms", "phone", phone).execute(new UserApi.Reply(context) {
                @Override
                protected void onSuccess(Map<String, Object> reply) {
                    // Replaces the default finish so the screen stays open. Each success
                    // overwrites the token, and it is null when the reply has no token.
                    smsToken = (String) reply.get("token");
                }
            });
        }
    }
}
