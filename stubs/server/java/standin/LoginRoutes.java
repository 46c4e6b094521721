/*
 * The stand-in server's log-in and account routes (datacenter/auth, verifyCode, accountActivation, advertisement).
 * Account and password arrive encrypted as the app's CipherUtils does it (AES/ECB/PKCS5, Base64) with one of
 * the key strings of the app's res/values/strings_login.xml; the server reads the same file.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class LoginRoutes {
    private static final String KEYS_FILE = "src/main/res/values/strings_login.xml";
    private static final String[] KEY_NAMES = {"psw_for_aes_1", "public_aes_key", "s_key", "DES_SP_IV",
            "password_initial_vector", "apikey"};
    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginRoutes() {
    }

    static void register(StandInServer server) {
        List<String> keys = loadKeys();
        server.on("POST", "datacenter/auth/loginPersonEncrypt", call -> login(call, keys));
        server.on("POST", "datacenter/verifyCode/send", call -> {
            String contact = call.arg("contact");
            if (findByContact(call.store, contact) == null) throw new StandInServer.Failure("A004", "该账号不存在");
            return sendCode(call.store, contact, call.arg("type"));
        });
        server.on("POST", "datacenter/verifyCode/check", call -> {
            String contact = call.arg("contact");
            checkCode(call.store, contact, "2", call.arg("password"));
            codes(call.store).addProperty("reset:" + contact, true);
            return null;
        });
        server.on("PUT", "datacenter/auth/changePassword", call -> {
            String contact = call.arg("contact");
            if (!codes(call.store).has("reset:" + contact)) throw new StandInServer.Failure("A005", "请先验证手机号或邮箱");
            JsonObject user = findByContact(call.store, contact);
            if (user == null) throw new StandInServer.Failure("A004", "该账号不存在");
            user.addProperty("password", call.arg("password"));
            codes(call.store).remove("reset:" + contact);
            return null;
        });
        server.on("PUT", "datacenter/auth/reloadPassword", call -> {
            JsonObject user = call.user();
            user.addProperty("password", call.arg("password"));
            user.addProperty("firstLoginStatus", false);
            return null;
        });
        server.on("PUT", "datacenter/auth/updatePassword", call -> {
            JsonObject user = call.user();
            if (!user.get("password").getAsString().equals(call.arg("oldPassword"))) {
                throw new StandInServer.Failure("A006", "原密码错误");
            }
            user.addProperty("password", call.arg("newPassword"));
            return null;
        });
        server.on("GET", "datacenter/auth/findDcUserPersonByContact", call -> {
            JsonObject user = findByContact(call.store, call.arg("contact"));
            if (user == null) throw new StandInServer.Failure("A004", "该账号不存在");
            JsonObject out = new JsonObject();
            out.add("name", user.get("name"));
            out.add("phoneNumber", user.get("phoneNumber"));
            return out;
        });
        server.on("GET", "datacenter/userAccount/getUserAccountInfo", call -> {
            JsonObject user = call.store.find("users", "userCode", call.arg("accountCode"));
            if (user == null) throw new StandInServer.Failure("A004", "该账号不存在");
            JsonObject out = new JsonObject();
            out.add("name", user.get("name"));
            out.add("account", user.get("userLoginAccount"));
            return out;
        });
        server.on("GET", "datacenter/advertisement", call -> {
            // the ad's picture and page are served here too: their addresses are made from this server's own host
            JsonObject ad = call.store.data.getAsJsonObject("advertisement");
            String host = "http://" + call.header("host");
            JsonObject out = new JsonObject();
            out.addProperty("adUrl", has(ad, "adPath") ? host + ad.get("adPath").getAsString() : "");
            out.addProperty("gotoUrl", has(ad, "gotoPath") ? host + ad.get("gotoPath").getAsString() : "");
            out.add("flag", ad.get("flag"));
            return out;
        });
        server.on("GET", "/static/ad.png", call -> new StandInServer.Image(360, 640, 0x1890FF));
        server.on("GET", "/m/ad", call -> new StandInServer.Page("商旅活动", "<p>活动详情</p>"));
        server.on("POST", "datacenter/messageCenter/saveRegistrationId", call -> {
            JsonObject user = call.user();
            user.add("registrations", call.body().get("registrationList"));
            return null;
        });
        server.on("POST", "datacenter/accountActivation/checkAccount", call -> {
            JsonObject user = findByContact(call.store, call.arg("account"));
            if (user == null || user.get("active").getAsBoolean()) {
                throw new StandInServer.Failure("A007", "账号不存在或已激活");
            }
            boolean phone = has(user, "phoneNumber");
            sendCode(call.store, call.arg("account"), "activation");
            JsonObject out = new JsonObject();
            out.addProperty("type", phone ? "2" : "1");
            return out;
        });
        server.on("POST", "datacenter/accountActivation/checkActivationCode", call -> {
            String account = call.arg("account");
            checkCode(call.store, account, "activation", call.arg("verificationCode"));
            JsonObject user = findByContact(call.store, account);
            JsonObject out = new JsonObject();
            out.add("name", user.get("name"));
            out.add("businessName", user.getAsJsonArray("organizations").get(0).getAsJsonObject().get("businessName"));
            out.add("phoneNumber", user.get("phoneNumber"));
            out.add("eMail", user.get("email"));
            return out;
        });
        server.on("POST", "datacenter/accountActivation/sendVerification", call ->
                sendCode(call.store, call.arg("phoneNumber"), "bind:" + call.arg("account")));
        server.on("POST", "datacenter/accountActivation/activation", call -> {
            JsonObject user = findByContact(call.store, call.arg("account"));
            if (user == null || user.get("active").getAsBoolean()) {
                throw new StandInServer.Failure("A007", "账号不存在或已激活");
            }
            String phone = call.arg("phoneNumber");
            if (call.arg("verificationCode") != null) {
                checkCode(call.store, phone, "bind:" + call.arg("account"), call.arg("verificationCode"));
            }
            String password = decryptAny(keys, call.arg("password"));
            if (password == null) throw new StandInServer.Failure("A008", "密码格式错误");
            user.addProperty("password", password);
            user.addProperty("phoneNumber", phone);
            user.addProperty("active", true);
            return null;
        });
    }

    private static Object login(StandInServer.Call call, List<String> keys) {
        String type = call.arg("type");
        String account = null;
        String password = null;
        JsonObject user = null;
        for (String key : keys) {
            account = decrypt(key, call.arg("account"));
            user = account == null ? null : findByContact(call.store, account);
            if (user != null) {
                password = decrypt(key, call.arg("password"));
                break;
            }
        }
        if (user == null || password == null) throw new StandInServer.Failure("A003", "账号或密码错误");
        if (!user.get("active").getAsBoolean()) throw new StandInServer.Failure("A009", "账号未激活");
        switch (type == null ? "" : type) {
            case "1":
                if (!password.equals(user.get("password").getAsString())) {
                    throw new StandInServer.Failure("A003", "账号或密码错误");
                }
                break;
            case "2":
                checkCode(call.store, account, "1", password);
                break;
            case "3":
                if (!has(user, "gesturePassword")) throw new StandInServer.Failure("A149", "请使用密码登录");
                if (!password.equals(user.get("gesturePassword").getAsString())) {
                    throw new StandInServer.Failure("A010", "手势密码错误");
                }
                break;
            case "4":
                if (!has(user, "fingerprintPassword")) throw new StandInServer.Failure("A149", "请使用密码登录");
                if (!password.equals(user.get("fingerprintPassword").getAsString())) {
                    throw new StandInServer.Failure("A011", "指纹验证失败");
                }
                break;
            default:
                throw new StandInServer.Failure("A012", "不支持的登录方式");
        }
        JsonObject person = new JsonObject();
        for (String f : new String[]{"userCode", "name", "phoneNumber", "avatar", "systemCode", "userLoginAccount"}) {
            person.add(f, user.get(f));
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("token", call.store.issueToken(user));
        bean.add("firstLoginStatus", user.get("firstLoginStatus"));
        bean.addProperty("gesturePassword", has(user, "gesturePassword"));
        bean.addProperty("account", account);
        bean.add("userPerson", person);
        bean.add("organizations", user.getAsJsonArray("organizations"));
        return bean;
    }

    /** The user whose employee id, login account, phone number or e-mail is the contact. */
    static JsonObject findByContact(Store store, String contact) {
        if (contact == null) return null;
        for (String field : new String[]{"employeeId", "userLoginAccount", "phoneNumber", "email", "userCode"}) {
            JsonObject u = store.find("users", field, contact);
            if (u != null) return u;
        }
        return null;
    }

    private static JsonObject codes(Store store) {
        if (!store.data.has("codes")) store.data.add("codes", new JsonObject());
        return store.data.getAsJsonObject("codes");
    }

    /** Makes a 6-digit code for (contact, purpose) and keeps it; the stand-in's "SMS" is its code table. */
    private static String sendCode(Store store, String contact, String purpose) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes(store).addProperty(purpose + ":" + contact, code);
        return "验证码已发送";
    }

    private static void checkCode(Store store, String contact, String purpose, String code) {
        String key = purpose + ":" + contact;
        if (code == null || !codes(store).has(key) || !codes(store).get(key).getAsString().equals(code)) {
            throw new StandInServer.Failure("A013", "验证码错误");
        }
        codes(store).remove(key);
    }

    private static boolean has(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() && !o.get(field).getAsString().isEmpty();
    }

    private static String decryptAny(List<String> keys, String text) {
        for (String key : keys) {
            String plain = decrypt(key, text);
            if (plain != null) return plain;
        }
        return null;
    }

    /** AES/ECB/PKCS5 (DES for an 8-byte key) with the key's UTF-8 bytes zero-padded, as the app encrypts. */
    static String decrypt(String key, String text) {
        if (text == null) return null;
        try {
            byte[] k = key.getBytes(StandardCharsets.UTF_8);
            Cipher cipher;
            if (k.length == 8) {
                cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k, "DES"));
            } else {
                cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(k, k.length <= 16 ? 16 : k.length <= 24 ? 24 : 32), "AES"));
            }
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static List<String> loadKeys() {
        List<String> keys = new ArrayList<>();
        try {
            String xml = new String(Files.readAllBytes(Paths.get(KEYS_FILE)), StandardCharsets.UTF_8);
            for (String name : KEY_NAMES) {
                Matcher m = Pattern.compile("name=\"" + name + "\"[^>]*>([^<]*)<").matcher(xml);
                if (m.find()) keys.add(m.group(1));
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("the stand-in server runs from the project folder: " + e);
        }
        return keys;
    }
}
