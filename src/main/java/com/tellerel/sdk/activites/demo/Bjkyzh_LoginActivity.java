/*
 * The login screen. A password toggle and the login button get listeners built from this activity.
 * Three links open the account sign-up, phone sign-up and password-recovery screens, and an
 * account extra pre-fills both fields. login posts the credentials and, on code "1", opens the
 * account centre with the reply's user_id. It overrides onSuccess, so the login screen stays open.
 */
package com.tellerel.sdk.activites.demo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.tellerel.sdk.activites.Bjkyzh_MyUserContentActivity;
import com.tellerel.sdk.activites.Bjkyzh_Recover_PasswordActivity;
import com.tellerel.sdk.api.UserApi;
import com.tellerel.sdk.base.Bjkyzh_BaseActivity;
import com.tellerel.sdk.util.CPResourceUtil;

import java.util.Map;

public class Bjkyzh_LoginActivity extends Bjkyzh_BaseActivity {
    /**
     * Static and reassigned in each onCreate.
     */
    static Bjkyzh_LoginActivity context;
    EditText accountEdit;
    EditText passwordEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(CPResourceUtil.getLayoutId(context, "bjkyzh_login"));
        initViews();
    }

    private void initViews() {
        accountEdit = findViewById("login_account");
        passwordEdit = findViewById("login_password");
        ((CompoundButton) findViewById("login_show_password")).setOnCheckedChangeListener(new LoginPasswordVisibilityListener(this));
        findViewById("login_button").setOnClickListener(new LoginClickListener(this));
        findViewById("login_register").setOnClickListener(
                v -> startActivity(new Intent(context, Bjkyzh_UserRegisterActivity.class)));
        findViewById("login_phone_register").setOnClickListener(
                v -> startActivity(new Intent(context, Bjkyzh_PhoneRegisterActivity.class)));
        findViewById("login_forget_password").setOnClickListener(
                v -> startActivity(new Intent(context, Bjkyzh_Recover_PasswordActivity.class)));
        // 注册成功后带着账号和密码回到登录页
        Intent intent = getIntent();
        // Only account is tested; both fields are then filled from the extras that
        // PhoneRegisterCallback puts.
        if (intent.hasExtra("account")) {
            accountEdit.setText(intent.getStringExtra("account"));
            passwordEdit.setText(intent.getStringExtra("password"));
        }
    }

    void login(String account, String password) {
        UserApi.post("login", "username", account, "password", password).execute(new UserApi.Reply(context) {
            @Override
            protected void onSuccess(Map<String, Object> reply) {
                // The user_id from the reply becomes the account centre's user id for all of its
                // requests.
                startActivity(new Intent(context, Bjkyzh_MyUserContentActivity.class).putExtra("user_id", (String) reply.get("user_id")));
            }
        });
    }
}
