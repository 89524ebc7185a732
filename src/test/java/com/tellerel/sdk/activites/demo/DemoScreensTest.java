package com.tellerel.sdk.activites.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.tellerel.sdk.ScreenTest;
import com.tellerel.sdk.activites.Bjkyzh_MyUserContentActivity;
import com.tellerel.sdk.util.UtilBox;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DemoScreensTest extends ScreenTest {
    @Test
    public void logsInToTheUserCenter() {
        String id = server.addAccount("player1", "abc123", "", false);
        Bjkyzh_LoginActivity login = open(Bjkyzh_LoginActivity.class);
        fill(login, "login_account", "player1", "login_password", "wrong1");
        assertEquals("账号或密码错误", click(login, "login_button"));
        fill(login, "login_password", "abc123");
        ((CheckBox) view(login, "login_show_password")).setChecked(true);
        assertEquals(128, login.passwordEdit.getInputType());
        assertEquals("登录成功", click(login, "login_button"));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(Bjkyzh_MyUserContentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("user_id"));
    }

    @Test
    public void registersAnAccount() {
        ((CheckBox) view(register(), "register_show_password")).setChecked(true);
        assertEquals(128, register.passwordEdit.getInputType());
        ((CheckBox) view(register, "register_show_confirm_password")).setChecked(true);
        assertEquals(128, register.confirmPasswordEdit.getInputType());
        fill(register, "register_account", "newuser1", "register_password", "abc123", "register_confirm_password", "abc123");
        assertEquals("注册成功", click(register, "register_button"));
        assertTrue(register.isFinishing());
        fill(register(), "register_account", "newuser1", "register_password", "abc123", "register_confirm_password", "abc123");
        assertEquals("账号已存在", click(register, "register_button"));
        assertEquals("登录成功", login("newuser1", "abc123"));
    }

    @Test
    public void registerShowsTheFirstFailureOnly() {
        String[][] cases = {{"", "", "", "账号不能为空！"}, {"user1", "12", "", "请输入正确6-16位密码"},
                {"user1", "abc123", "", "请再次输入密码"}, {"u1", "abc123", "abc123", "请输入正确账号"},
                {"user01", "abc123", "abc124", "两次密码输入不一致"}};
        for (String[] c : cases) {
            fill(register(), "register_account", c[0], "register_password", c[1], "register_confirm_password", c[2]);
            assertEquals(c[3], click(register, "register_button"));
        }
    }

    @Test
    public void registersWithAPhone() {
        Bjkyzh_PhoneRegisterActivity screen = open(Bjkyzh_PhoneRegisterActivity.class);
        fill(screen, "phone_register_phone", "13900000001");
        assertEquals("验证码已发送", click(screen, "phone_register_send_code"));
        fill(screen, "phone_register_code", server.sentCode("13900000001"), "phone_register_password", "abc123");
        ((CheckBox) view(screen, "phone_register_show_password")).setChecked(true);
        assertEquals(128, screen.passwordEdit.getInputType());
        ((CheckBox) view(screen, "phone_register_agreement")).setChecked(true);
        assertEquals("注册成功", click(screen, "phone_register_button"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        Bjkyzh_LoginActivity login = Robolectric.buildActivity(Bjkyzh_LoginActivity.class, next).setup().get();
        assertEquals("13900000001", login.accountEdit.getText().toString());
        assertEquals("登录成功", click(login, "login_button"));
    }

    @Test
    public void agreementBoxTurnsRegisterOffAndOn() {
        Bjkyzh_PhoneRegisterActivity screen = open(Bjkyzh_PhoneRegisterActivity.class);
        CheckBox agreement = view(screen, "phone_register_agreement");
        assertFalse(screen.registerButton.isEnabled());
        agreement.setChecked(true);
        assertTrue(screen.registerButton.isEnabled());
        assertEquals("不同意用户协议无法注册哦！", click(agreement));
        assertFalse(screen.registerButton.isEnabled());
    }

    @Test
    public void phoneAndPasswordRules() {
        assertTrue(UtilBox.isMobileNO("13912345678"));
        assertFalse(UtilBox.isMobileNO("1391234567"));
        assertTrue(UtilBox.isPassword("abc123"));
        assertFalse(UtilBox.isPassword("abc 12"));
    }

    private Bjkyzh_UserRegisterActivity register;

    private Bjkyzh_UserRegisterActivity register() {
        return register = open(Bjkyzh_UserRegisterActivity.class);
    }
}
