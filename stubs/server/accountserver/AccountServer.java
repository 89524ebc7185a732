// Stand-in for the platform's account server: accounts in memory; each action of the SDK (POST
// /?ct=user&ac=ACTION, form fields) answered from the request in JSON, "code" "1" for success.
// SMS codes are printed, not sent. On its own: java stubs/server/accountserver/AccountServer.java PORT
package accountserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class AccountServer {
    private final Map<String, Map<String, String>> accounts = new LinkedHashMap<>();
    private final Set<String> smallAccounts = new HashSet<>(); // "user id/name"
    private final Map<String, String[]> sentCodes = new HashMap<>(); // phone -> {code, token}
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;

    private AccountServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the loopback address; port 0 takes a free port. */
    public static AccountServer start(int port) throws IOException {
        return new AccountServer(port);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Account server on " + start(Integer.parseInt(args[0])).url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Adds an account ("" for no phone); returns its user id. */
    public synchronized String addAccount(String userName, String password, String mobile, boolean trial) {
        String id = String.valueOf(10001 + accounts.size());
        accounts.put(id, new LinkedHashMap<>(Map.of("user_id", id, "user_name", userName, "password", password,
                "pet_name", userName, "mobile", mobile, "shiwan", trial ? "1" : "0", "idcard_verify", "0", "name", "", "idcard", "")));
        return id;
    }

    /** The last SMS code sent to the phone. */
    public synchronized String sentCode(String phone) {
        return sentCodes.get(phone)[0];
    }

    private Map<String, String> find(String field, String value) {
        return accounts.values().stream().filter(a -> a.get(field).equals(value)).findFirst().orElse(null);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = form(exchange.getRequestURI().getRawQuery());
        p.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        byte[] body = answer(p.getOrDefault("ac", ""), p).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private String answer(String action, Map<String, String> p) {
        String phone = p.getOrDefault("phone", "");
        String password = p.getOrDefault("password", "");
        Map<String, String> named = find("user_name", p.getOrDefault("username", ""));
        Map<String, String> user = accounts.get(p.getOrDefault("user_id", ""));
        switch (action) {
            case "register":
                if (named != null) {
                    return reply("0", "账号已存在");
                }
                addAccount(p.get("username"), password, "", false);
                return reply("1", "注册成功");
            case "send_sms":
                String[] sent = {String.format("%06d", random.nextInt(1000000)), UUID.randomUUID().toString()};
                sentCodes.put(phone, sent);
                System.out.println("SMS to " + phone + ": " + sent[0]);
                return reply("1", "验证码已发送", "sms_code", sent[0], "token", sent[1]);
            case "phone_register":
                String[] expected = sentCodes.getOrDefault(phone, new String[2]);
                if (find("user_name", phone) != null || find("mobile", phone) != null) {
                    return reply("0", "该手机号已注册");
                }
                if (!p.get("code").equals(expected[0]) || !p.get("token").equals(expected[1])) {
                    return reply("0", "验证码错误");
                }
                sentCodes.remove(phone);
                addAccount(phone, password, phone, false);
                return reply("1", "注册成功");
            case "login":
                if (named == null || !named.get("password").equals(password)) {
                    return reply("0", "账号或密码错误");
                }
                return reply("1", "登录成功", "user_id", named.get("user_id"));
            case "find_account": // the message is the bound phone
                if (named == null || named.get("mobile").isEmpty()) {
                    return reply("0", named == null ? "账号不存在" : "该账号未绑定手机");
                }
                return reply("1", named.get("mobile"));
            case "reset_password":
                Map<String, String> owner = find("mobile", phone);
                if (owner == null || !password.matches("[A-Za-z0-9]{6,16}")) {
                    return reply("0", owner == null ? "该手机号未绑定账号" : "密码须为6-16位字母或数字！");
                }
                owner.put("password", password);
                return reply("1", "密码重置成功");
            default:
        }
        if (user == null) {
            return reply("0", "用户不存在");
        }
        switch (action) {
            case "user_info":
                Map<String, String> data = new LinkedHashMap<>(user);
                data.remove("password");
                data.put("coin", "0.00");
                data.put("email_verify", "0");
                data.put("mobile_verify", user.get("mobile").isEmpty() ? "0" : "1");
                return "{\"code\":\"1\",\"message\":\"\",\"data\":" + json(data) + ",\"vip\":{}}";
            case "nickname":
                user.put("pet_name", p.get("nickname"));
                return reply("1", "昵称修改成功");
            case "check_password":
                return user.get("password").equals(password) ? reply("1", "密码正确") : reply("0", "密码错误");
            case "change_phone":
                if (!user.get("mobile").equals(p.get("old_phone"))) {
                    return reply("0", "原手机号不正确");
                }
                // fall through: the new phone is bound as below
            case "bind_phone":
                if (find("mobile", phone) != null) {
                    return reply("0", "该手机号已被绑定");
                }
                user.put("mobile", phone);
                return reply("1", action.equals("bind_phone") ? "绑定成功" : "更换成功");
            case "change_password":
                if (!user.get("password").equals(p.get("old_password")) || !password.equals(p.get("confirm_password"))) {
                    return reply("0", user.get("password").equals(p.get("old_password")) ? "两次密码不一致" : "原密码错误");
                }
                user.put("password", password);
                return reply("1", "密码修改成功");
            case "set_username":
                if (!user.get("shiwan").equals("1") || named != null) {
                    return reply("0", named != null ? "用户名已存在" : "不是试玩账号");
                }
                user.putAll(Map.of("user_name", p.get("username"), "password", password, "shiwan", "0"));
                return reply("1", "设置成功");
            case "verify":
                if (p.getOrDefault("idcard", "").length() != 18) {
                    return reply("0", "身份证号须为18位");
                }
                user.putAll(Map.of("name", p.get("name"), "idcard", p.get("idcard"), "idcard_verify", "1"));
                return reply("1", "实名认证成功");
            case "small_account":
                String small = p.getOrDefault("name", "");
                if (small.isEmpty()) {
                    return reply("2", "小号名称不能为空");
                }
                return smallAccounts.add(p.get("user_id") + "/" + small) ? reply("1", "小号添加成功") : reply("3", "小号已存在");
            default:
                return reply("0", "未知操作");
        }
    }

    /** The reply: its code, its message and more name/value pairs. */
    private static String reply(String code, String message, String... more) {
        Map<String, String> map = new LinkedHashMap<>(Map.of("code", code));
        map.put("message", message);
        for (int i = 0; i < more.length; i += 2) {
            map.put(more[i], more[i + 1]);
        }
        return json(map);
    }

    private static String json(Map<String, String> map) {
        StringBuilder out = new StringBuilder();
        map.forEach((name, value) -> out.append(out.length() == 0 ? "{\"" : ",\"").append(name).append("\":\"")
                .append(value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n")).append('"'));
        return out.append('}').toString();
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        for (String pair : text == null || text.isEmpty() ? new String[0] : text.split("&")) {
            String[] nameValue = pair.split("=", 2);
            map.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                    nameValue.length < 2 ? "" : URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
        }
        return map;
    }
}
