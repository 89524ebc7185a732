/*
 * A change-password form for the user id passed in. It has fields for the old, new and confirmed
 * passwords, a code field and a captcha text made by Code. Tapping the captcha sends message 1 to
 * a main-looper handler, which draws a new captcha. The three visibility toggles and the submit
 * button get listeners built from this activity.
 */
package com.tellerel.sdk.activites;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.tellerel.sdk.base.Bjkyzh_BaseActivity;
import com.tellerel.sdk.util.CPResourceUtil;
import com.tellerel.sdk.util.Code;

public class Bjkyzh_ChangePassWordActivity extends Bjkyzh_BaseActivity {
    Bjkyzh_ChangePassWordActivity context;
    String userId;
    String code = "";
    EditText oldPasswordEdit;
    EditText newPasswordEdit;
    EditText confirmPasswordEdit;
    EditText codeEdit;
    TextView captchaText;
    // 消息 1：生成并显示新的验证码
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // captchaText is assigned in initViews, so the handler can only draw once that has
                // run. Taps can only come after it anyway.
                captchaText.setText(Code.getInstance().createCode());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(CPResourceUtil.getLayoutId(context, "bjkyzh_change_password"));
        userId = getIntent().getStringExtra("user_id");
        initViews();
    }

    private void initViews() {
        oldPasswordEdit = findViewById("change_old_password");
        newPasswordEdit = findViewById("change_new_password");
        confirmPasswordEdit = findViewById("change_confirm_password");
        codeEdit = findViewById("change_code");
        captchaText = findViewById("change_captcha");
        // Draws the first captcha directly, so one is shown before any tap.
        captchaText.setText(Code.getInstance().createCode());
        // The tap only queues message 1. The new captcha appears when the handler runs.
        captchaText.setOnClickListener(v -> handler.sendEmptyMessage(1));
        ((CompoundButton) findViewById("change_show_old_password")).setOnCheckedChangeListener(new OldPasswordVisibilityListener(this));
        ((CompoundButton) findViewById("change_show_new_password")).setOnCheckedChangeListener(new NewPasswordVisibilityListener(this));
        ((CompoundButton) findViewById("change_show_confirm_password")).setOnCheckedChangeListener(new ConfirmPasswordVisibilityListener(this));
        findViewById("change_submit").setOnClickListener(new ChangePassWordClickListener(this));
    }
}
