// Part of the API server stand-in (see ApiServer): the old API under /dictapp/, answered as
// {"errno":0,"data":...}; the search-suggestion and hot-search answers carry their list beside
// errno, where the app's listeners read it.
package com.baidu.dict.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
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
                // "用X造句" (the term page's 例句 tab): the example sentences and poem lines that
                // hold X, SENTENCE_PAGE a page from pn 1 ("zaoju").
                String wd = String.valueOf(p.get("wd"));
                if (wd.length() > 3 && wd.startsWith("用") && wd.endsWith("造句")) {
                    String term = wd.substring(1, wd.length() - 2);
                    JsonArray list = new JsonArray();
                    java.util.List<String> lines = exampleLines();
                    for (int i = 0; i < lines.size(); i++) {
                        if (lines.get(i).contains(term)) {
                            JsonObject s = new JsonObject();
                            s.add("name", one(lines.get(i)));
                            s.add("sid", one("e" + (i + 1)));
                            s.add("type", one("juzi"));
                            list.add(s);
                        }
                    }
                    d = paged(list, ApiServer.intParam(p, "pn", 1) - 1, SENTENCE_PAGE);
                    d.addProperty("ret_type", "zaoju");
                    d.addProperty("keyword", term);
                    return list.size() > 0 ? ok(d) : error(1, "no result");
                }
                // A character, word or idiom by its exact name: its entry with the user's
                // favourite state ("zici-single"); names containing the query, words only: the
                // list ("zici-multi"); with poems (unless ptype "zici" asks for words only): "mix".
                JsonObject exact = ApiServer.byField("words", "name", wd);
                JsonArray words = ApiServer.find("words", p.get("wd"), false);
                JsonArray poems = "zici".equals(p.get("ptype")) ? new JsonArray() : ApiServer.find("poems", p.get("wd"), false);
                if (exact != null || (words.size() > 0 && poems.size() == 0)) {
                    JsonArray ret = new JsonArray();
                    if (exact != null) {
                        // a looked-up word (the history notebook's)
                        synchronized (user.books) {
                            user.lookups.remove(wd);
                            user.lookups.put(wd, exact);
                        }
                        ret.add(detailEntry(exact, user));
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
                JsonArray ret = new JsonArray();
                for (JsonElement e : words) {
                    ret.add(ziciEntry(e.getAsJsonObject()));
                }
                for (JsonElement e : poems) {
                    JsonObject poem = poemEntry(e.getAsJsonObject(), false);
                    poem.add("type", one("poem"));
                    ret.add(poem);
                }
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
                // Terms (or idioms) containing the character, all in the page's main list: the
                // top list (shown above it, apart) stays empty, as the data file marks no word
                // as featured.
                String type = path.endsWith("term") ? "term" : "idiom";
                JsonArray top = new JsonArray();
                JsonArray all = new JsonArray();
                for (JsonElement e : ApiServer.find("words", p.get("mainkey"), false)) {
                    JsonObject w = e.getAsJsonObject();
                    if (type.equals(w.get("type").getAsString())) {
                        JsonObject item = new JsonObject();
                        item.add("name", one(w.get("name").getAsString()));
                        all.add(item);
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
                // The poems of the one filter sent (grade value, author, dynasty or keyword),
                // a page of POEM_PAGE from pageId 0.
                JsonArray list = new JsonArray();
                for (JsonElement e : ApiServer.array("poems")) {
                    JsonObject poem = e.getAsJsonObject();
                    if (poemMatches(poem, p)) {
                        list.add(poemEntry(poem, false));
                    }
                }
                JsonArray page = page(list, ApiServer.intParam(p, "pageId", 0), POEM_PAGE);
                d.addProperty("ret_num", page.size());
                d.add("ret_array", page);
                return ok(d);
            }
            case "V2/poem_detail": {
                JsonObject poem = ApiServer.byField("poems", "sid", String.valueOf(p.get("pid")));
                if (poem == null) {
                    return error(ApiServer.PARAM_ERR, "no poem");
                }
                JsonArray ret = new JsonArray();
                JsonObject entry = poemEntry(poem, true);
                // 1 when the user has collected the poem (user_vocab, type shici)
                entry.addProperty("vocab_tag", AppApi.collected(user, AppApi.collectId(poem)) ? 1 : 0);
                ret.add(entry);
                d.add("ret_array", ret);
                return ok(d);
            }
            case "V2/getfilters": {
                // The grades and dynasties the poems have; authors come from the app's own db.
                JsonArray grades = new JsonArray();
                JsonArray dynasties = new JsonArray();
                java.util.TreeSet<Integer> gradeSet = new java.util.TreeSet<>();
                for (JsonElement e : ApiServer.array("poems")) {
                    JsonObject poem = e.getAsJsonObject();
                    gradeSet.add(poem.get("grade").getAsInt());
                    if (!dynasties.contains(poem.get("dynasty"))) {
                        dynasties.add(poem.get("dynasty"));
                    }
                }
                for (int g : gradeSet) {
                    JsonObject item = new JsonObject();
                    item.addProperty("display_name", GRADES[g - 1]);
                    item.addProperty("value", String.valueOf(g));
                    item.addProperty("id", g);
                    grades.add(item);
                }
                d.addProperty("updatetime", String.valueOf(DATA_TIME));
                d.add("grade", grades);
                d.add("dynasty", dynasties);
                return ok(d);
            }
            case "v2/operation_poemfilters":
            case "v2/operation_textbookfilters": {
                // Each textbook edition with its terms: value 2N - 1 is grade N's first term, 2N
                // its second.
                JsonArray cates = new JsonArray();
                for (JsonElement e : ApiServer.array("editions")) {
                    JsonObject edition = e.getAsJsonObject();
                    JsonArray items = new JsonArray();
                    for (int v = 1; v <= 2 * GRADES.length; v++) {
                        JsonObject item = new JsonObject();
                        item.addProperty("value", v);
                        item.addProperty("display_name", GRADES[(v - 1) / 2] + (v % 2 == 1 ? "上册" : "下册"));
                        item.addProperty("image", ApiServer.host() + "files/poem_cover.png");
                        items.add(item);
                    }
                    JsonObject cate = new JsonObject();
                    cate.addProperty("cate", edition.get("value").getAsString());
                    cate.addProperty("display_name", edition.get("displayName").getAsString());
                    cate.add("items", items);
                    cates.add(cate);
                }
                d.add("ret_array", cates);
                return ok(d);
            }
            case "v2/operation_textbookpoems": {
                // The poems of an edition (cate) and term value (grade; 0: all), pn from 1.
                int term = ApiServer.intParam(p, "grade", 0);
                String cate = p.getOrDefault("cate", "");
                JsonArray list = new JsonArray();
                for (JsonElement e : ApiServer.array("poems")) {
                    JsonObject poem = e.getAsJsonObject();
                    if ((term <= 0 || (term + 1) / 2 == poem.get("grade").getAsInt())
                            && (cate.isEmpty() || poem.getAsJsonArray("editions").contains(new com.google.gson.JsonPrimitive(ApiServer.intParam(p, "cate", -1))))) {
                        JsonObject item = poemEntry(poem, false);
                        item.add("type", one("poem"));
                        // The recitation (the server's tone) and its lyrics, made from the poem's text.
                        item.add("recite_url", one(reciteUrl(poem)));
                        item.add("lrc", one(ApiServer.host() + "lrc/" + poem.get("sid").getAsString() + ".lrc"));
                        item.addProperty("time", "");
                        item.addProperty("size", "");
                        list.add(item);
                    }
                }
                return ok(paged(list, ApiServer.intParam(p, "pn", 1) - 1, POEM_PAGE));
            }
            case "v2/operation_wordhistory":
                return ok(paged(wordHistory(), ApiServer.intParam(p, "pn", 1) - 1, HISTORY_PAGE));
            case "v2/operation_textbooklessons": {
                // The lessons of an edition's term, each with its words of etype; pn from 1.
                JsonArray list = new JsonArray();
                for (JsonObject lesson : lessons(p)) {
                    JsonArray names = new JsonArray();
                    for (JsonObject w : lessonWords(lesson, p.get("etype"))) {
                        names.add(w.get("name").getAsString());
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("name", lesson.get("name").getAsString());
                    item.addProperty("value", lesson.get("sid").getAsString());
                    item.add("words", names);
                    list.add(item);
                }
                return ok(paged(list, ApiServer.intParam(p, "pn", 1) - 1, LESSON_PAGE));
            }
            case "v2/operation_textbookwords": {
                // The words of etype of one lesson, as dictation entries.
                JsonObject lesson = ApiServer.byField("lessons", "sid", String.valueOf(p.get("lesson")));
                JsonArray list = new JsonArray();
                if (lesson != null) {
                    for (JsonObject w : lessonWords(lesson, p.get("etype"))) {
                        JsonObject entry = ziciEntry(w);
                        JsonObject mean = entry.getAsJsonArray("mean_list").get(0).getAsJsonObject();
                        mean.add("sug_py", mean.get("tone_py"));
                        JsonArray related = new JsonArray();
                        for (JsonElement t : ApiServer.find("words", w.get("name").getAsString(), false)) {
                            if (!"word".equals(t.getAsJsonObject().get("type").getAsString())) {
                                related.add(t.getAsJsonObject().get("name"));
                            }
                        }
                        mean.add("related_term", related);
                        list.add(entry);
                    }
                }
                JsonObject words = paged(list, 0, Math.max(list.size(), 1));
                words.getAsJsonObject("extra").addProperty("return-num", list.size());
                return ok(words);
            }
            case "v2/ocr_read": {
                // The lines read from the photo (the image part), each a list of its characters:
                // those of the data file with their entry (pinyin), the others by name alone.
                JsonArray lines = new JsonArray();
                for (String text : ocr(p.get("image"))) {
                    JsonArray line = new JsonArray();
                    for (int i = 0; i < text.length(); i = text.offsetByCodePoints(i, 1)) {
                        String c = new String(Character.toChars(text.codePointAt(i)));
                        JsonObject w = ApiServer.byField("words", "name", c);
                        JsonObject item = w != null ? ziciEntry(w) : new JsonObject();
                        item.add("name", one(c));
                        line.add(item);
                    }
                    lines.add(line);
                }
                return ok(lines);
            }
            case "v120/wordseg_scanques": {
                // The words read from the smeared part of the photo: the text read, cut into the
                // data file's words (longest first) and single characters ("scan" row), then a
                // row for each word of the data file among them.
                String text = String.join("", ocr(p.get("image")));
                JsonArray segments = new JsonArray();
                JsonArray total = new JsonArray();
                JsonObject scan = new JsonObject();
                total.add(scan);
                for (int i = 0; i < text.length(); ) {
                    int end = i + 1;
                    for (JsonElement e : ApiServer.array("words")) {
                        String name = e.getAsJsonObject().get("name").getAsString();
                        if (text.startsWith(name, i) && i + name.length() > end) {
                            end = i + name.length();
                        }
                    }
                    String word = text.substring(i, end);
                    JsonObject segment = new JsonObject();
                    segment.add("name", one(word));
                    segments.add(segment);
                    JsonObject w = ApiServer.byField("words", "name", word);
                    if (w != null) {
                        JsonObject row = new JsonObject();
                        row.addProperty("is_baike", 0);
                        row.addProperty("ret_num", 1);
                        JsonArray entry = new JsonArray();
                        entry.add(ziciEntry(w));
                        row.add("ret_array", entry);
                        total.add(row);
                    }
                    i = end;
                }
                scan.addProperty("type", "scan");
                scan.addProperty("show_query", text);
                scan.addProperty("ret_num", segments.size());
                scan.add("ret_array", segments);
                d.add("total_ret", total);
                return ok(d);
            }
            case "v120/report":
                return ok(null);
            case "v2/operation_getsentenceinfo": {
                JsonObject s = ApiServer.byField("sentences", "id", String.valueOf(p.get("id")));
                return s != null ? ok(s) : error(ApiServer.PARAM_ERR, "no sentence");
            }
            case "v3/user_addvocab": {
                // The new notebook as a one-element list: [{"id", "name"}].
                long id = ApiServer.newId();
                synchronized (user.books) {
                    user.books.put(id, AppApi.book(id, p.get("name")));
                }
                JsonObject created = new JsonObject();
                created.addProperty("id", String.valueOf(id));
                created.addProperty("name", p.get("name"));
                JsonArray list = new JsonArray();
                list.add(created);
                return ok(list);
            }
            case "v3/user_getvocabinfo": {
                // [default notebooks, the user's own notebooks {"id", "name", "amount", "type": 0}]
                JsonArray own = new JsonArray();
                synchronized (user.books) {
                    for (JsonObject book : user.books.values()) {
                        if (book.get("bookType").getAsInt() == 2) {
                            continue; // the default notebook (user_vocabdeltaupdates)
                        }
                        JsonObject info = new JsonObject();
                        info.addProperty("id", book.get("bookId").getAsString());
                        info.addProperty("name", book.get("bookName").getAsString());
                        info.addProperty("amount", book.getAsJsonArray("list").size());
                        info.addProperty("type", 0);
                        own.add(info);
                    }
                }
                // the history notebook (type 3) of the looked-up words
                JsonObject history = new JsonObject();
                history.addProperty("id", "history");
                history.addProperty("name", "历史生词本");
                history.addProperty("amount", user.lookups.size());
                history.addProperty("type", 3);
                JsonArray defaults = new JsonArray();
                defaults.add(history);
                JsonArray list = new JsonArray();
                list.add(defaults);
                list.add(own);
                return ok(list);
            }
            case "v2/user_getvocab": {
                JsonArray list = new JsonArray();
                synchronized (user.books) {
                    user.books.values().forEach(list::add);
                }
                d.add("list", list);
                return ok(d);
            }
            case "v3/user_renamevocab":
            case "v3/user_deletevocab":
            case "v3/user_vocabwords":
            case "v3/user_vocabdetail":
            case "v3/user_operatevocab": {
                long id = ApiServer.intParam(p, "vid", -1);
                synchronized (user.books) {
                    JsonObject book = user.books.get(id);
                    if ("history".equals(p.get("vid"))) {
                        // the looked-up words
                        book = new JsonObject();
                        book.add("list", new JsonArray());
                        user.lookups.values().forEach(book.getAsJsonArray("list")::add);
                    }
                    if (book == null) {
                        return error(ApiServer.PARAM_ERR, "no notebook");
                    }
                    if (path.endsWith("renamevocab")) {
                        book.addProperty("bookName", p.get("name"));
                    } else if (path.endsWith("deletevocab")) {
                        user.books.remove(id);
                    } else if (path.endsWith("vocabwords")) {
                        return ok(vocabWords(book, "pinyin".equals(p.get("order"))));
                    } else if (path.endsWith("vocabdetail")) {
                        // The notebook's words of the types in etype (["word"], ["term", "idiom"]).
                        String types = p.getOrDefault("etype", "[]");
                        JsonArray list = new JsonArray();
                        for (JsonElement e : book.getAsJsonArray("list")) {
                            JsonObject w = e.getAsJsonObject();
                            if (types.contains("\"" + w.get("type").getAsString() + "\"")) {
                                list.add(ziciEntry(w));
                            }
                        }
                        d.add("ret_array", list);
                        return ok(d);
                    } else {
                        // op "1" adds the words ([{"type", "name", "sid"}]) of the data file, "0" removes them.
                        JsonArray list = book.getAsJsonArray("list");
                        for (JsonElement e : com.google.gson.JsonParser.parseString(p.getOrDefault("words", "[]")).getAsJsonArray()) {
                            JsonObject word = ApiServer.byField("words", "sid", e.getAsJsonObject().get("sid").getAsString());
                            if (word == null) {
                                continue;
                            }
                            AppApi.remove(book, AppApi.collectId(word));
                            if ("1".equals(p.get("op"))) {
                                list.add(AppApi.entry(word));
                            }
                        }
                        book.addProperty("amount", list.size());
                    }
                }
                return ok(d);
            }
            case "v3/user_vocabdeltaupdates": {
                // The default notebook: the words the user collected (user_vocab) of the asked types.
                String types = p.getOrDefault("etype", "[]");
                JsonArray list = new JsonArray();
                synchronized (user.books) {
                    for (JsonElement e : AppApi.defaultBook(user).getAsJsonArray("list")) {
                        JsonObject w = e.getAsJsonObject();
                        if (w.has("pinyin") && types.contains("\"" + w.get("type").getAsString() + "\"")) {
                            JsonObject entry = ziciEntry(w);
                            entry.addProperty("createtime", LocalDate.now() + " 00:00:00");
                            list.add(entry);
                        }
                    }
                }
                return ok(list);
            }
            case "user_vocab": {
                // vocabtype "1" collects the word or poem named mainkey (type: word, term, idiom,
                // shici) into the default notebook, unless a notebook has it; else it leaves all.
                JsonObject item = ApiServer.byField("shici".equals(p.get("type")) ? "poems" : "words", "name", p.get("mainkey"));
                if (item == null) {
                    return error(ApiServer.PARAM_ERR, "no such word");
                }
                int collectId = AppApi.collectId(item);
                boolean on = "1".equals(p.get("vocabtype"));
                synchronized (user.books) {
                    if (!on) {
                        user.books.values().forEach(book -> AppApi.remove(book, collectId));
                    } else if (!AppApi.collected(user, collectId)) {
                        JsonObject book = AppApi.defaultBook(user);
                        book.getAsJsonArray("list").add(AppApi.entry(item));
                        book.addProperty("amount", book.getAsJsonArray("list").size());
                    }
                }
                d.addProperty("collectId", on ? collectId : 0);
                return ok(d);
            }
            case "v3/feed_getlist": {
                // The old feed: the data file's videos, id counting down to 1 (the last). sort 0
                // gives the newest page, sort 1 the page older than lastid.
                int lastId = "1".equals(p.get("sort")) ? ApiServer.intParam(p, "lastid", 0) : Integer.MAX_VALUE;
                JsonArray list = new JsonArray();
                for (JsonElement e : oldFeed()) {
                    if (e.getAsJsonObject().get("id").getAsInt() < lastId && list.size() < FEED_PAGE) {
                        list.add(e);
                    }
                }
                d.add("ret_array", list);
                return ok(d);
            }
            case "v3/feed_detail": {
                // One feed video (sid) with the videos recommended beside it.
                for (JsonElement e : oldFeed()) {
                    JsonObject f = e.getAsJsonObject();
                    if (f.get("sid").getAsString().equals(p.get("sid"))) {
                        JsonArray recommend = new JsonArray();
                        for (JsonElement r : ApiServer.byField("videos", "sid", p.get("sid")).getAsJsonArray("recommend")) {
                            for (JsonElement o : oldFeed()) {
                                if (o.getAsJsonObject().get("sid").getAsString().equals(r.getAsString())) {
                                    recommend.add(o);
                                }
                            }
                        }
                        f.add("recommend_list", recommend);
                        return ok(f);
                    }
                }
                return error(ApiServer.PARAM_ERR, "no feed");
            }
            case "v3/user_getreciteinfo": {
                // The poem pid for recital: title, dynasty, author and its lines, each line the
                // clauses of one sentence as {"name", "punc"}.
                JsonObject poem = ApiServer.byField("poems", "sid", p.get("pid"));
                if (poem == null) {
                    return error(ApiServer.PARAM_ERR, "no poem");
                }
                JsonObject o = new JsonObject();
                o.add("sid", one(poem.get("sid").getAsString()));
                o.add("display_name", one(poem.get("name").getAsString()));
                o.add("dynasty", one(poem.get("dynasty").getAsString()));
                o.add("literature_author", one(poem.get("author").getAsString()));
                JsonArray lines = new JsonArray();
                JsonArray line = new JsonArray();
                StringBuilder clause = new StringBuilder();
                for (char c : poem.get("body").getAsString().toCharArray()) {
                    if ("，。！？；、：".indexOf(c) < 0) {
                        clause.append(c);
                        continue;
                    }
                    JsonObject part = new JsonObject();
                    part.addProperty("name", clause.toString());
                    part.addProperty("punc", String.valueOf(c));
                    line.add(part);
                    clause.setLength(0);
                    if ("。！？；".indexOf(c) >= 0) {
                        lines.add(line);
                        line = new JsonArray();
                    }
                }
                if (line.size() > 0) {
                    lines.add(line);
                }
                o.add("poemlines", lines);
                JsonArray list = new JsonArray();
                list.add(o);
                d.add("ret_array", list);
                return ok(d);
            }
            case "v3/user_getpackage": {
                // The offline packages of the data file, each with its download address here (the
                // file of that name in files/, made by tools/make-databases.py), that file's size
                // as the list shows it ("20K", "1.2M") and (the basic one) what the data file
                // holds of each kind.
                JsonArray list = new JsonArray();
                for (JsonElement e : ApiServer.array("packages")) {
                    JsonObject pack = e.getAsJsonObject().deepCopy();
                    String file = pack.get("key").getAsString() + pack.get("ext").getAsString();
                    pack.addProperty("address", ApiServer.host() + "files/" + file);
                    double kb = ApiServer.files().resolve(file).toFile().length() / 1024.0;
                    pack.addProperty("size", kb < 1024 ? new java.text.DecimalFormat("#.#").format(kb) + "K"
                            : new java.text.DecimalFormat("#.#").format(kb / 1024) + "M");
                    if (pack.get("key").getAsString().equals("basic_data")) {
                        JsonArray description = new JsonArray();
                        String[][] kinds = {{"word", "汉字"}, {"term", "词语"}, {"idiom", "成语"}};
                        for (String[] kind : kinds) {
                            int n = 0;
                            for (JsonElement w : ApiServer.array("words")) {
                                n += kind[0].equals(w.getAsJsonObject().get("type").getAsString()) ? 1 : 0;
                            }
                            description.add(kind[1] + n + "个");
                        }
                        pack.add("description", description);
                    }
                    list.add(pack);
                }
                return ok(list);
            }
            case "user_updatebasicdata": {
                // Rows of the local databases changed after the given times: the data file's
                // entries carry no change times, so there are none.
                for (String name : new String[]{"basicresult", "wordresult"}) {
                    JsonObject result = new JsonObject();
                    result.addProperty("ret_num", 0);
                    result.add("ret_array", new JsonArray());
                    d.add(name, result);
                }
                return ok(d);
            }
            case "user_indexword": {
                // vocabtype 1 adds the index page's item (type, indexid) to the user's
                // favourites, anything else takes it out. Only sentences of the data file exist.
                String type = p.getOrDefault("type", "");
                JsonObject s = "sentence".equals(type) ? ApiServer.byField("sentences", "id", p.get("indexid")) : null;
                if (s == null) {
                    return error(ApiServer.PARAM_ERR, "no item");
                }
                String key = type + ":" + p.get("indexid");
                synchronized (user.indexWords) {
                    user.indexWords.remove(key);
                    if ("1".equals(p.get("vocabtype"))) {
                        JsonObject f = new JsonObject();
                        f.addProperty("id", s.get("id").getAsString());
                        f.addProperty("type", type);
                        f.add("sentence", s.get("body"));
                        f.add("title", s.get("source"));
                        f.add("author", s.get("author"));
                        f.add("detail", s.get("body"));
                        f.addProperty("createtime", System.currentTimeMillis() / 1000);
                        user.indexWords.put(key, f);
                    }
                }
                return ok(d);
            }
            case "user_getindexword": {
                // The user's index favourites of type (none: all), newest first, liked or not.
                JsonArray list = new JsonArray();
                synchronized (user.indexWords) {
                    for (JsonObject f : user.indexWords.values()) {
                        String type = p.getOrDefault("type", "");
                        if (type.isEmpty() || type.equals(f.get("type").getAsString())) {
                            JsonObject o = f.deepCopy();
                            o.addProperty("islike", Boolean.TRUE.equals(user.likes.get("1:" + o.get("id").getAsString())) ? 1 : 0);
                            list.add(o);
                        }
                    }
                }
                JsonArray newest = new JsonArray();
                for (int i = list.size() - 1; i >= 0; i--) {
                    newest.add(list.get(i));
                }
                d.add("ret_array", newest);
                return ok(d);
            }
            case "v101/operation_indexsharelike": {
                // A like (type "like") or share of the index page's sentence id (entity 1): a
                // like is the user's like of it, as submit/like keeps it; a share changes nothing.
                if (ApiServer.byField("sentences", "id", String.valueOf(p.get("id"))) == null) {
                    return error(ApiServer.PARAM_ERR, "no sentence");
                }
                if ("like".equals(p.get("type"))) {
                    user.likes.put(p.get("entity") + ":" + p.get("id"), true);
                }
                String likeKey = p.get("entity") + ":" + p.get("id");
                d.addProperty("like_num", ApiServer.count(u -> Boolean.TRUE.equals(u.likes.get(likeKey))));
                return ok(d);
            }
            default:
                return error(ApiServer.API_NOT_FOUND, "接口未找到");
        }
    }

    static final int FEED_PAGE = 10;

    /** The data file's videos as the old feed's items (show_type video), ids counting down to 1. */
    private static JsonArray oldFeed() {
        JsonArray videos = ApiServer.array("videos");
        JsonArray list = new JsonArray();
        for (int i = 0; i < videos.size(); i++) {
            JsonObject v = videos.get(i).getAsJsonObject();
            String sid = v.get("sid").getAsString();
            JsonObject f = new JsonObject();
            f.addProperty("id", videos.size() - i);
            f.addProperty("sid", sid);
            f.addProperty("show_type", "video");
            f.addProperty("type", "video");
            f.addProperty("action_type", "video");
            f.add("title", v.get("title"));
            f.add("source", v.get("source"));
            f.add("author", v.get("author"));
            f.add("duration", v.get("duration"));
            f.add("play_num", v.get("viewNum"));
            f.addProperty("play_url", ApiServer.host() + "video/" + sid + ".mp4");
            // The same video's likes and collects as the new feed's video card (stype 4) keeps them.
            f.addProperty("like_num", ApiServer.count(u -> Boolean.TRUE.equals(u.likes.get("feed:" + sid + "-4"))));
            f.addProperty("collect_num", ApiServer.count(u -> Boolean.TRUE.equals(u.collects.get("video:" + sid))));
            f.add("cover", new JsonArray());
            list.add(f);
        }
        return list;
    }

    static final int POEM_PAGE = 10;
    static final int HISTORY_PAGE = 10;
    static final int LESSON_PAGE = 10;
    static final String[] GRADES = {"一年级", "二年级", "三年级", "四年级", "五年级", "六年级"};
    /** When the data was loaded: the poem filters' update time. */
    static final long DATA_TIME = System.currentTimeMillis() / 1000;

    /** The poem list's filter: grade value, author or dynasty name, or a keyword of name or body. */
    private static boolean poemMatches(JsonObject poem, Map<String, String> p) {
        if (p.containsKey("grade") && !p.get("grade").equals(poem.get("grade").getAsString())) {
            return false;
        }
        if (p.containsKey("author") && !p.get("author").equals(poem.get("author").getAsString())) {
            return false;
        }
        if (p.containsKey("dynasty") && !p.get("dynasty").equals(poem.get("dynasty").getAsString())) {
            return false;
        }
        String keyword = p.get("keyword");
        return keyword == null || poem.get("name").getAsString().contains(keyword)
                || poem.get("body").getAsString().contains(keyword);
    }

    /** A poem as the poem pages read it, each field an array; the detail's authors are objects. */
    static JsonObject poemEntry(JsonObject poem, boolean detail) {
        JsonObject o = new JsonObject();
        o.add("sid", one(poem.get("sid").getAsString()));
        o.add("display_name", one(poem.get("name").getAsString()));
        o.add("dynasty", one(poem.get("dynasty").getAsString()));
        o.add("body", one(poem.get("body").getAsString()));
        String author = poem.get("author").getAsString();
        if (!detail) {
            o.add("literature_author", one(author));
            return o;
        }
        JsonObject a = new JsonObject();
        a.add("name", one(author));
        JsonObject info = ApiServer.byField("authors", "name", author);
        a.add("basic_description", info != null ? one(info.get("description").getAsString()) : new JsonArray());
        a.add("basic_piclink", new JsonArray());
        a.add("basic_source_url", new JsonArray());
        a.add("video", new JsonArray());
        JsonArray authors = new JsonArray();
        authors.add(a);
        o.add("literature_author", authors);
        o.add("recite_url", one(reciteUrl(poem)));
        JsonArray shangxi = new JsonArray();
        if (poem.has("shangxi")) {
            JsonObject text = new JsonObject();
            text.add("text", poem.get("shangxi"));
            shangxi.add(text);
        }
        o.add("shangxi", shangxi);
        return o;
    }

    /** The address of a poem's recitation: the server's tone. */
    static String reciteUrl(JsonObject poem) {
        return ApiServer.host() + "sound/" + poem.get("sid").getAsString() + ".wav";
    }

    /**
     * A poem's lyrics (LRC): its title, dynasty and author, then each sentence of its text, timed
     * evenly over the half second of the recitation's tone.
     */
    static String lrc(JsonObject poem) {
        java.util.List<String> lines = new java.util.ArrayList<>();
        lines.add(poem.get("name").getAsString());
        lines.add(poem.get("dynasty").getAsString() + " · " + poem.get("author").getAsString());
        StringBuilder line = new StringBuilder();
        for (char c : poem.get("body").getAsString().toCharArray()) {
            line.append(c);
            if ("。！？；".indexOf(c) >= 0) {
                lines.add(line.toString());
                line.setLength(0);
            }
        }
        if (line.length() > 0) {
            lines.add(line.toString());
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            int ms = i * 500 / lines.size();
            out.append(String.format("[00:00.%02d]%s%n", ms / 10, lines.get(i)));
        }
        return out.toString();
    }

    /** The lessons of the request's edition (cate) and term value (grade: 2N - 1 or 2N is grade N). */
    private static java.util.List<JsonObject> lessons(Map<String, String> p) {
        int term = ApiServer.intParam(p, "grade", 0);
        String cate = p.getOrDefault("cate", "");
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : ApiServer.array("lessons")) {
            JsonObject l = e.getAsJsonObject();
            if ((term <= 0 || ((term + 1) / 2 == l.get("grade").getAsInt() && 2 - term % 2 == l.get("book").getAsInt()))
                    && (cate.isEmpty() || l.get("edition").getAsString().equals(cate))) {
                list.add(l);
            }
        }
        return list;
    }

    /** The words of a lesson found in the data file, of type etype (none given: all). */
    private static java.util.List<JsonObject> lessonWords(JsonObject lesson, String etype) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement name : lesson.getAsJsonArray("words")) {
            JsonObject w = ApiServer.byField("words", "name", name.getAsString());
            if (w != null && (etype == null || etype.isEmpty() || etype.equals(w.get("type").getAsString()))) {
                list.add(w);
            }
        }
        return list;
    }

    /** Page index (from 0) of size entries. */
    static JsonArray page(JsonArray list, int index, int size) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(index, 0) * size; i < list.size() && page.size() < size; i++) {
            page.add(list.get(i));
        }
        return page;
    }

    /** {"ret_array": page index of list, "extra": {"total-page", "entity-num"}}. */
    static JsonObject paged(JsonArray list, int index, int size) {
        JsonObject d = new JsonObject();
        d.add("ret_array", page(list, index, size));
        JsonObject extra = new JsonObject();
        extra.addProperty("total-page", (list.size() + size - 1) / size);
        extra.addProperty("entity-num", list.size());
        d.add("extra", extra);
        return d;
    }

    /** A notebook's words as the notebook pages read them, newest first or by pinyin. */
    private static JsonArray vocabWords(JsonObject book, boolean byPinyin) {
        java.util.List<JsonObject> words = new java.util.ArrayList<>();
        for (JsonElement e : book.getAsJsonArray("list")) {
            if (e.getAsJsonObject().has("pinyin")) {
                words.add(e.getAsJsonObject()); // characters, words and idioms (no poems)
            }
        }
        if (byPinyin) {
            words.sort(java.util.Comparator.comparing(w -> tonePinyin(w.get("pinyin").getAsString())));
        } else {
            java.util.Collections.reverse(words);
        }
        JsonArray list = new JsonArray();
        for (JsonObject w : words) {
            JsonObject entry = ziciEntry(w);
            entry.addProperty("createtime", LocalDate.now() + " 00:00:00");
            list.add(entry);
        }
        return list;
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
        mean.add("sug_py", one(pinyin));
        mean.add("definition", one(w.get("definition").getAsString()));
        JsonArray means = new JsonArray();
        means.add(mean);
        o.add("mean_list", means);
        return o;
    }

    /**
     * The lines tesseract (Debian's tesseract-ocr with its simplified-Chinese data) reads on the
     * picture at path, the spaces it puts between characters taken out; none for no picture.
     */
    static java.util.List<String> ocr(String path) {
        java.util.List<String> lines = new java.util.ArrayList<>();
        if (path == null || !new java.io.File(path).isFile()) {
            return lines;
        }
        try {
            Process tesseract = new ProcessBuilder("tesseract", path, "stdout", "-l", "chi_sim", "--psm", "6")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String out = new String(tesseract.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            tesseract.waitFor();
            for (String line : out.split("\n")) {
                line = line.replaceAll("\\s+", "");
                if (!line.isEmpty()) {
                    lines.add(line);
                }
            }
        } catch (java.io.IOException | InterruptedException e) {
            e.printStackTrace();
        }
        return lines;
    }

    /**
     * The word of each day, today first: day D shows word D mod n of the data file, back over as
     * many days as there are words.
     */
    static JsonArray wordHistory() {
        JsonArray words = ApiServer.array("words");
        LocalDate today = LocalDate.now();
        JsonArray list = new JsonArray();
        for (int i = 0; i < words.size(); i++) {
            LocalDate day = today.minusDays(i);
            JsonObject w = words.get((int) Math.floorMod(day.toEpochDay(), (long) words.size())).getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("name", w.get("name").getAsString());
            item.addProperty("pinyin", w.get("pinyin").getAsString());
            item.addProperty("definition", w.get("definition").getAsString());
            item.addProperty("date", day.toString());
            list.add(item);
        }
        return list;
    }

    /** The day of a sentence: the data file's sentences are those of today and the days before. */
    static LocalDate sentenceDay(JsonObject sentence) {
        JsonArray sentences = ApiServer.array("sentences");
        for (int i = 0; i < sentences.size(); i++) {
            if (sentences.get(i).equals(sentence)) {
                return LocalDate.now().minusDays(i);
            }
        }
        return LocalDate.now();
    }

    /** The old API's web pages: the words (history_word) or sentences (history_sentence) of the days. */
    static String page(String name) {
        StringBuilder items = new StringBuilder();
        String title;
        if (name.equals("history_word")) {
            title = "每日一字";
            for (JsonElement e : wordHistory()) {
                JsonObject w = e.getAsJsonObject();
                items.append(item(w.get("date").getAsString(), w.get("name").getAsString() + "  " + w.get("pinyin").getAsString(),
                        w.get("definition").getAsString()));
            }
        } else if (name.equals("history_sentence")) {
            title = "每日一句";
            for (JsonElement e : ApiServer.array("sentences")) {
                JsonObject s = e.getAsJsonObject();
                items.append(item(sentenceDay(s).toString(), s.get("body").getAsString(),
                        "—— " + s.get("author").getAsString() + "《" + s.get("source").getAsString() + "》"));
            }
        } else {
            return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + title + "</title><style>body{margin:12px;color:#333}ul{padding:0}"
                + "li{list-style:none;border-bottom:1px solid #eee;padding:10px 0}.day,.note{color:#999;font-size:13px}"
                + "</style></head><body><ul>" + items + "</ul></body></html>";
    }

    private static String item(String day, String text, String note) {
        return "<li><div class=\"day\">" + html(day) + "</div><div>" + html(text) + "</div><div class=\"note\">"
                + html(note) + "</div></li>";
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static final int SENTENCE_PAGE = 20;

    /**
     * A character, word or idiom as its detail page reads it: the entry, whether the user keeps
     * it as a favourite (user_vocab), the address of its pinyin's sound, and for a character its
     * stroke order and the address of the stroke-order animation.
     */
    static JsonObject detailEntry(JsonObject w, ApiServer.UserState user) {
        JsonObject o = ziciEntry(w);
        String name = w.get("name").getAsString();
        o.addProperty("vocab_tag", AppApi.collected(user, AppApi.collectId(w)) ? 1 : 0);
        o.getAsJsonArray("mean_list").get(0).getAsJsonObject().add("tone_py", one(soundUrl(w.get("pinyin").getAsString())));
        JsonElement strokes = ApiServer.data("strokeOrders").getAsJsonObject().get(name);
        if (strokes != null) {
            JsonArray order = new JsonArray();
            for (String stroke : strokes.getAsString().split("、")) {
                JsonObject s = new JsonObject();
                // no icon-font code: the stroke glyphs' font is not in the tree
                s.addProperty("img", "");
                s.addProperty("value", stroke);
                order.add(s);
            }
            o.add("stroke_order", order);
            o.add("stroke_order_gif", one(ApiServer.host() + "stroke/" + w.get("sid").getAsString() + ".gif"));
        }
        return o;
    }

    /** The example sentences of the data file, then the sentences of its poems. */
    static java.util.List<String> exampleLines() {
        java.util.List<String> lines = new java.util.ArrayList<>();
        for (JsonElement e : ApiServer.array("examples")) {
            lines.add(e.getAsString());
        }
        for (JsonElement e : ApiServer.array("poems")) {
            lines.addAll(java.util.Arrays.asList(e.getAsJsonObject().get("body").getAsString().split("(?<=[。！？])")));
        }
        return lines;
    }

    /**
     * The stroke-order animation of the character sid (/stroke/SID.gif): one frame a stroke, each
     * drawing the strokes so far as their pen movements (横 right, 竖 down, 撇 down-left, ...), one
     * cell a stroke; null for a character without a stroke order.
     */
    static byte[] strokeGif(String sid) throws java.io.IOException {
        JsonObject w = ApiServer.byField("words", "sid", sid);
        JsonElement strokes = w == null ? null : ApiServer.data("strokeOrders").getAsJsonObject().get(w.get("name").getAsString());
        if (strokes == null) {
            return null;
        }
        String[] order = strokes.getAsString().split("、");
        int cell = 48;
        java.awt.image.BufferedImage frame = new java.awt.image.BufferedImage(cell * order.length, cell,
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = frame.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, frame.getWidth(), cell);
        g.setColor(java.awt.Color.BLACK);
        g.setStroke(new java.awt.BasicStroke(4));
        javax.imageio.ImageWriter writer = javax.imageio.ImageIO.getImageWritersByFormatName("gif").next();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (javax.imageio.stream.ImageOutputStream ios = javax.imageio.ImageIO.createImageOutputStream(out)) {
            writer.setOutput(ios);
            writer.prepareWriteSequence(null);
            for (int k = 0; k < order.length; k++) {
                double x = cell * k + 12;
                double y = 12;
                for (char c : order[k].toCharArray()) {
                    // the pen's movement for each part of the stroke's name, in eighths of a cell
                    int i = "横竖撇捺点提钩弯".indexOf(c);
                    int[][] moves = {{3, 0}, {0, 3}, {-2, 3}, {2, 3}, {1, 1}, {2, -1}, {-1, -1}, {3, 1}};
                    if (i >= 0) {
                        double nx = x + moves[i][0] * cell / 8.0;
                        double ny = y + moves[i][1] * cell / 8.0;
                        g.draw(new java.awt.geom.Line2D.Double(x, y, nx, ny));
                        x = nx;
                        y = ny;
                    }
                }
                javax.imageio.metadata.IIOMetadata meta = writer.getDefaultImageMetadata(
                        javax.imageio.ImageTypeSpecifier.createFromRenderedImage(frame), null);
                String format = meta.getNativeMetadataFormatName();
                javax.imageio.metadata.IIOMetadataNode root = (javax.imageio.metadata.IIOMetadataNode) meta.getAsTree(format);
                javax.imageio.metadata.IIOMetadataNode control = new javax.imageio.metadata.IIOMetadataNode("GraphicControlExtension");
                control.setAttribute("disposalMethod", "none");
                control.setAttribute("userInputFlag", "FALSE");
                control.setAttribute("transparentColorFlag", "FALSE");
                control.setAttribute("delayTime", "60");
                control.setAttribute("transparentColorIndex", "0");
                root.appendChild(control);
                meta.setFromTree(format, root);
                writer.writeToSequence(new javax.imageio.IIOImage(frame, null, meta), null);
            }
            writer.endWriteSequence();
        }
        g.dispose();
        return out.toByteArray();
    }

    static JsonArray one(String value) {
        JsonArray a = new JsonArray();
        a.add(value);
        return a;
    }

    /** The address of a pinyin's sound: "tiān kōng" gives …/sound/tian1kong1.mp3. */
    static String soundUrl(String pinyin) {
        return ApiServer.host() + "sound/" + tonePinyin(pinyin).replace(" ", "") + ".mp3";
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
