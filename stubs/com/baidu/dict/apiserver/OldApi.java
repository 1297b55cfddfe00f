// Part of the API server stand-in (see ApiServer): the old API under /dictapp/, answered as
// {"errno":0,"data":...}; the search-suggestion and hot-search answers carry their list beside
// errno, where the app's listeners read it.
package com.baidu.dict.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class OldApi {
    private OldApi() {
    }

    static JsonObject answer(String path, Map<String, String> p, ApiServer.UserState user) {
        JsonObject d = new JsonObject();
        switch (path) {
            case "sug_all2": {
                JsonObject o = ok(null);
                JsonArray list = ApiServer.find("words", p.get("mainkey"), true);
                list.addAll(ApiServer.find("poems", p.get("mainkey"), true));
                o.add("list", list);
                return o;
            }
            case "v101/operation_searchsug": {
                JsonObject o = ok(null);
                JsonArray today = new JsonArray();
                for (JsonElement e : ApiServer.array("words")) {
                    if (today.size() < 5) {
                        today.add(e.getAsJsonObject().get("name"));
                    }
                }
                o.add("today_total", today);
                return o;
            }
            case "v3/s": {
                JsonArray ret = ApiServer.find("words", p.get("wd"), false);
                ret.addAll(ApiServer.find("poems", p.get("wd"), false));
                JsonObject exact = ApiServer.byField("words", "name", String.valueOf(p.get("wd")));
                d.addProperty("ret_type", exact != null ? exact.get("type").getAsString() : ret.size() > 0 ? "mix" : "");
                d.add("ret_array", ret);
                return ret.size() > 0 ? ok(d) : error(1, "no result");
            }
            case "V2/poemlist": {
                JsonArray list = new JsonArray();
                int grade = ApiServer.intParam(p, "grade", 0);
                for (JsonElement e : ApiServer.array("poems")) {
                    if (grade == 0 || e.getAsJsonObject().get("grade").getAsInt() == grade) {
                        list.add(e);
                    }
                }
                d.add("list", list);
                return ok(d);
            }
            case "V2/poem_detail": {
                JsonObject poem = ApiServer.byField("poems", "sid", String.valueOf(p.get("pid")));
                return poem != null ? ok(poem) : error(ApiServer.PARAM_ERR, "no poem");
            }
            case "v2/operation_getsentenceinfo": {
                JsonObject s = ApiServer.byField("sentences", "id", String.valueOf(p.get("id")));
                return s != null ? ok(s) : error(ApiServer.PARAM_ERR, "no sentence");
            }
            case "v3/user_addvocab": {
                long id = ApiServer.newId();
                synchronized (user.books) {
                    user.books.put(id, AppApi.book(id, p.get("name")));
                }
                d.addProperty("vid", String.valueOf(id));
                return ok(d);
            }
            case "v3/user_getvocabinfo":
            case "v2/user_getvocab": {
                JsonArray list = new JsonArray();
                synchronized (user.books) {
                    user.books.values().forEach(list::add);
                }
                d.add("list", list);
                return ok(d);
            }
            case "v3/user_renamevocab":
            case "v3/user_deletevocab": {
                long id = ApiServer.intParam(p, "vid", -1);
                synchronized (user.books) {
                    if (!user.books.containsKey(id)) {
                        return error(ApiServer.PARAM_ERR, "no notebook");
                    }
                    if (path.endsWith("renamevocab")) {
                        user.books.get(id).addProperty("bookName", p.get("name"));
                    } else {
                        user.books.remove(id);
                    }
                }
                return ok(d);
            }
            case "user_vocab": {
                String key = p.get("vocabtype") + ":" + p.get("mainkey");
                boolean on = !"0".equals(p.get("type"));
                user.collects.put(key, on);
                d.addProperty("collectId", on ? key.hashCode() & 0x7fffffff : 0);
                return ok(d);
            }
            default:
                return error(ApiServer.API_NOT_FOUND, "接口未找到");
        }
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("errno", 0);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    static JsonObject error(int errno, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errno", errno);
        o.addProperty("errmsg", msg);
        return o;
    }
}
