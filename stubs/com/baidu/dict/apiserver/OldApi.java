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
                // Suggestions by prefix, each field an array as the suggestion list reads it.
                JsonObject o = ok(null);
                JsonArray list = new JsonArray();
                for (JsonElement e : ApiServer.find("words", p.get("mainkey"), true)) {
                    list.add(ziciEntry(e.getAsJsonObject()));
                }
                for (JsonElement e : ApiServer.find("poems", p.get("mainkey"), true)) {
                    JsonObject poem = e.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.add("type", one("poem"));
                    item.add("sid", one(poem.get("sid").getAsString()));
                    item.add("display_name", one(poem.get("name").getAsString()));
                    item.add("literature_author", one(poem.get("author").getAsString()));
                    item.add("body", one(poem.get("body").getAsString()));
                    list.add(item);
                }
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
                // A character, word or idiom by its exact name: its entry ("zici-single"); names
                // containing the query, words only: the list ("zici-multi"); with poems: "mix".
                String wd = String.valueOf(p.get("wd"));
                JsonObject exact = ApiServer.byField("words", "name", wd);
                JsonArray words = ApiServer.find("words", p.get("wd"), false);
                JsonArray poems = ApiServer.find("poems", p.get("wd"), false);
                if (exact != null || (words.size() > 0 && poems.size() == 0)) {
                    JsonArray ret = new JsonArray();
                    if (exact != null) {
                        ret.add(ziciEntry(exact));
                    } else {
                        for (JsonElement e : words) {
                            ret.add(ziciEntry(e.getAsJsonObject()));
                        }
                    }
                    d.addProperty("ret_type", exact != null ? "zici-single" : "zici-multi");
                    d.addProperty("ret_num", ret.size());
                    d.add("ret_array", ret);
                    return ok(d);
                }
                JsonArray ret = words;
                ret.addAll(poems);
                d.addProperty("ret_type", ret.size() > 0 ? "mix" : "");
                d.add("ret_array", ret);
                return ret.size() > 0 ? ok(d) : error(1, "no result");
            }
            case "v3/operation_indexutils": {
                // The old home page: recommended poems and the tool menus (hot words: none).
                JsonArray poems = new JsonArray();
                for (JsonElement e : ApiServer.array("poems")) {
                    JsonObject poem = e.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.add("sid", one(poem.get("sid").getAsString()));
                    item.add("display_name", one(poem.get("name").getAsString()));
                    item.add("literature_author", one(poem.get("author").getAsString()));
                    poems.add(item);
                }
                JsonArray utils = new JsonArray();
                String[][] menus = {{"dictation", "字词听写"}, {"textbook", "有声诗词"}, {"recite", "背诵检查"}};
                for (String[] menu : menus) {
                    JsonObject item = new JsonObject();
                    item.addProperty("type", menu[0]);
                    item.addProperty("display_name", menu[1]);
                    item.add("img", new JsonArray());
                    item.addProperty("url", "");
                    utils.add(item);
                }
                d.add("rec_words", new JsonArray());
                d.add("rec_poems", poems);
                d.add("utils", utils);
                return ok(d);
            }
            case "v120/search_term":
            case "v120/search_idiom": {
                // Terms (or idioms) containing the character: those starting with it first.
                String type = path.endsWith("term") ? "term" : "idiom";
                JsonArray top = new JsonArray();
                JsonArray all = new JsonArray();
                for (JsonElement e : ApiServer.find("words", p.get("mainkey"), false)) {
                    JsonObject w = e.getAsJsonObject();
                    if (type.equals(w.get("type").getAsString())) {
                        JsonObject item = new JsonObject();
                        item.add("name", one(w.get("name").getAsString()));
                        all.add(item);
                        if (w.get("name").getAsString().startsWith(p.get("mainkey"))) {
                            top.add(item);
                        }
                    }
                }
                JsonObject excel = new JsonObject();
                excel.addProperty("ret_num", top.size());
                excel.add("ret_array", top);
                JsonObject normal = new JsonObject();
                normal.addProperty("ret_num", all.size());
                normal.add("ret_array", all);
                d.add("excel_ret", excel);
                d.add("normal_ret", normal);
                return ok(d);
            }
            case "user_feedback":
            case "v120/user_feedback":
                return ok(null);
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

    /** A character, word or idiom as the search and detail pages read it: each field an array. */
    static JsonObject ziciEntry(JsonObject w) {
        JsonObject o = new JsonObject();
        String pinyin = w.get("pinyin").getAsString();
        o.add("name", one(w.get("name").getAsString()));
        o.add("type", one(w.get("type").getAsString()));
        o.add("sid", one(w.get("sid").getAsString()));
        o.add("pinyin", one(pinyin));
        o.add("definition", one(w.get("definition").getAsString()));
        if (w.has("radical")) {
            o.add("word_radicals", one(w.get("radical").getAsString()));
        }
        if (w.has("strokes")) {
            o.add("word_stroke_count", one(w.get("strokes").getAsString()));
        }
        JsonObject mean = new JsonObject();
        mean.add("pinyin", one(pinyin));
        mean.add("tone_py", one(tonePinyin(pinyin)));
        mean.add("definition", one(w.get("definition").getAsString()));
        JsonArray means = new JsonArray();
        means.add(mean);
        o.add("mean_list", means);
        return o;
    }

    static JsonArray one(String value) {
        JsonArray a = new JsonArray();
        a.add(value);
        return a;
    }

    /** Pinyin with tone marks as letters and tone numbers: "tiān kōng" gives "tian1 kong1". */
    static String tonePinyin(String pinyin) {
        String marks = "āáǎàēéěèīíǐìōóǒòūúǔùǖǘǚǜ";
        String bases = "aeiouü";
        StringBuilder out = new StringBuilder();
        for (String syllable : pinyin.split(" ")) {
            StringBuilder plain = new StringBuilder();
            int tone = 0;
            for (char c : syllable.toCharArray()) {
                int i = marks.indexOf(c);
                if (i >= 0) {
                    plain.append(bases.charAt(i / 4));
                    tone = i % 4 + 1;
                } else {
                    plain.append(c);
                }
            }
            if (out.length() > 0) {
                out.append(' ');
            }
            out.append(plain).append(tone > 0 ? String.valueOf(tone) : "");
        }
        return out.toString();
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
