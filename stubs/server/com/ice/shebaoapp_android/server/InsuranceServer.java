/*
 * Stand-in for the insurance server, which can't be had: a small working replacement of it,
 * used by the start command and the tests. It answers every endpoint of http/ApiService on
 * 127.0.0.1 through okhttp's MockWebServer, from its own data file insurance-data.json (next to
 * this class), and does the work itself: it checks passwords, registers users, keeps the codes it
 * sends, remembers the chosen insured city, filters each user's rows by serial, city and the date
 * range it is given, pages the guide lists and stores feedback.
 *
 * Wire protocol (util/CodecUtil): every path value arrives as CodecUtil.encode(value); the String
 * fields of dataList rows go out encoded for the endpoints whose presenters decode them.
 */
package com.ice.shebaoapp_android.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ice.shebaoapp_android.util.CodecUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class InsuranceServer {

    /** Guide list page size. */
    private static final int PAGE_SIZE = 5;
    /** A sent SMS code is good for ten minutes, as the app's toast says. */
    private static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;
    private static final String NO_DATA = "查无数据";
    /**
     * The date fields of the record kinds whose queries ask for a date range; they move with the
     * calendar (see {@link #load}).
     */
    private static final Map<String, List<String>> DATE_FIELDS = new HashMap<>();
    static {
        DATE_FIELDS.put("pension", Arrays.asList("ISSUE_TIME"));
        DATE_FIELDS.put("medicalConsume", Arrays.asList("OCCURTIME"));
        DATE_FIELDS.put("statements", Arrays.asList("INHS_TIME", "JSHS_TIME", "OUTHS_TIME"));
        DATE_FIELDS.put("injuryBenefits", Arrays.asList("TIME_MON"));
        DATE_FIELDS.put("birth", Arrays.asList("TIME_MON"));
        DATE_FIELDS.put("contributions", Arrays.asList("PAY_TIME", "SHNY", "ACCOUNT_TIME"));
    }
    private static final DateTimeFormatter YEAR_MONTH = DateTimeFormatter.ofPattern("yyyyMM");

    /**
     * MockWebServer logs every request at INFO; kept at WARNING (and referenced here so the
     * setting is not lost) so the start command prints only the screen's texts.
     */
    private static final Logger MOCK_LOG = Logger.getLogger(MockWebServer.class.getName());

    private static InsuranceServer instance;

    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();

    private Data data;
    /** Last code sent to each phone, for registration or for a password reset. */
    private final Map<String, SentCode> codes = new HashMap<>();
    /** ID numbers that passed the bind-card check and may now register. */
    private final Set<String> checkedIdentities = new HashSet<>();
    /** Phones that passed the password-reset code and may set a new password once. */
    private final Set<String> resetAllowed = new HashSet<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private boolean failNext;

    private InsuranceServer() {
        MOCK_LOG.setLevel(Level.WARNING);
        addRoutes();
        data = load();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** The one server, started on 127.0.0.1 with its data loaded. */
    public static synchronized InsuranceServer get() {
        if (instance == null) {
            InsuranceServer s = new InsuranceServer();
            try {
                s.server.start(InetAddress.getByName("127.0.0.1"), 0);
            } catch (IOException e) {
                throw new IllegalStateException("保险服务替身无法启动", e);
            }
            instance = s;
        }
        return instance;
    }

    /** Base URL for AppConfig.serverUrl, ending in "/server/". */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/server/";
    }

    /** Reloads the data file and forgets codes, feedback and every change made since. */
    public synchronized void reset() {
        data = load();
        codes.clear();
        checkedIdentities.clear();
        resetAllowed.clear();
        feedback.clear();
        failNext = false;
    }

    /** Last code sent to that phone, or null. */
    public synchronized String sentCode(String phone) {
        SentCode c = codes.get(phone);
        return c == null ? null : c.code;
    }

    /** Stored feedback entries, decoded: title, content, publisher, pubdate, pbName, areaNo. */
    public synchronized List<Map<String, String>> feedback() {
        List<Map<String, String>> copy = new ArrayList<>();
        for (Map<String, String> entry : feedback) {
            copy.add(new LinkedHashMap<>(entry));
        }
        return copy;
    }

    /** The next request answers HTTP 500. */
    public synchronized void failNext() {
        failNext = true;
    }

    /** Takes every guide out of a category ("1" work guides, "2" laws), as before anything is published. */
    public synchronized void clearGuides(String category) {
        data.guides.get(category).clear();
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized MockResponse answer(RecordedRequest request) {
        if (failNext) {
            failNext = false;
            return new MockResponse().setResponseCode(500).setBody("服务器内部错误");
        }
        List<String> segments = request.getRequestUrl().pathSegments();
        if (segments.isEmpty() || !"server".equals(segments.get(0))) {
            return notFound();
        }
        List<String> path = segments.subList(1, segments.size());
        for (Route route : routes) {
            if (!route.matches(request.getMethod(), path)) {
                continue;
            }
            String[] params = new String[route.params];
            try {
                for (int i = 0; i < params.length; i++) {
                    params[i] = CodecUtil.decode(path.get(route.literal.length + i));
                }
            } catch (IllegalArgumentException e) {
                return new MockResponse().setResponseCode(400).setBody("参数编码有误");
            }
            try {
                return json(route.handler.handle(params));
            } catch (RuntimeException e) {
                e.printStackTrace();
                return new MockResponse().setResponseCode(500).setBody("服务器内部错误");
            }
        }
        return notFound();
    }

    private MockResponse json(Object body) {
        return new MockResponse()
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body));
    }

    private static MockResponse notFound() {
        return new MockResponse().setResponseCode(404).setBody("Not Found");
    }

    private void route(String method, String literal, int params, Handler handler) {
        routes.add(new Route(method, literal.split("/"), params, handler));
    }

    private void addRoutes() {
        // Account
        route("POST", "users/login", 3, p -> login(p[0], p[1], p[2]));
        route("POST", "users/bindcard", 3, p -> bindCard(p[0], p[1], p[2]));
        route("POST", "users/getVerifyMessage", 1, p -> sendRegisterCode(p[0]));
        route("POST", "users/getRegisterValidate", 5, p -> register(p[0], p[1], p[2], p[3], p[4]));
        route("POST", "users/validateIdentity", 2, p -> validateIdentity(p[0], p[1]));
        route("POST", "users/setUpdatePasswdVerifyMessage", 1, p -> sendResetCode(p[0]));
        route("POST", "users/UpdatePasswdVerifyValidate", 2, p -> validateResetCode(p[0], p[1]));
        route("POST", "users/updatePasswd", 2, p -> updatePassword(p[0], p[1]));
        // City, home, messages, feedback, version
        route("GET", "others/getAreaNos/json", 0, p -> areaNos());
        route("POST", "users/updateAreaNO", 2, p -> updateArea(p[0], p[1]));
        route("GET", "BannerImage/selectBannerImageForAndroid", 1, p -> banners(p[0]));
        route("GET", "MessageInfo/queryMessageInfolistTitle", 0, p -> messageTitles());
        route("GET", "MessageInfo/queryMessageMQByphone", 1, p -> messages(p[0]));
        route("POST", "Feedback/insertFeedback", 6, p -> insertFeedback(p));
        route("GET", "UpdateApkVersion/queryApkVersionByVersionCode", 1, p -> apkVersion(p[0]));
        // Guides and laws
        route("GET", "InformationGuide/queryinformationguidelist", 2, p -> guideList(p[0], p[1]));
        route("GET", "InformationGuide/queryinformationguidecontent", 1, p -> guideContent(p[0]));
        // Services tab
        route("GET", "others/getMedicalDept", 3, p -> hospitals(p[0], p[1], p[2]));
        route("GET", "others/queryDept", 2, p -> institutions(p[0], p[1]));
        // The user's own records: serial, city and, where given, a date range
        route("POST", "users/queryuinfo", 2, p -> records(p[0], p[1], "insured", null, null, null));
        route("GET", "persion/persionTreat", 4, p -> records(p[0], p[1], "pension", "ISSUE_TIME", p[2], p[3]));
        route("POST", "persion/queryaccount", 2, p -> records(p[0], p[1], "oldAccount", null, null, null));
        route("GET", "madical/HisQuery", 2, p -> records(p[0], p[1], "medicalResident", null, null, null));
        route("POST", "madical/querymedical", 2, p -> records(p[0], p[1], "medicalAccount", null, null, null));
        route("GET", "madical/MedicalConsumeQuery", 5, p -> medicalConsume(p[0], p[1], p[2], p[3], p[4]));
        route("GET", "madical/MedicalStatement", 4, p -> records(p[0], p[3], "statements", "INHS_TIME", p[1], p[2]));
        route("GET", "Injury/queryOccInjury", 2, p -> records(p[0], p[1], "injury", null, null, null));
        route("GET", "Injury/queryReimbursement", 4, p -> records(p[0], p[1], "injuryBenefits", "TIME_MON", p[2], p[3]));
        route("GET", "birth/findBirthTreat", 4, p -> records(p[0], p[1], "birth", "TIME_MON", p[2], p[3]));
        route("GET", "unemploy/statement", 2, p -> records(p[0], p[1], "unemployment", null, null, null));
        route("POST", "users/queryStaff", 4, p -> records(p[0], p[1], "contributions", "PAY_TIME", p[2], p[3]));
    }

    // ---------------------------------------------------------------- account

    private Object login(String phone, String identity, String password) {
        Person user = "null".equals(phone) ? userById(identity) : userByPhone(phone);
        if (user == null || !user.password.equals(password)) {
            return reply("1", "用户名或密码错误");
        }
        return ok("登录成功", encoded(userRow(user)));
    }

    /** Registration step 1: name, social-security card number and ID of a not yet registered person. */
    private Object bindCard(String realname, String cardNo, String identity) {
        String id = normalizeId(identity);
        if (userById(id) != null) {
            return stateUpper("5", "身份证号已绑定");
        }
        Person person = unregisteredById(id);
        if (person == null) {
            return stateUpper("2", "身份证号不正确");
        }
        if (!person.base.get("AAC003").equals(realname.trim())) {
            return stateUpper("1", "姓名不正确");
        }
        if (!person.base.get("AAZ500").equalsIgnoreCase(cardNo.trim())) {
            return stateUpper("3", "社保卡号不正确");
        }
        checkedIdentities.add(id);
        return stateUpper("0", "信息正确");
    }

    private Object sendRegisterCode(String phone) {
        if (!isPhone(phone)) {
            return reply("2", "手机号格式不正确");
        }
        if (userByPhone(phone) != null) {
            return reply("1", "手机号已注册");
        }
        codes.put(phone, new SentCode(newCode(), false));
        return reply("0", "验证码已发送");
    }

    /**
     * Registration step 2. STATE: 0 registered; 1 agreement not accepted; 2 no code was sent to
     * this phone; 3 wrong code; 4 the identity did not pass step 1, the phone is taken or the
     * password is unusable; 5 the code has expired.
     */
    private Object register(String phone, String code, String state, String password, String identity) {
        if (!"1".equals(state)) {
            return stateUpper("1", "没有勾选注册协议");
        }
        SentCode sent = codes.get(phone);
        if (sent == null || sent.forReset) {
            return stateUpper("2", "手机号不匹配");
        }
        if (sent.expired()) {
            codes.remove(phone);
            return stateUpper("5", "验证码已过期");
        }
        if (!sent.code.equals(code.trim())) {
            return stateUpper("3", "验证码错误");
        }
        String id = normalizeId(identity);
        Person person = unregisteredById(id);
        if (person == null || !checkedIdentities.contains(id) || userByPhone(phone) != null
                || !isPassword(password)) {
            return stateUpper("4", "系统内部错误");
        }
        person.password = password;
        person.base.put("MOBILE", phone);
        person.base.put("AAE005", phone);
        data.unregistered.remove(person);
        data.users.add(person);
        codes.remove(phone);
        checkedIdentities.remove(id);
        return stateUpper("0", "注册成功");
    }

    /** Forgot password step 1: the answer's message is the phone bound to that name and ID. */
    private Object validateIdentity(String realname, String identity) {
        Person user = userById(identity);
        if (user == null || !user.base.get("AAC003").equals(realname.trim())) {
            return reply("1", "证件不存在");
        }
        return reply("0", user.base.get("MOBILE"));
    }

    private Object sendResetCode(String phone) {
        if (userByPhone(phone) == null) {
            return reply("1", "该手机号未注册");
        }
        codes.put(phone, new SentCode(newCode(), true));
        return reply("0", "验证码已发送");
    }

    private Object validateResetCode(String phone, String code) {
        SentCode sent = codes.get(phone);
        if (sent == null || !sent.forReset) {
            return reply("1", "请先获取验证码");
        }
        if (sent.expired()) {
            codes.remove(phone);
            return reply("2", "验证码已过期");
        }
        if (!sent.code.equals(code.trim())) {
            return reply("1", "验证码错误");
        }
        codes.remove(phone);
        resetAllowed.add(phone);
        return reply("0", "验证码验证成功");
    }

    /** Sets a new password, once, for a phone that has just passed the reset code. */
    private Object updatePassword(String phone, String password) {
        Person user = userByPhone(phone);
        if (user == null) {
            return reply("1", "用户不存在");
        }
        if (!resetAllowed.contains(phone)) {
            return reply("1", "请先验证手机验证码");
        }
        if (!isPassword(password)) {
            return reply("1", "密码长度在6~20");
        }
        user.password = password;
        resetAllowed.remove(phone);
        return reply("0", "修改密码成功");
    }

    // ---------------------------------------------------------------- city, home, others

    private Object areaNos() {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Area area : data.areas) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("areaNo", area.areaNo);
            rows.add(row);
        }
        return ok("", encoded(rows));
    }

    /** Makes areaNo the user's insured city and answers that city's row of the user. */
    private Object updateArea(String areaNo, String phone) {
        if (area(areaNo) == null) {
            return reply("1", "暂不支持该参保地");
        }
        Person user = userByPhone(phone);
        if (user == null) {
            return reply("3", "用户不存在");
        }
        Insured insured = user.cities.get(areaNo);
        if (insured == null) {
            return reply("3", "您在该参保地没有参保信息");
        }
        user.city = areaNo;
        Map<String, String> row = new LinkedHashMap<>();
        row.put("CBAREA", insured.row.get("CBAREA"));
        row.put("DWMC", insured.row.get("DWMC"));
        row.put("GRBH", insured.row.get("GRBH"));
        row.put("MOBILE", user.base.get("MOBILE"));
        row.put("PRIMARYKEY", insured.row.get("PRIMARYKEY"));
        return ok("设置参保地成功", encoded(row));
    }

    private Object banners(String areaNo) {
        List<String> list = data.banners.get(areaNo);
        if (list == null || list.isEmpty()) {
            return reply("1", "暂无轮播图");
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (String banner : list) {
            rows.add(row("ANDROID", picture(banner)));
        }
        return ok("", rows);
    }

    private Object messageTitles() {
        List<Map<String, String>> rows = new ArrayList<>();
        for (String title : data.messageTitles) {
            rows.add(row("TITLE", title));
        }
        return ok("", rows);
    }

    private Object messages(String phone) {
        List<String> list = data.messages.get(phone);
        if (list == null || list.isEmpty()) {
            return reply("1", "暂无消息");
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (String message : list) {
            rows.add(row("MQMSG", message));
        }
        // A message queue: each message is handed out once.
        data.messages.remove(phone);
        return ok("", rows);
    }

    private Object insertFeedback(String[] p) {
        String content = p[1].trim();
        if (content.isEmpty()) {
            return reply("1", "反馈内容不能为空");
        }
        if (content.length() > 200) {
            return reply("1", "反馈内容过长");
        }
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("title", p[0]);
        entry.put("content", p[1]);
        entry.put("publisher", p[2]);
        entry.put("pubdate", p[3]);
        entry.put("pbName", p[4]);
        entry.put("areaNo", p[5]);
        feedback.add(entry);
        return reply("0", "提交成功");
    }

    /** State 0 with the latest version's row when it is newer than versionCode, else state 1. */
    private Object apkVersion(String versionCode) {
        int current;
        try {
            current = Integer.parseInt(versionCode.trim());
        } catch (NumberFormatException e) {
            return reply("2", "版本号有误");
        }
        if (Integer.parseInt(data.apk.get("VERSIONCODE")) <= current) {
            return reply("1", "已是最新版本");
        }
        return ok("发现新版本", list(new LinkedHashMap<>(data.apk)));
    }

    private Object guideList(String category, String pageNo) {
        List<Map<String, String>> all = data.guides.get(category);
        if (all == null) {
            return reply("2", "栏目不存在");
        }
        int page;
        try {
            page = Integer.parseInt(pageNo.trim());
        } catch (NumberFormatException e) {
            return reply("2", "页码有误");
        }
        int from = (page - 1) * PAGE_SIZE;
        // Page 1 always exists (empty while nothing is published); past the end is state 1.
        if (page < 1 || (page > 1 && from >= all.size())) {
            return reply("1", "没有更多内容");
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> guide : all.subList(from, Math.min(from + PAGE_SIZE, all.size()))) {
            rows.add(pick(guide, "TITLE", "PUBDATE", "IID"));
        }
        return ok("", rows);
    }

    private Object guideContent(String id) {
        for (List<Map<String, String>> category : data.guides.values()) {
            for (Map<String, String> guide : category) {
                if (guide.get("IID").equals(id)) {
                    return ok("", list(pick(guide, "CONTENT")));
                }
            }
        }
        return reply("1", "内容不存在");
    }

    /** Designated hospitals and pharmacies of a city, by district id and name part. */
    private Object hospitals(String areaNum, String districtId, String name) {
        Area area = area(areaNum);
        List<Map<String, String>> all = data.hospitals.get(areaNum);
        List<Map<String, String>> rows = new ArrayList<>();
        if (area != null && all != null) {
            String district = districtName(area, districtId.trim());
            for (Map<String, String> hospital : all) {
                if (hospital.get("DISTRICTDESCR").equals(district)
                        && hospital.get("HOSPITALDESCR").contains(name.trim())) {
                    rows.add(hospital);
                }
            }
        }
        if (rows.isEmpty()) {
            return reply("1", "未查询到相关机构");
        }
        return ok("", encoded(rows));
    }

    /** Handling institutions of a city whose name (MAIM_GRADE) holds deptName. */
    private Object institutions(String areaNum, String deptName) {
        List<Map<String, String>> all = data.institutions.get(areaNum);
        List<Map<String, String>> rows = new ArrayList<>();
        if (all != null) {
            for (Map<String, String> institution : all) {
                if (institution.get("MAIM_GRADE").contains(deptName.trim())) {
                    rows.add(institution);
                }
            }
        }
        // No match is an empty list (state 0): the page clears its results.
        return ok("", encoded(rows));
    }

    // ---------------------------------------------------------------- the user's records

    /**
     * Rows of one kind kept for the user whose PRIMARYKEY in city areaNum is serial; with a
     * dateKey only those whose date lies in [start, end] (compared digit by digit over the
     * shorter length, so yyyyMM, yyyyMMdd and yyyyMMddHHmm bounds all work).
     */
    private Object records(String serial, String areaNum, String kind, String dateKey, String start, String end) {
        return answerRows(rowsOf(serial, areaNum, kind, dateKey, start, end));
    }

    /** Mark 1: payments into the medical account; mark 2: spending from it. */
    private Object medicalConsume(String serial, String mark, String start, String end, String areaNum) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> row : rowsOf(serial, areaNum, "medicalConsume", "OCCURTIME", start, end)) {
            if (mark.equals(row.get("MARK"))) {
                rows.add(row);
            }
        }
        return answerRows(rows);
    }

    private Object answerRows(List<Map<String, String>> rows) {
        if (rows.isEmpty()) {
            return reply("1", NO_DATA);
        }
        return ok("", encoded(rows));
    }

    private List<Map<String, String>> rowsOf(String serial, String areaNum, String kind,
                                             String dateKey, String start, String end) {
        List<Map<String, String>> rows = new ArrayList<>();
        Insured insured = insured(serial, areaNum);
        if (insured == null || insured.records == null || insured.records.get(kind) == null) {
            return rows;
        }
        for (Map<String, String> row : insured.records.get(kind)) {
            if (dateKey == null || inRange(row.get(dateKey), start, end)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private Insured insured(String serial, String areaNum) {
        if (serial.isEmpty()) {
            return null;
        }
        for (Person user : data.users) {
            Insured insured = user.cities.get(areaNum);
            if (insured != null && serial.equals(insured.row.get("PRIMARYKEY"))) {
                return insured;
            }
        }
        return null;
    }

    static boolean inRange(String date, String start, String end) {
        String value = digits(date);
        return comparePrefix(value, digits(start)) >= 0 && comparePrefix(value, digits(end)) <= 0;
    }

    private static int comparePrefix(String value, String bound) {
        int n = Math.min(value.length(), bound.length());
        return value.substring(0, n).compareTo(bound.substring(0, n));
    }

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    // ---------------------------------------------------------------- lookups

    private Person userByPhone(String phone) {
        for (Person user : data.users) {
            if (phone.equals(user.base.get("MOBILE"))) {
                return user;
            }
        }
        return null;
    }

    private Person userById(String identity) {
        return byId(data.users, identity);
    }

    private Person unregisteredById(String identity) {
        return byId(data.unregistered, identity);
    }

    private static Person byId(List<Person> people, String identity) {
        String id = normalizeId(identity);
        for (Person person : people) {
            if (id.equals(normalizeId(person.base.get("AAC002")))) {
                return person;
            }
        }
        return null;
    }

    private Area area(String areaNo) {
        for (Area area : data.areas) {
            if (area.areaNo.equals(areaNo)) {
                return area;
            }
        }
        return null;
    }

    private static String districtName(Area area, String districtId) {
        for (District district : area.districts) {
            if (district.id.equals(districtId)) {
                return district.name;
            }
        }
        return null;
    }

    /** The login row: the person's own fields plus those of the insured city last chosen. */
    private Map<String, String> userRow(Person user) {
        Insured insured = user.cities.get(user.city);
        if (insured == null) {
            insured = user.cities.values().iterator().next();
        }
        Map<String, String> row = new LinkedHashMap<>(user.base);
        row.putAll(insured.row);
        row.put("AAB004", insured.row.get("DWMC"));
        row.put("PHOTO", picture(user.photo));
        return row;
    }

    private static String normalizeId(String identity) {
        return identity == null ? "" : identity.trim().toUpperCase();
    }

    private static boolean isPhone(String phone) {
        return phone.matches("1[0-9]{10}");
    }

    private static boolean isPassword(String password) {
        return password.length() >= 6 && password.length() <= 20;
    }

    private String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    // ---------------------------------------------------------------- answers

    /** {state, message, dataList}. */
    private static Map<String, Object> ok(String message, List<Map<String, String>> rows) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("state", "0");
        body.put("message", message);
        body.put("dataList", rows);
        return body;
    }

    /** {state, message} with no rows: the Message1 answers and every refusal. */
    private static Map<String, Object> reply(String state, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("state", state);
        body.put("message", message);
        return body;
    }

    /** The Message bean's answer: upper-case STATE. */
    private static Map<String, Object> stateUpper(String state, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("STATE", state);
        body.put("message", message);
        return body;
    }

    private static List<Map<String, String>> encoded(List<Map<String, String>> rows) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : rows) {
            Map<String, String> copy = new LinkedHashMap<>();
            for (Map.Entry<String, String> field : row.entrySet()) {
                if (field.getValue() != null) {
                    copy.put(field.getKey(), CodecUtil.encode(field.getValue()));
                }
            }
            out.add(copy);
        }
        return out;
    }

    private static List<Map<String, String>> encoded(Map<String, String> row) {
        return encoded(list(row));
    }

    private static List<Map<String, String>> list(Map<String, String> row) {
        List<Map<String, String>> rows = new ArrayList<>();
        rows.add(row);
        return rows;
    }

    private static Map<String, String> row(String key, String value) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put(key, value);
        return row;
    }

    private static Map<String, String> pick(Map<String, String> source, String... keys) {
        Map<String, String> row = new LinkedHashMap<>();
        for (String key : keys) {
            row.put(key, source.get(key));
        }
        return row;
    }

    // ---------------------------------------------------------------- pictures

    /** A PNG file beside the data file, Base64-encoded as the app reads it. */
    private static String picture(String file) {
        try (InputStream in = InsuranceServer.class.getResourceAsStream(file)) {
            return Base64.getEncoder().encodeToString(in.readAllBytes());
        } catch (IOException e) {
            throw new IllegalStateException(file + " 无法读取", e);
        }
    }

    // ---------------------------------------------------------------- data file

    /**
     * Reads the data file and moves the record dates by the whole months from the file's
     * dataMonth to the current month, so the app's "last year up to now" queries find the same
     * rows whenever they run.
     */
    private Data load() {
        InputStream in = InsuranceServer.class.getResourceAsStream("insurance-data.json");
        if (in == null) {
            throw new IllegalStateException("insurance-data.json 不在类路径上");
        }
        Data loaded;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            loaded = gson.fromJson(reader, Data.class);
        } catch (IOException e) {
            throw new IllegalStateException("insurance-data.json 无法读取", e);
        }
        long months = ChronoUnit.MONTHS.between(YearMonth.parse(loaded.dataMonth, YEAR_MONTH), YearMonth.now());
        List<Person> people = new ArrayList<>(loaded.users);
        people.addAll(loaded.unregistered);
        for (Person person : people) {
            for (Insured insured : person.cities.values()) {
                for (Map.Entry<String, List<String>> kind : DATE_FIELDS.entrySet()) {
                    List<Map<String, String>> rows = insured.records.get(kind.getKey());
                    if (rows == null) {
                        continue;
                    }
                    for (Map<String, String> row : rows) {
                        for (String field : kind.getValue()) {
                            row.put(field, shiftMonths(row.get(field), months));
                        }
                    }
                }
            }
        }
        return loaded;
    }

    /** Moves a "yyyyMM" or "yyyy-MM-dd..." date by that many months, keeping its form. */
    private static String shiftMonths(String date, long months) {
        if (date.length() == 6) {
            return YearMonth.parse(date, YEAR_MONTH).plusMonths(months).format(YEAR_MONTH);
        }
        return LocalDate.parse(date.substring(0, 10)).plusMonths(months) + date.substring(10);
    }

    /** The data file's shape. */
    static class Data {
        /** The month ("yyyyMM") the record dates were written for. */
        String dataMonth;
        List<Area> areas;
        List<Person> users;
        /** Identities that exist in the insurance records but have no app account yet. */
        List<Person> unregistered;
        Map<String, List<Map<String, String>>> hospitals;
        Map<String, List<Map<String, String>>> institutions;
        /** Guides by category: "1" work guides, "2" laws, newest first. */
        Map<String, List<Map<String, String>>> guides;
        List<String> messageTitles;
        Map<String, List<String>> messages;
        /** Banner picture files by city. */
        Map<String, List<String>> banners;
        Map<String, String> apk;
    }

    static class Area {
        String areaNo;
        List<District> districts;
    }

    static class District {
        String id;
        String name;
    }

    static class Person {
        String password;
        /** Insured city last chosen (updateAreaNO). */
        String city;
        /** Picture file of the PHOTO field. */
        String photo;
        /** UserBean row fields of the person: AAC003, AAC002, AAC004, AAZ500, AAE008, AAC006, MOBILE, AAE005. */
        Map<String, String> base;
        /** Per city: the CBAREA/DWMC/GRBH/PRIMARYKEY row and the records kept there. */
        Map<String, Insured> cities;
    }

    static class Insured {
        Map<String, String> row;
        Map<String, List<Map<String, String>>> records;
    }

    private static class SentCode {
        final String code;
        final boolean forReset;
        final long sentAt = System.currentTimeMillis();

        SentCode(String code, boolean forReset) {
            this.code = code;
            this.forReset = forReset;
        }

        boolean expired() {
            return System.currentTimeMillis() - sentAt > CODE_LIFETIME_MS;
        }
    }

    private interface Handler {
        Object handle(String[] params);
    }

    private static class Route {
        final String method;
        final String[] literal;
        final int params;
        final Handler handler;

        Route(String method, String[] literal, int params, Handler handler) {
            this.method = method;
            this.literal = literal;
            this.params = params;
            this.handler = handler;
        }

        boolean matches(String requestMethod, List<String> path) {
            if (!method.equals(requestMethod) || path.size() != literal.length + params) {
                return false;
            }
            return Arrays.asList(literal).equals(path.subList(0, literal.length));
        }
    }
}
