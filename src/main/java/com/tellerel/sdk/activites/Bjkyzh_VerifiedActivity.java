/*
 * A real-name form for the user id passed in, with a name field and an ID-card field. The submit
 * button gets a RealNameVerifyClickListener built from this activity.
 */
package com.tellerel.sdk.activites;

import android.os.Bundle;
import android.widget.EditText;

import com.tellerel.sdk.base.Bjkyzh_BaseActivity;
import com.tellerel.sdk.util.CPResourceUtil;

public class Bjkyzh_VerifiedActivity extends Bjkyzh_BaseActivity {
    Bjkyzh_VerifiedActivity context;
    String userId;
    EditText nameInput;
    EditText idCardInput;
    String realName;
    String idCardNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(CPResourceUtil.getLayoutId(context, "bjkyzh_verified"));
        userId = getIntent().getStringExtra("user_id");
        nameInput = findViewById("verified_name");
        idCardInput = findViewById("verified_idcard");
        // realName and idCardNumber are not set in this class.
        findViewById("verified_submit").setOnClickListener(new RealNameVerifyClickListener(this));
    }
}
