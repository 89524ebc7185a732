/*
 * A screen for the user id passed in, which also takes an optional bound mobile. A non-empty
 * mobile sets bindState to "1" and opens on the password step; otherwise it opens on the phone
 * step. Its package-visible methods each post one UserApi user action. A passed password check
 * reveals the phone step, and a sent code keeps the reply's sms_code in smsCode. A successful bind
 * or change closes the screen through the default onSuccess of Reply.
 */
package com.tellerel.sdk.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.tellerel.sdk.api.UserApi;
import com.tellerel.sdk.base.Bjkyzh_BaseActivity;
import com.tellerel.sdk.util.CPResourceUtil;

import java.util.Map;

/** Binds a phone, or, when one is bound ("1"), changes it once the password is checked. */
public class Bjkyzh_BindPhoneActivity extends Bjkyzh_BaseActivity {
    Bjkyzh_BindPhoneActivity context;
    String userId;
    /**
     * Stays "0" unless onCreate finds a non-empty mobile extra. Both a null extra and "" leave it
     * at "0".
     */
    String bindState = "0";
    String oldPhone = "";
    String password = "";
    String phone = "";
    String inputCode = "";
    String smsCode = "";
    EditText passwordInput;
    EditText phoneInput;
    EditText codeInput;
    View passwordStep;
    View phoneStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(CPResourceUtil.getLayoutId(context, "bjkyzh_bind_phone"));
        userId = getIntent().getStringExtra("user_id");
        String mobile = getIntent().getStringExtra("mobile");
        if (mobile != null && !mobile.isEmpty()) {
            oldPhone = mobile;
            bindState = "1";
        }
        // Must run after bindState is set, because initViews reads it to choose the first step.
        initViews();
    }

    private void initViews() {
        passwordStep = findViewById("bind_password_step");
        phoneStep = findViewById("bind_phone_step");
        passwordInput = findViewById("bind_password");
        phoneInput = findViewById("bind_phone");
        codeInput = findViewById("bind_code");
        findViewById("bind_password_next").setOnClickListener(new BindPhonePasswordClickListener(this));
        findViewById("bind_send_code").setOnClickListener(new BindPhoneSendCodeClickListener(this));
        findViewById("bind_submit").setOnClickListener(new BindPhoneSubmitClickListener(this));
        // Example: the extra "mobile" is null, so bindState stays "0" and only phoneStep is
        // visible.
        showStep(bindState.equals("1") ? passwordStep : phoneStep);
    }

    private void showStep(View step) {
        // Compares by reference, so the argument must be one of the two step fields. Any other
        // view hides both steps.
        passwordStep.setVisibility(step == passwordStep ? View.VISIBLE : View.GONE);
        phoneStep.setVisibility(step == phoneStep ? View.VISIBLE : View.GONE);
    }

    void checkPassword(String userId, String password) {
        UserApi.post("check_password", "user_id", userId, "password", password).execute(new UserApi.Reply(context) {
            @Override
            protected void onSuccess(Map<String, Object> reply) {
                // Runs only on code "1". On any other code the password step stays and the
                // server's message is shown.
                showStep(phoneStep);
            }
        });
    }

    void sendCode(String userId, String phone) {
        UserApi.post("send_sms", "user_id", userId, "phone", phone).execute(new UserApi.Reply(context) {
            @Override
            protected void onSuccess(Map<String, Object> reply) {
                // Overwritten by each successful send and stays "" until the first one.
                smsCode = (String) reply.get("sms_code");
            }
        });
    }

    void bindPhone(String userId, String phone) {
        // There is no override here, so a successful bind finishes this screen. changePhone works
        // the same way.
        UserApi.post("bind_phone", "user_id", userId, "phone", phone).execute(new UserApi.Reply(context));
    }

    void changePhone(String userId, String oldPhone, String phone) {
        UserApi.post("change_phone", "user_id", userId, "old_phone", oldPhone, "phone", phone).execute(new UserApi.Reply(context));
    }
}
