/*
 * A form for the user id passed in, with a name field and a password field. The submit button gets
 * a SetUserNameClickListener built from this activity. userName and password are not set anywhere
 * in this class.
 */
package com.tellerel.sdk.activites;

import android.os.Bundle;
import android.widget.EditText;

import com.tellerel.sdk.base.Bjkyzh_BaseActivity;
import com.tellerel.sdk.util.CPResourceUtil;

public class Bjkyzh_SetTheUserNameActivity extends Bjkyzh_BaseActivity {
    Bjkyzh_SetTheUserNameActivity context;
    String userId;
    EditText userNameEdit;
    EditText passwordEdit;
    String userName;
    String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(CPResourceUtil.getLayoutId(context, "bjkyzh_set_username"));
        userId = getIntent().getStringExtra("user_id");
        userNameEdit = findViewById("set_username_name");
        passwordEdit = findViewById("set_username_password");
        // The listener gets the whole activity, so it can reach userId and both fields.
        findViewById("set_username_submit").setOnClickListener(new SetUserNameClickListener(this));
    }
}
