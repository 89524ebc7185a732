/*
 * Lists account names added for the user id passed in. Each tap on the add button posts the
 * trimmed name to the small_account action. A SmallAccountCallback gets this activity and that
 * name, and onRequestSuccess appends a name to the adapter behind the list.
 */
package com.tellerel.sdk.activites;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.tellerel.sdk.api.UserApi;
import com.tellerel.sdk.base.Bjkyzh_BaseActivity;
import com.tellerel.sdk.util.CPResourceUtil;

public class Bjkyzh_SmallAccountNumber extends Bjkyzh_BaseActivity {
    /**
     * Static and reassigned in each onCreate.
     */
    static Bjkyzh_SmallAccountNumber context;
    String userId;
    ArrayAdapter<String> accounts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(CPResourceUtil.getLayoutId(context, "bjkyzh_small_account"));
        userId = getIntent().getStringExtra("user_id");
        accounts = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        ((ListView) findViewById("small_account_list")).setAdapter(accounts);
        EditText nameInput = findViewById("small_account_name");
        findViewById("small_account_add").setOnClickListener(v -> {
            String name = nameInput.getText().toString().trim();
            // The name is captured at each tap, so later edits to the field do not change what the
            // callback gets. An empty name is posted too.
            UserApi.post("small_account", "user_id", userId, "name", name).execute(new SmallAccountCallback(this, name));
        });
    }

    void onRequestSuccess(String account) {
        // ArrayAdapter.add notifies the ListView, so the row appears at once. Duplicate names are
        // added again.
        accounts.add(account);
    }
}
