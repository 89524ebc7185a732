/*
 * An account sign-up form with a password field, a confirmation field and a visibility toggle for
 * each.
 */
package com.tellerel.sdk.activites.demo;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.tellerel.sdk.base.Bjkyzh_BaseActivity;
import com.tellerel.sdk.util.CPResourceUtil;

public class Bjkyzh_UserRegisterActivity extends Bjkyzh_BaseActivity {
    Bjkyzh_UserRegisterActivity context;
    EditText accountEdit;
    EditText passwordEdit;
    EditText confirmPasswordEdit;
    /**
     * channel is not set in this class.
     */
    String channel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(CPResourceUtil.getLayoutId(context, "bjkyzh_register"));
        initViews();
    }

    private void initViews() {
        accountEdit = findViewById("register_account");
        passwordEdit = findViewById("register_password");
        confirmPasswordEdit = findViewById("register_confirm_password");
        ((CompoundButton) findViewById("register_show_password")).setOnCheckedChangeListener(new RegisterPasswordVisibilityListener(this));
        ((CompoundButton) findViewById("register_show_confirm_password")).setOnCheckedChangeListener(new RegisterConfirmPasswordVisibilityListener(this));
        // The listener gets the activity, so it can read all three fields.
        findViewById("register_button").setOnClickListener(new RegisterClickListener(this));
    }
}
