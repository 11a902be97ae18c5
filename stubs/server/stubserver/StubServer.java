/*
 * Stand-in for the school's server, which cannot be had here: a small HTTP server on this machine
 * that answers the app's requests from its own stored data (stubs/server/data.json, loaded at
 * start; tests may change it). Sign-in gives a token, and later requests say who asks with it.
 * The README start command and the tests start it.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StubServer {
    public static final int PORT = 8089;
    static final int PAGE_SIZE = 10;
    /** How far from the school, in metres, a check-in is taken. */
    static final double MAX_DISTANCE = 200;

    /** The stored data. */
    public static JsonObject data;
    /** Path of every request answered, in order. */
    public static final List<String> requests = new ArrayList<>();
    static final Map<String, JsonObject> sessions = new HashMap<>();
    private static HttpServer server;

    /** Starts the server once, and brings its data back to what data.json holds. */
    public static synchronized void start() throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        requests.clear();
        sessions.clear();
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
            server.createContext("/", StubServer::handle);
            server.start();
        }
    }

    static class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        if (path.startsWith("/files/")) {
            byte[] file = Files.readAllBytes(Paths.get("stubs/server", path));
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String query : new String[]{exchange.getRequestURI().getRawQuery(), body}) {
            if (query == null || query.isEmpty()) continue;
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        int code = 200;
        JsonElement answer;
        try {
            answer = answer(path, params, sessions.get(exchange.getRequestHeaders().getFirst("token")));
        } catch (Failure f) {
            code = f.code;
            answer = message(f.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            answer = message("Server error: " + e);
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    static JsonObject list(List<JsonElement> items) {
        JsonObject o = new JsonObject();
        o.add("data", new Gson().toJsonTree(items));
        return o;
    }

    static List<JsonElement> all(String collection) {
        List<JsonElement> list = new ArrayList<>();
        data.getAsJsonArray(collection).forEach(list::add);
        return list;
    }

    /** Every record of the collection whose field holds the value. */
    static List<JsonElement> where(String collection, String field, String value) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : all(collection)) {
            if (str(e.getAsJsonObject(), field).equals(value)) list.add(e);
        }
        return list;
    }

    /** Stores a record given as JSON, for a test. */
    public static void add(String collection, String json) {
        data.getAsJsonArray(collection).add(new JsonParser().parse(json));
    }

    /** The first record of the collection whose field holds the value, or null. */
    static JsonObject find(String collection, String field, String value) {
        List<JsonElement> found = where(collection, field, value);
        return found.isEmpty() ? null : found.get(0).getAsJsonObject();
    }

    static String str(JsonObject o, String field) {
        return o.get(field).getAsString();
    }

    static JsonElement answer(String path, Map<String, String> q, JsonObject user) {
        if (path.equals("/login")) return login(q.get("username"), q.get("password"));
        if (path.equals("/organizations")) return organizations(q.get("search"), q.get("page"));
        if (user == null) throw new Failure(401, "Please sign in again");
        if (path.equals("/parent/events")) return list(where("events", "date", q.get("date")));
        if (path.equals("/parent/attendance")) return attendance(find("students", "id", str(user, "child")));
        if (path.equals("/parent/homework")) return childHomework(find("students", "id", str(user, "child")), q.get("date"));
        if (path.equals("/parent/bills")) return bills(str(user, "child"));
        if (path.equals("/parent/bills/detail")) return billDetail(str(user, "child"), q.get("billnumber"));
        if (path.equals("/parent/classteacher")) return classTeacher(find("students", "id", str(user, "child")));
        if (path.equals("/teacher/homework")) return teacherHomework(user, q.get("date"));
        if (path.equals("/teacher/classes")) return teacherClasses(user, q.get("date"));
        if (path.equals("/teacher/homework/save")) return saveHomework(user, q);
        if (path.equals("/teacher/routine")) return routine(user);
        if (path.equals("/teacher/attendance")) return classAttendance(user, q.get("date"));
        if (path.equals("/notices")) return notices();
        if (path.equals("/school/location")) return saveSchoolLocation(user, q);
        if (path.equals("/staff/checkin")) return q.containsKey("lat") ? checkin(user, q) : checkinStatus(user);
        throw new Failure(404, "No such request: " + path);
    }

    static JsonElement login(String username, String password) {
        JsonObject user = find("users", "username", username);
        if (user == null || !str(user, "password").equals(password)) throw new Failure(401, "Wrong user name or password");
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        JsonObject school = find("organizations", "id", str(user, "school"));
        JsonObject o = new JsonObject();
        o.addProperty("usertype", str(user, "type"));
        o.addProperty("isclassteacher", str(user, "classteacher"));
        o.addProperty("fullname", str(user, "fullname"));
        o.addProperty("token", token);
        o.addProperty("schoolname", str(school, "name"));
        o.addProperty("schooladdress", str(school, "address"));
        return o;
    }

    /** The organisations whose name holds the search text: all matches at once, or the whole listing a page at a time; page "" is the first. */
    static JsonElement organizations(String search, String page) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : all("organizations")) {
            if (str(e.getAsJsonObject(), "name").toLowerCase().contains(search.toLowerCase())) found.add(e);
        }
        int number = page.isEmpty() ? 1 : Integer.parseInt(page);
        int from = Math.min((number - 1) * PAGE_SIZE, found.size());
        int to = search.isEmpty() ? Math.min(from + PAGE_SIZE, found.size()) : found.size();
        JsonObject o = list(found.subList(from, to));
        o.addProperty("next_page", to < found.size() ? String.valueOf(number + 1) : "");
        return o;
    }

    /** The days the student was marked present and absent. */
    static JsonElement attendance(JsonObject student) {
        int present = 0, absent = 0;
        for (JsonElement day : where("attendance", "student", str(student, "id"))) {
            if (day.getAsJsonObject().get("present").getAsBoolean()) present++;
            else absent++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("present", present);
        o.addProperty("absent", absent);
        return o;
    }

    /** The homework given to the student's class on that date. */
    static JsonElement childHomework(JsonObject student, String date) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement hw : where("homework", "date", date)) {
            if (str(hw.getAsJsonObject(), "classid").equals(str(student, "classid"))) found.add(hw);
        }
        return list(found);
    }

    static float total(JsonObject bill) {
        float total = 0;
        for (JsonElement item : bill.getAsJsonArray("items")) total += item.getAsJsonObject().get("amount").getAsFloat();
        return total;
    }

    /** The student's bills, each with the sum of its items. */
    static JsonElement bills(String student) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : where("bills", "student", student)) {
            JsonObject bill = e.getAsJsonObject(), row = new JsonObject();
            row.addProperty("billnumber", str(bill, "billnumber"));
            row.addProperty("month", str(bill, "month"));
            row.addProperty("amount", total(bill));
            found.add(row);
        }
        return list(found);
    }

    static JsonElement billDetail(String student, String billnumber) {
        for (JsonElement e : where("bills", "student", student)) {
            JsonObject bill = e.getAsJsonObject();
            if (!str(bill, "billnumber").equals(billnumber)) continue;
            JsonObject o = new JsonObject();
            o.add("data", bill.get("items"));
            o.addProperty("month", str(bill, "month"));
            o.addProperty("total", total(bill));
            return o;
        }
        throw new Failure(404, "No such bill");
    }

    /** The teacher who is class teacher of the student's class. */
    static JsonElement classTeacher(JsonObject student) {
        for (JsonElement e : all("users")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "classteacher").equals("y") && str(u, "class").equals(str(student, "classid"))) {
                String[] name = str(u, "fullname").split(" ", 2);
                JsonObject o = new JsonObject();
                o.addProperty("firstname", name[0]);
                o.addProperty("lastname", name.length > 1 ? name[1] : "");
                return o;
            }
        }
        throw new Failure(404, "No class teacher found for your child");
    }

    /** The class's name and section (none for a class without sections) on a record that names its classid. */
    static JsonObject withClass(JsonObject record) {
        JsonObject o = record.deepCopy(), c = find("classes", "id", str(record, "classid"));
        o.add("classname", c.get("classname"));
        o.add("sectionname", c.get("sectionname"));
        return o;
    }

    /** The homework this teacher gave on that date. */
    static JsonElement teacherHomework(JsonObject teacher, String date) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement hw : where("homework", "date", date)) {
            if (str(hw.getAsJsonObject(), "teacher").equals(str(teacher, "username"))) found.add(withClass(hw.getAsJsonObject()));
        }
        return list(found);
    }

    static JsonObject givenOn(JsonObject teacher, String classid, String subject, String date) {
        for (JsonElement e : where("homework", "date", date)) {
            JsonObject hw = e.getAsJsonObject();
            if (str(hw, "teacher").equals(str(teacher, "username")) && str(hw, "classid").equals(classid) && str(hw, "subject").equals(subject)) return hw;
        }
        return null;
    }

    /** The classes and subjects the teacher teaches, each with the homework already given on that date. */
    static JsonElement teacherClasses(JsonObject teacher, String date) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : teacher.getAsJsonArray("subjects")) {
            JsonObject o = withClass(e.getAsJsonObject());
            o.add("subjectname", o.remove("subject"));
            JsonObject hw = givenOn(teacher, str(o, "classid"), str(o, "subjectname"), date);
            if (hw != null) {
                JsonObject saved = new JsonObject();
                saved.add("id", hw.get("id"));
                saved.add("homeworksubmissiondate", hw.get("deadline"));
                saved.add("homeworkdetail", hw.get("detail"));
                o.add("saved", saved);
            }
            found.add(o);
        }
        return list(found);
    }

    /** Gives new homework, or changes the one named by id; the deadline and the detail are needed. */
    static JsonElement saveHomework(JsonObject teacher, Map<String, String> q) {
        if (q.get("deadline").isEmpty()) throw new Failure(400, "Please select the deadline");
        if (q.get("detail").isEmpty()) throw new Failure(400, "Please write the homework detail");
        JsonObject hw = q.get("id").isEmpty() ? null : find("homework", "id", q.get("id"));
        if (hw == null) {
            int last = 0;
            for (JsonElement e : all("homework")) last = Math.max(last, Integer.parseInt(str(e.getAsJsonObject(), "id")));
            hw = new JsonObject();
            hw.addProperty("id", String.valueOf(last + 1));
            hw.addProperty("classid", q.get("classid"));
            hw.addProperty("subject", q.get("subject"));
            hw.addProperty("date", q.get("date"));
            hw.addProperty("teacher", str(teacher, "username"));
            hw.add("files", new JsonArray());
            data.getAsJsonArray("homework").add(hw);
        }
        hw.addProperty("deadline", q.get("deadline"));
        hw.addProperty("detail", q.get("detail"));
        return message(q.get("id").isEmpty() ? "Homework created" : "Homework updated");
    }

    /** The teacher's classes on this weekday. */
    static JsonElement routine(JsonObject teacher) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : where("routine", "day", LocalDate.now().getDayOfWeek().name())) {
            if (str(e.getAsJsonObject(), "teacher").equals(str(teacher, "username"))) found.add(withClass(e.getAsJsonObject()));
        }
        return list(found);
    }

    /** The attendance of the class teacher's class on the date: taken once any student is marked. */
    static JsonElement classAttendance(JsonObject teacher, String date) {
        if (!teacher.has("class")) throw new Failure(404, "You are not a class teacher");
        List<JsonElement> students = where("students", "classid", str(teacher, "class"));
        int marked = 0, present = 0;
        for (JsonElement student : students) {
            for (JsonElement day : where("attendance", "student", str(student.getAsJsonObject(), "id"))) {
                if (!str(day.getAsJsonObject(), "date").equals(date)) continue;
                marked++;
                if (day.getAsJsonObject().get("present").getAsBoolean()) present++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("taken", marked > 0);
        o.addProperty("present", present);
        o.addProperty("total", students.size());
        o.addProperty("percent", students.isEmpty() ? 0 : present * 100 / students.size());
        return o;
    }

    /** The school's notices, the newest first. */
    static JsonElement notices() {
        List<JsonElement> found = all("notices");
        found.sort(Comparator.comparing((JsonElement n) -> str(n.getAsJsonObject(), "posteddate")).reversed());
        return list(found);
    }

    static JsonElement saveSchoolLocation(JsonObject user, Map<String, String> q) {
        if (!str(user, "type").equals("s")) throw new Failure(403, "Only the school's staff can set its location");
        JsonObject school = find("organizations", "id", str(user, "school"));
        school.addProperty("lat", Double.parseDouble(q.get("lat")));
        school.addProperty("lng", Double.parseDouble(q.get("lng")));
        return message("The school's location is saved");
    }

    static JsonObject today(JsonObject user) {
        for (JsonElement e : where("checkins", "user", str(user, "username"))) {
            if (str(e.getAsJsonObject(), "date").equals(LocalDate.now().toString())) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonElement checkinStatus(JsonObject user) {
        JsonObject record = today(user), o = new JsonObject();
        o.addProperty("status", record == null ? "none" : record.has("checkout") ? "out" : "in");
        if (record != null) {
            o.add("checkin", record.get("checkin"));
            o.add("checkout", record.get("checkout"));
        }
        return o;
    }

    /** Metres between two points on the earth. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Checks in, then out, at most once a day, and only within the school's grounds. */
    static JsonElement checkin(JsonObject user, Map<String, String> q) {
        JsonObject school = find("organizations", "id", str(user, "school"));
        double away = distance(school.get("lat").getAsDouble(), school.get("lng").getAsDouble(), Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lng")));
        if (away > MAX_DISTANCE) throw new Failure(400, "You are " + Math.round(away) + " m away from the school. Check in at the school.");
        String now = LocalTime.now().withNano(0).toString().substring(0, 5);
        JsonObject record = today(user);
        if (record == null) {
            record = new JsonObject();
            record.addProperty("user", str(user, "username"));
            record.addProperty("date", LocalDate.now().toString());
            record.addProperty("checkin", now);
            data.getAsJsonArray("checkins").add(record);
            return message("Checked in at " + now);
        }
        if (record.has("checkout")) throw new Failure(400, "You have already checked out today");
        record.addProperty("checkout", now);
        return message("Checked out at " + now);
    }
}
