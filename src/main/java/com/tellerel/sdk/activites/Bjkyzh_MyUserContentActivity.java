/*
 * An account centre for the user id passed in. Five rows each open a screen with the user id and
 * the static mobile, and a nickname row opens an edit dialog. Every onResume reloads the account
 * through UserApi.getUserContent into a UserContentLoadCallback built from this activity. The four
 * static fields belong to the class, so every instance shares them.
 */
package com.tellerel.sdk.activites;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellerel.sdk.api.UserApi;
import com.tellerel.sdk.base.Bjkyzh_BaseActivity;
import com.tellerel.sdk.bean.DataBean;
import com.tellerel.sdk.util.CPResourceUtil;

import java.util.Map;

public class Bjkyzh_MyUserContentActivity extends Bjkyzh_BaseActivity {
    /**
     * Static, so values written by one instance are still seen by the next.
     */
    static String idCardVerifyState;
    static String realName;
    static String idCard;
    static String mobile;
    Bjkyzh_MyUserContentActivity context;
    String userId;
    DataBean userData;
    boolean accountBound;
    Handler handler;
    AlertDialog nicknameDialog;
    TextView coinText;
    TextView nicknameText;
    TextView accountText;
    View rechargeLayout;
    View realNameLayout;
    View changePasswordLayout;
    View bindPhoneLayout;
    View nicknameLayout;
    View trialAccountLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        handler = new LoadingVisibilityHandler(this);
        setContentView(CPResourceUtil.getLayoutId(context, "bjkyzh_user_content"));
        userId = getIntent().getStringExtra("user_id");
        initViews();
    }

    private void initViews() {
        coinText = findViewById("user_coin");
        nicknameText = findViewById("user_nickname");
        accountText = findViewById("user_account");
        rechargeLayout = row("user_recharge", PTB_H5Pay_Activity.class);
        realNameLayout = row("user_real_name", Bjkyzh_VerifiedActivity.class);
        changePasswordLayout = row("user_change_password", Bjkyzh_ChangePassWordActivity.class);
        bindPhoneLayout = row("user_bind_phone", Bjkyzh_BindPhoneActivity.class);
        trialAccountLayout = row("user_trial_account", Bjkyzh_SetTheUserNameActivity.class);
        nicknameLayout = findViewById("user_nickname_row");
        nicknameLayout.setOnClickListener(v -> showNicknameDialog());
    }

    /** A row that opens its screen for this user; the bind-phone screen also gets the bound mobile. */
    private View row(String id, Class<?> screen) {
        View row = findViewById(id);
        // mobile is read when the row is clicked, not when the row is built, so a value set after
        // initViews still reaches the screen. Every row gets both extras. Of the screens shown,
        // only Bjkyzh_BindPhoneActivity reads mobile, and with a null or empty value it starts at
        // the phone step.
        row.setOnClickListener(v -> startActivity(new Intent(context, screen)
                .putExtra("user_id", userId).putExtra("mobile", mobile)));
        return row;
    }

    // 从其他页面返回时重新加载，显示最新的账号信息
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so this is where the first load happens too.
        UserApi.getUserContent(context, userId, new UserContentLoadCallback(this));
    }

    private void showNicknameDialog() {
        // A new dialog is built on every tap. nicknameDialog keeps only the latest one, which
        // updateNickname dismisses.
        EditText input = new EditText(context);
        Button save = new Button(context);
        save.setText("保存");
        // The listener is given the input so it can read the typed nickname on save.
        save.setOnClickListener(new NicknameSaveClickListener(this, input));
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.addView(input);
        box.addView(save);
        nicknameDialog = new AlertDialog.Builder(context).setTitle("修改昵称").setView(box).show();
    }

    void updateNickname(String userId, final String nickname) {
        UserApi.post("nickname", "user_id", userId, "nickname", nickname).execute(new UserApi.Reply(context) {
            @Override
            protected void onSuccess(Map<String, Object> reply) {
                // Runs only on code "1". It updates the shown name locally, without a reload, and
                // keeps this screen open by replacing the default finish. On failure the dialog
                // stays open and the server's message is shown.
                nicknameText.setText(nickname);
                nicknameDialog.dismiss();
            }
        });
    }
}
