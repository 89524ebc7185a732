/*
 * stepHandler switches the form by message. Message 1 reveals recover_step2 and sets step to 2.
 * Message 2 swaps it for recover_step3 and sets step to 3. Message 3 copies the trimmed password
 * fields into password and confirmPassword. checkAccount remembers the last account asked for;
 * once its reply has been handled and boundPhoneLoaded is true, the next button is clicked again
 * so the flow resumes. sendCode keeps the sms_code of a successful send, and resetPassword closes
 * the screen on success.
 */
package com.tellerel.sdk.activites;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import com.tellerel.sdk.api.UserApi;
import com.tellerel.sdk.base.Bjkyzh_BaseActivity;
import com.tellerel.sdk.util.CPResourceUtil;

import java.util.Map;

/** Recovers a password in three steps: the account, its bound phone and SMS code, the new password. */
public class Bjkyzh_Recover_PasswordActivity extends Bjkyzh_BaseActivity {
    /**
     * Static and reassigned in each onCreate, so it refers to the latest instance created.
     */
    static Bjkyzh_Recover_PasswordActivity context;
    /**
     * Starts at 1 and only moves forward, through messages 1 and 2.
     */
    int step = 1;
    String account = "";
    String checkedAccount = "";
    String boundPhone = "";
    boolean boundPhoneLoaded;
    String phone = "";
    String inputCode = "";
    String smsCode = "";
    String password = "";
    String confirmPassword = "";
    EditText accountInput;
    EditText phoneInput;
    EditText codeInput;
    EditText passwordInput;
    EditText confirmPasswordInput;
    View nextButton;
    final Handler stepHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Looked up on every message, including message 3, which does not use it.
            View step2 = findViewById("recover_step2");
            switch (msg.what) {
                case 1:
                    step = 2;
                    step2.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    step = 3;
                    step2.setVisibility(View.GONE);
                    findViewById("recover_step3").setVisibility(View.VISIBLE);
                    break;
                case 3:
                    // Message 3 changes no view. It only reads the two fields, on the main thread.
                    password = passwordInput.getText().toString().trim();
                    confirmPassword = confirmPasswordInput.getText().toString().trim();
                    break;
                default:
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(CPResourceUtil.getLayoutId(context, "bjkyzh_recover_password"));
        accountInput = findViewById("recover_account");
        phoneInput = findViewById("recover_phone");
        codeInput = findViewById("recover_code");
        passwordInput = findViewById("recover_password");
        confirmPasswordInput = findViewById("recover_confirm_password");
        nextButton = findViewById("recover_next");
        nextButton.setOnClickListener(new RecoverPasswordClickListener(this));
        findViewById("recover_send_code").setOnClickListener(new RecoverPasswordPhoneClickListener(this));
    }

    /** True once the server has named the bound phone; else asks it, and a known account clicks on by itself. */
    boolean checkAccount(String account) {
        // Example: "abc" was asked and its phone loaded, so calling again with "abc" returns true
        // at once. Calling with "abd" sends a new request and returns false.
        if (boundPhoneLoaded && account.equals(checkedAccount)) {
            return true;
        }
        checkedAccount = account;
        // Cleared before the request, so a true left over from the previous account cannot pass
        // while the new reply is pending.
        boundPhoneLoaded = false;
        UserApi.post("find_account", "username", account).execute(new PasswordResetCallback(this) {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (boundPhoneLoaded) {
                    // Re-runs the next button's listener. If that listener calls checkAccount with
                    // the same account, the check at the top now returns true.
                    nextButton.performClick();
                }
            }
        });
        // false means the answer is not known yet and will arrive through the click above.
        return false;
    }

    void sendCode(String phone) {
        UserApi.post("send_sms", "phone", phone).execute(new UserApi.Reply(context) {
            @Override
            protected void onSuccess(Map<String, Object> reply) {
                // Overwritten by each successful send. It stays "" until the first one.
                smsCode = (String) reply.get("sms_code");
            }
        });
    }

    void resetPassword(String phone, String password) {
        // No override, so a successful reset closes this screen.
        UserApi.post("reset_password", "phone", phone, "password", password).execute(new UserApi.Reply(context));
    }
}
