// Part of the API server stand-in (see ApiServer): the app API under /app/ (HttpManager's
// BASE_URL_NEW paths and the Retrofit routes), answered as {"errNo":0,"errStr":"","data":...}
// with the server time, which is also the envelope the Retrofit BaseModel reads.
package com.baidu.dict.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class AppApi {
    private AppApi() {
    }

    static JsonObject answer(String path, Map<String, String> p, ApiServer.UserState user) {
        JsonObject d = new JsonObject();
        int grade = ApiServer.intParam(p, "grade", 0);
        switch (path) {
            case "config/info":
                // Ads, lottery, check-in and paid features stay off.
                for (String key : new String[]{"adSwitch", "checkInSwitch", "lotterySwitch", "memberPageSwitch",
                        "swanSwitch", "freeLessonTaskSwitch", "actScholarshipSwitch", "courseTabNewVersion"}) {
                    d.addProperty(key, 0);
                }
                d.addProperty("courseGrade", -1);
                d.add("abTest", new JsonObject());
                return ok(d);
            case "home/index":
                d.add("words", ApiServer.array("words"));
                d.add("poems", ApiServer.array("poems"));
                d.add("sentences", ApiServer.array("sentences"));
                return ok(d);
            case "api/sentencedetail": {
                JsonObject s = ApiServer.byField("sentences", "id", String.valueOf(p.get("id")));
                return s != null ? ok(s) : error(ApiServer.PARAM_ERR, "参数错误");
            }
            case "textbook/filters": {
                // Grade N is offered as value 2N - 1, the value the dictation list keeps for it.
                JsonArray grades = new JsonArray();
                String[] names = {"一年级", "二年级", "三年级", "四年级", "五年级", "六年级"};
                for (int i = 0; i < names.length; i++) {
                    grades.add(filter(names[i], 2 * i + 1));
                }
                JsonArray books = new JsonArray();
                books.add(filter("上册", 1));
                books.add(filter("下册", 2));
                d.add("grades", grades);
                d.add("books", books);
                d.add("edition", ApiServer.array("editions"));
                return ok(d);
            }
            case "textbook/lessons": {
                // The lessons of a textbook: grade filter value 2N - 1 or 2N is grade N.
                JsonArray list = new JsonArray();
                String edition = p.getOrDefault("edition", "");
                for (JsonElement e : ApiServer.array("lessons")) {
                    JsonObject l = e.getAsJsonObject();
                    if ((grade == 0 || (grade + 1) / 2 == l.get("grade").getAsInt())
                            && l.get("book").getAsString().equals(p.getOrDefault("book", l.get("book").getAsString()))
                            && (edition.isEmpty() || l.get("edition").getAsString().equals(edition))) {
                        JsonObject item = new JsonObject();
                        item.addProperty("name", l.get("name").getAsString());
                        item.addProperty("value", l.get("sid").getAsString());
                        item.add("words", l.get("words"));
                        list.add(item);
                    }
                }
                JsonObject extra = new JsonObject();
                extra.addProperty("entityNum", list.size());
                extra.addProperty("totalPage", 1);
                d.add("list", list);
                d.add("extra", extra);
                return ok(d);
            }
            case "textbook/detail": {
                JsonObject lesson = ApiServer.byField("lessons", "sid", String.valueOf(p.get("sid")));
                if (lesson == null) {
                    return error(ApiServer.PARAM_ERR, "参数错误");
                }
                JsonArray words = new JsonArray();
                for (JsonElement w : lesson.getAsJsonArray("words")) {
                    JsonObject word = ApiServer.byField("words", "name", w.getAsString());
                    if (word != null) {
                        words.add(word);
                    }
                }
                d = dictationWords(words);
                d.addProperty("sid", lesson.get("sid").getAsString());
                d.addProperty("title", lesson.get("name").getAsString());
                return ok(d);
            }
            case "textbook/glossary": {
                // The user's new words: those kept in the notebooks, all on the first page.
                int page = ApiServer.intParam(p, "page", 0);
                JsonArray words = new JsonArray();
                if (page <= 1) {
                    synchronized (user.books) {
                        for (JsonObject book : user.books.values()) {
                            for (JsonElement w : book.getAsJsonArray("list")) {
                                if (!words.contains(w)) {
                                    words.add(w);
                                }
                            }
                        }
                    }
                }
                d = dictationWords(words);
                d.addProperty("intPage", page);
                return ok(d);
            }
            case "dictation/days": {
                Set<String> days = new HashSet<>();
                JsonArray words = new JsonArray();
                synchronized (user.dictations) {
                    for (JsonElement e : user.dictations) {
                        days.add(e.getAsJsonObject().get("day").getAsString());
                        words.add(e);
                    }
                }
                if (path.equals("dictation/days")) {
                    d.addProperty("days", days.size());
                } else {
                    d.add("list", words);
                }
                return ok(d);
            }
            case "dictation/record": {
                JsonObject r = new JsonObject();
                r.addProperty("sid", p.get("sid"));
                r.addProperty("day", LocalDate.now().toString());
                synchronized (user.dictations) {
                    user.dictations.add(r);
                }
                d.addProperty("ret", "ok");
                return ok(d);
            }
            case "goods/index":
            case "goods/list":
            case "goods/search":
            case "goods/searchsug":
            case "search/recommendcourses": {
                JsonArray list = new JsonArray();
                String wd = p.get("wd");
                for (JsonElement e : ApiServer.array("courses")) {
                    JsonObject c = e.getAsJsonObject();
                    if ((grade == 0 || c.get("grade").getAsInt() == grade)
                            && (wd == null || c.get("title").getAsString().contains(wd))) {
                        list.add(c);
                    }
                }
                d.add("list", list);
                d.addProperty("hasMore", 0);
                d.addProperty("pn", ApiServer.intParam(p, "pn", 0) + 1);
                return ok(d);
            }
            case "goods/courselist":
            case "goods/orderlist":
            case "search/recommendvideos":
            case "feed/list":
                // Nothing is bought (billing answers unpaid), and there are no videos.
                d.add("list", new JsonArray());
                d.addProperty("hasMore", 0);
                return ok(d);
            case "user/personalpage":
                d.addProperty("isVip", 0);
                return ok(d);
            case "collect/getbooklist": {
                JsonArray list = new JsonArray();
                synchronized (user.books) {
                    user.books.values().forEach(list::add);
                }
                d.add("list", list);
                return ok(d);
            }
            case "collect/createbook": {
                long id = ApiServer.newId();
                synchronized (user.books) {
                    user.books.put(id, book(id, p.get("name")));
                }
                d.addProperty("bookId", id);
                d.addProperty("ret", "ok");
                return ok(d);
            }
            case "collect/renamebook":
            case "collect/delbook":
            case "collect/getbookcontent":
            case "collect/batchupdate": {
                long id = ApiServer.intParam(p, "bookId", -1);
                synchronized (user.books) {
                    JsonObject book = user.books.get(id);
                    if (book == null) {
                        return error(ApiServer.PARAM_ERR, "参数错误");
                    }
                    if (path.endsWith("renamebook")) {
                        book.addProperty("bookName", p.get("name"));
                    } else if (path.endsWith("delbook")) {
                        user.books.remove(id);
                    } else if (path.endsWith("batchupdate")) {
                        batch(book, p.getOrDefault("idList", ""), p.get("op"));
                    } else {
                        JsonObject content = book.deepCopy();
                        // A type ("word", "term", "idiom", "poem", "sentence") keeps only its items.
                        String type = p.getOrDefault("type", "");
                        if (!type.isEmpty()) {
                            JsonArray items = new JsonArray();
                            for (JsonElement e : content.getAsJsonArray("list")) {
                                JsonElement t = e.getAsJsonObject().get("type");
                                if (t != null && type.equals(t.getAsString())) {
                                    items.add(e);
                                }
                            }
                            content.add("list", items);
                        }
                        content.addProperty("page", ApiServer.intParam(p, "page", 0));
                        content.addProperty("hasMore", 0);
                        return ok(content);
                    }
                }
                d.addProperty("ret", "ok");
                return ok(d);
            }
            case "submit/like":
            case "submit/collect": {
                Map<String, Boolean> state = path.endsWith("like") ? user.likes : user.collects;
                String key = p.getOrDefault("type", p.get("entity")) + ":" + p.get("id");
                boolean on = !"0".equals(p.getOrDefault("op", p.get("status")));
                state.put(key, on);
                d.addProperty("ret", "ok");
                d.addProperty("isLike", on ? 1 : 0);
                return ok(d);
            }
            case "submit/userbehavior":
            case "submit/videobook":
            case "submit/userinfo":
                d.addProperty("ret", "ok");
                return ok(d);
            default:
                return error(ApiServer.API_NOT_FOUND, "接口未找到");
        }
    }

    private static JsonObject filter(String displayName, int value) {
        JsonObject f = new JsonObject();
        f.addProperty("displayName", displayName);
        f.addProperty("value", value);
        return f;
    }

    /** Words of the data file as dictation items, split into word, term and idiom lists. */
    private static JsonObject dictationWords(JsonArray words) {
        JsonObject d = new JsonObject();
        for (String type : new String[]{"word", "term", "idiom"}) {
            d.add(type, new JsonArray());
        }
        for (JsonElement e : words) {
            JsonObject w = e.getAsJsonObject();
            String type = w.has("type") ? w.get("type").getAsString() : "word";
            if (!d.has(type)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("name", w.get("name").getAsString());
            item.addProperty("sid", w.get("sid").getAsString());
            JsonArray pinyin = new JsonArray();
            if (w.has("pinyin")) {
                pinyin.add(w.get("pinyin").getAsString());
            }
            item.add("pinyin", pinyin);
            item.add("tone_py", new JsonArray());
            JsonArray definition = new JsonArray();
            if (w.has("definition")) {
                definition.add(w.get("definition").getAsString());
            }
            item.add(type.equals("word") ? "related_term" : "definition", type.equals("word") ? new JsonArray() : definition);
            d.getAsJsonArray(type).add(item);
        }
        return d;
    }

    static JsonObject book(long id, String name) {
        JsonObject b = new JsonObject();
        b.addProperty("bookId", id);
        b.addProperty("bookName", name);
        b.addProperty("bookType", 1);
        b.addProperty("createTime", System.currentTimeMillis() / 1000);
        b.addProperty("amount", 0);
        b.add("list", new JsonArray());
        return b;
    }

    /** Adds (op "add") or removes the words of idList (sids, comma separated) in a notebook. */
    private static void batch(JsonObject book, String idList, String op) {
        JsonArray list = book.getAsJsonArray("list");
        for (String sid : idList.split(",")) {
            JsonObject word = ApiServer.byField("words", "sid", sid.trim());
            list.remove(word);
            if (word != null && !"del".equals(op)) {
                list.add(word);
            }
        }
        book.addProperty("amount", list.size());
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("errNo", 0);
        o.addProperty("errStr", "");
        o.addProperty("time", System.currentTimeMillis() / 1000);
        o.add("data", data);
        return o;
    }

    static JsonObject error(int errNo, String errStr) {
        JsonObject o = new JsonObject();
        o.addProperty("errNo", errNo);
        o.addProperty("errStr", errStr);
        o.addProperty("time", System.currentTimeMillis() / 1000);
        return o;
    }
}
