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
            case "home/index": {
                d.add("words", ApiServer.array("words"));
                d.add("poems", ApiServer.array("poems"));
                d.add("sentences", ApiServer.array("sentences"));
                // The home header: the two big tools, the tool strip and the recommended courses.
                d.add("mainUtils", ApiServer.array("mainTools"));
                d.add("utils", ApiServer.array("tools"));
                JsonObject courseList = new JsonObject();
                JsonArray banners = new JsonArray();
                for (JsonElement e : courses(grade)) {
                    JsonObject b = new JsonObject();
                    b.add("img", e.getAsJsonObject().get("img"));
                    b.add("url", e.getAsJsonObject().get("url"));
                    banners.add(b);
                }
                courseList.add("list", banners);
                courseList.addProperty("moreUrl", "baidudict://com.baidu.dict?page=course");
                d.add("courseList", courseList);
                return ok(d);
            }
            case "goods/index": {
                // The course tab: banner, tags, free lessons and recommended lessons of the grade.
                JsonArray list = courses(grade);
                JsonArray banner = new JsonArray();
                JsonArray free = new JsonArray();
                Set<String> tagNames = new java.util.LinkedHashSet<>();
                for (JsonElement e : list) {
                    JsonObject c = e.getAsJsonObject();
                    JsonObject b = new JsonObject();
                    b.add("_id", c.get("_id"));
                    b.add("img", c.get("img"));
                    b.add("url", c.get("url"));
                    banner.add(b);
                    if (c.get("isFree").getAsInt() == 1) {
                        free.add(c);
                    }
                    tagNames.add(c.get("tag").getAsString());
                }
                JsonArray tags = new JsonArray();
                for (String tag : tagNames) {
                    JsonObject t = new JsonObject();
                    t.addProperty("tagName", tag);
                    t.addProperty("img", "");
                    t.addProperty("url", "baidudict://com.baidu.dict?page=goodsList&params={\"tagName\":\"" + tag + "\"}");
                    tags.add(t);
                }
                d.add("banner", banner);
                d.add("tags", tags);
                d.add("freeRecommends", recommends("限时免费", free));
                d.add("goodRecommends", recommends("精品课", list));
                return ok(d);
            }
            case "api/sentencedetail": {
                // A sentence as the sentence page reads it (Sentence): its text (title), author
                // and source, its day (date, in seconds), a cover, its "more" page, and the user's
                // like (submit/like entity 1) and collect (submit/collect type sentence) with all
                // users' counts.
                JsonObject s = ApiServer.byField("sentences", "id", String.valueOf(p.get("id")));
                if (s == null) {
                    return error(ApiServer.PARAM_ERR, "参数错误");
                }
                String likeKey = "1:" + s.get("id").getAsString();
                String collectKey = "sentence:" + s.get("id").getAsString();
                d.add("id", s.get("id"));
                d.add("title", s.get("body"));
                d.addProperty("author", s.get("author").getAsString() + "《" + s.get("source").getAsString() + "》");
                d.addProperty("date", OldApi.sentenceDay(s).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond());
                d.addProperty("img", ApiServer.host() + "files/cover-daily_sentence.png");
                d.addProperty("moreUrl", ApiServer.host() + "dictapp/page/history_sentence");
                d.addProperty("liked", Boolean.TRUE.equals(user.likes.get(likeKey)));
                d.addProperty("likeCount", ApiServer.count(u -> Boolean.TRUE.equals(u.likes.get(likeKey))));
                d.addProperty("collected", Boolean.TRUE.equals(user.collects.get(collectKey)));
                d.addProperty("collectCount", ApiServer.count(u -> Boolean.TRUE.equals(u.collects.get(collectKey))));
                return ok(d);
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
                    Set<Integer> seen = new HashSet<>();
                    synchronized (user.books) {
                        for (JsonObject book : user.books.values()) {
                            for (JsonElement w : book.getAsJsonArray("list")) {
                                if (seen.add(collectId(w.getAsJsonObject()))) {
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
            case "goods/list":
            case "search/recommendcourses": {
                d = goodsPage(courses(grade), p.get("wd"), p.get("tagName"), ApiServer.intParam(p, "pn", 0));
                return ok(d);
            }
            case "goods/search": {
                // The courses whose title has the word; with none, the grade's courses as a
                // recommendation (the search page shows that list instead).
                int pn = ApiServer.intParam(p, "lastPn", 0);
                JsonObject found = goodsPage(courses(0), p.getOrDefault("wd", ""), null, pn);
                d.add("searchList", found);
                d.add("recommendList", found.getAsJsonArray("list").size() > 0
                        ? goodsPage(new JsonArray(), null, null, pn) : goodsPage(courses(grade), null, null, pn));
                return ok(d);
            }
            case "goods/searchsug": {
                // Suggestions: the titles of the courses that have the typed word.
                JsonArray list = new JsonArray();
                String wd = p.getOrDefault("wd", "");
                for (JsonElement e : courses(0)) {
                    JsonObject c = e.getAsJsonObject();
                    if (!wd.isEmpty() && c.get("title").getAsString().contains(wd)) {
                        JsonObject sug = new JsonObject();
                        sug.add("title", c.get("title"));
                        sug.add("desc", c.get("desc"));
                        sug.add("url", c.get("url"));
                        list.add(sug);
                    }
                }
                d.add("list", list);
                return ok(d);
            }
            case "goods/hotwords": {
                // The hot words of the course search: the course tags.
                Set<String> words = new java.util.LinkedHashSet<>();
                for (JsonElement e : courses(0)) {
                    words.add(e.getAsJsonObject().get("tag").getAsString());
                }
                JsonArray list = new JsonArray();
                words.forEach(list::add);
                d.add("list", list);
                return ok(d);
            }
            case "goods/courselist":
            case "goods/orderlist":
                // Nothing is bought (billing answers unpaid): no courses, no orders.
                d.add("list", new JsonArray());
                d.addProperty("hasMore", 0);
                return ok(d);
            case "feed/list": {
                // The home feed: page pn (from 1) of the day's idioms, sentences, poems and videos,
                // less the cards the user is not interested in.
                JsonArray cards = new JsonArray();
                for (JsonElement e : feedItems(user)) {
                    JsonObject f = e.getAsJsonObject();
                    if (!user.notInterested.contains(f.get("sid").getAsString() + "-" + f.get("stype").getAsString())) {
                        cards.add(f);
                    }
                }
                int from = (Math.max(ApiServer.intParam(p, "pn", 1), 1) - 1) * FEED_PAGE;
                JsonArray list = new JsonArray();
                for (int i = from; i < cards.size() && i < from + FEED_PAGE; i++) {
                    list.add(cards.get(i));
                }
                d.add("list", list);
                d.addProperty("hasMore", from + FEED_PAGE < cards.size() ? 1 : 0);
                return ok(d);
            }
            case "search/recommendvideos":
                // Nothing is bought (billing answers unpaid), and there are no videos.
                d.add("list", new JsonArray());
                d.addProperty("hasMore", 0);
                return ok(d);
            case "update/check": {
                // The update service the client-update stand-in asks: the newest version the data
                // file lists, offered when it is newer than the app's (versioncode).
                JsonObject latest = null;
                for (JsonElement e : ApiServer.array("versions")) {
                    if (latest == null || e.getAsJsonObject().get("versionCode").getAsInt() > latest.get("versionCode").getAsInt()) {
                        latest = e.getAsJsonObject();
                    }
                }
                boolean newer = latest != null
                        && latest.get("versionCode").getAsInt() > ApiServer.intParam(p, "versioncode", Integer.MAX_VALUE);
                d.addProperty("status", newer ? "1" : "0");
                d.addProperty("isForceUpdate", newer && latest.get("force").getAsInt() == 1 ? "1" : "0");
                d.addProperty("versionName", newer ? latest.get("versionName").getAsString() : "");
                d.addProperty("changelog", newer ? latest.get("changelog").getAsString() : "");
                return ok(d);
            }
            case "user/personalpage": {
                // The Mine tab's member line: no one is a member (billing answers unpaid); the
                // offer counts the data file's courses; the button leads to the member tab.
                int courses = ApiServer.array("courses").size();
                d.addProperty("isVip", 0);
                d.addProperty("subText", "会员畅享" + courses + "门精选课程");
                d.addProperty("highlightText", courses + "门");
                d.addProperty("buttonText", "立即开通");
                d.addProperty("paymentPageUrl", "baidudict://com.baidu.dict?page=tools");
                return ok(d);
            }
            case "collect/getbooklist": {
                // The default notebook first, then the user's own; each with its count and its
                // newest entry.
                JsonArray list = new JsonArray();
                synchronized (user.books) {
                    defaultBook(user);
                    user.books.values().forEach(book -> list.add(bookInfo(book)));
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
                    defaultBook(user);
                    JsonObject book = user.books.get(id);
                    if (book == null) {
                        return error(ApiServer.PARAM_ERR, "参数错误");
                    }
                    if (path.endsWith("renamebook")) {
                        book.addProperty("bookName", p.get("name"));
                    } else if (path.endsWith("delbook")) {
                        user.books.remove(id);
                    } else if (path.endsWith("batchupdate")) {
                        JsonObject to = user.books.get((long) ApiServer.intParam(p, "toBookId", -1));
                        if (ApiServer.intParam(p, "op", 0) == 2 && to == null) {
                            return error(ApiServer.PARAM_ERR, "参数错误");
                        }
                        batch(book, p.getOrDefault("idList", ""), ApiServer.intParam(p, "op", 0) == 2 ? to : null);
                    } else {
                        JsonObject content = bookInfo(book);
                        // A type ("word", "term", "idiom", "poem", "sentence") keeps only its
                        // items; newest first, or by pinyin (order "pinyin").
                        String type = p.getOrDefault("type", "");
                        java.util.List<JsonObject> entries = new java.util.ArrayList<>();
                        for (JsonElement e : book.getAsJsonArray("list")) {
                            JsonObject item = e.getAsJsonObject().deepCopy();
                            if (type.isEmpty() || type.equals(item.get("type").getAsString())) {
                                if (item.has("pinyin")) {
                                    String letter = java.text.Normalizer.normalize(item.get("pinyin").getAsString(),
                                            java.text.Normalizer.Form.NFD).substring(0, 1).toUpperCase();
                                    item.addProperty("sugPy", letter);
                                }
                                entries.add(0, item);
                            }
                        }
                        if ("pinyin".equals(p.get("order"))) {
                            entries.sort(java.util.Comparator.comparing(i -> i.has("sugPy") ? i.get("sugPy").getAsString() : "#"));
                        }
                        JsonArray items = new JsonArray();
                        entries.forEach(items::add);
                        content.add("list", items);
                        content.addProperty("page", ApiServer.intParam(p, "page", 0));
                        content.addProperty("hasMore", 0);
                        return ok(content);
                    }
                }
                d.addProperty("ret", "ok");
                return ok(d);
            }
            case "submit/like": {
                // entity and id name the item; type is the action: "like", "dislike" or "share"
                // (a share changes no like).
                String action = p.getOrDefault("type", "");
                if (!action.equals("share")) {
                    user.likes.put(p.get("entity") + ":" + p.get("id"), !action.equals("dislike"));
                }
                d.addProperty("ret", "ok");
                return ok(d);
            }
            case "submit/collect": {
                Map<String, Boolean> state = user.collects;
                String key = p.getOrDefault("type", p.get("entity")) + ":" + p.get("id");
                boolean on = !"0".equals(p.getOrDefault("op", p.get("status")));
                state.put(key, on);
                // The collected materials, oldest first, with the card type (stype) when sent.
                synchronized (user.materials) {
                    user.materials.remove(key);
                    if (on) {
                        JsonObject m = new JsonObject();
                        m.addProperty("type", p.getOrDefault("type", ""));
                        m.addProperty("id", p.get("id"));
                        m.addProperty("sType", ApiServer.intParam(p, "stype", -1));
                        user.materials.put(key, m);
                    }
                }
                d.addProperty("ret", "ok");
                return ok(d);
            }
            case "feed/article": {
                // A feed card's article: its text, like and collect state and counts, and share.
                JsonObject item = feedItem(user, p.get("sid"), ApiServer.intParam(p, "stype", -1), null);
                if (item == null) {
                    return error(ApiServer.PARAM_ERR, "参数错误");
                }
                String collectKey = item.get("type").getAsString() + ":" + item.get("sid").getAsString();
                d.add("sid", item.get("sid"));
                d.add("stype", item.get("stype"));
                d.add("title", item.get("title"));
                d.add("cover", item.get("cover"));
                d.add("detail", item.get("detail"));
                d.addProperty("source", item.has("source") ? item.get("source").getAsString() : "");
                d.add("jumpUrl", item.get("sourceUrl"));
                d.add("isLike", item.get("isLike"));
                d.add("likeNum", item.get("likeNum"));
                d.add("collectType", item.get("type"));
                d.addProperty("isCollect", Boolean.TRUE.equals(user.collects.get(collectKey)) ? 1 : 0);
                d.addProperty("collectNum", ApiServer.count(u -> Boolean.TRUE.equals(u.collects.get(collectKey))));
                JsonObject share = new JsonObject();
                share.add("title", item.get("title"));
                share.add("desc", item.get("detail"));
                share.add("cover", item.get("cover"));
                share.add("url", item.get("sourceUrl"));
                d.add("shareInfo", share);
                return ok(d);
            }
            case "feed/video": {
                // A feed video: its card's like and collect state and counts, the media (one
                // clarity), the videos recommended beside it, and share.
                JsonObject item = feedItem(user, p.get("sid"), ApiServer.intParam(p, "stype", -1), "video");
                if (item == null) {
                    return error(ApiServer.PARAM_ERR, "参数错误");
                }
                JsonObject v = video(item.get("sid").getAsString());
                String collectKey = "video:" + item.get("sid").getAsString();
                for (String k : new String[] {"sid", "stype", "title", "source", "tag", "isLike", "likeNum"}) {
                    d.add(k, item.get(k));
                }
                d.addProperty("id", indexOf(ApiServer.array("videos"), v) + 1);
                d.add("viewNum", v.get("viewNum"));
                d.addProperty("isCollect", Boolean.TRUE.equals(user.collects.get(collectKey)) ? 1 : 0);
                d.addProperty("collectNum", ApiServer.count(u -> Boolean.TRUE.equals(u.collects.get(collectKey))));
                JsonObject clarity = new JsonObject();
                clarity.addProperty("key", "sd");
                clarity.addProperty("rank", 0);
                clarity.addProperty("title", "标清");
                clarity.add("url", item.get("playUrl"));
                JsonArray clarities = new JsonArray();
                clarities.add(clarity);
                JsonObject media = new JsonObject();
                media.add("clarityUrl", clarities);
                media.add("coverUrl", item.get("cover"));
                media.add("duration", item.get("duration"));
                media.add("rate", item.get("rate"));
                d.add("mediaInfo", media);
                JsonArray recommend = new JsonArray();
                for (JsonElement e : v.getAsJsonArray("recommend")) {
                    JsonObject r = video(e.getAsString());
                    JsonObject rec = new JsonObject();
                    for (String k : new String[] {"title", "author", "source", "duration", "viewNum"}) {
                        rec.add(k, r.get(k));
                    }
                    // the cover its feed card shows
                    rec.add("cover", item.get("cover"));
                    rec.addProperty("sourceUrl", videoUrl(r));
                    recommend.add(rec);
                }
                d.add("recommendList", recommend);
                d.addProperty("moreName", "");
                d.addProperty("moreUrl", "");
                JsonObject share = new JsonObject();
                share.add("title", item.get("title"));
                share.add("desc", item.get("title"));
                share.add("cover", item.get("cover"));
                share.add("url", item.get("sourceUrl"));
                d.add("shareInfo", share);
                return ok(d);
            }
            case "collect/material": {
                // The user's collected feed cards of a type ("": all), order 1 latest first, else
                // oldest first.
                String type = p.getOrDefault("type", "");
                java.util.List<JsonObject> materials;
                synchronized (user.materials) {
                    materials = new java.util.ArrayList<>(user.materials.values());
                }
                if (ApiServer.intParam(p, "order", 1) == 1) {
                    java.util.Collections.reverse(materials);
                }
                JsonArray list = new JsonArray();
                for (JsonObject m : materials) {
                    int sType = m.get("sType").getAsInt();
                    JsonObject item = feedItem(user, m.get("id").getAsString(), sType,
                            sType > 0 ? null : m.get("type").getAsString());
                    if (item != null && (type.isEmpty() || type.equals(item.get("type").getAsString()))) {
                        item.add("id", item.get("sid"));
                        item.addProperty("author", item.has("source") ? item.get("source").getAsString() : "");
                        item.addProperty("collectId", (m.get("type").getAsString() + ":" + m.get("id").getAsString()).hashCode() & 0x7fffffff);
                        list.add(item);
                    }
                }
                d.addProperty("bookId", 0);
                d.addProperty("bookType", 0);
                d.add("list", list);
                return ok(d);
            }
            case "submit/userbehavior": {
                // type 2 is a like (action 1 like, 2 un-like) of the card sid-stype; type 1 "not
                // interested". ret 1 reports it done.
                if ("2".equals(p.get("type"))) {
                    user.likes.put("feed:" + p.get("sid") + "-" + p.get("stype"), "1".equals(p.get("action")));
                } else if ("1".equals(p.get("type"))) {
                    user.notInterested.add(p.get("sid") + "-" + p.get("stype"));
                }
                d.addProperty("ret", 1);
                return ok(d);
            }
            case "submit/videobook":
                // The video course record is taken; ret 1 (an int, as SubmitVideoBookV1 reads it).
                d.addProperty("ret", 1);
                return ok(d);
            case "goods/hdvideo":
            case "goods/picturebook": {
                // Section sectionId (from 1) of course courseId: the video of a video course, or
                // the picture book (a page a sentence) of a poem course; and the link to the next.
                JsonObject course = ApiServer.byField("courses", "id", p.getOrDefault("courseId", ""));
                int section = ApiServer.intParam(p, "sectionId", 0);
                JsonArray sections = course == null ? null : course.getAsJsonArray("sections");
                if (sections == null || section < 1 || section > sections.size()) {
                    return error(ApiServer.PARAM_ERR, "参数错误");
                }
                String sid = sections.get(section - 1).getAsString();
                if (path.equals("goods/hdvideo")) {
                    JsonObject v = video(sid);
                    if (v == null) {
                        return error(ApiServer.PARAM_ERR, "参数错误");
                    }
                    d.add("mediaInfo", media(v));
                    // The course package the app downloads, unpacks and serves to its exercise
                    // page: the folder files/hudongke zipped, and its md5.
                    try {
                        d.addProperty("resourceUrl", ApiServer.host() + "files/hudongke.zip");
                        d.addProperty("resourceMd5", com.baidu.rp.lib.security.MD5.encode(ApiServer.zip("hudongke.zip")));
                    } catch (java.io.IOException e) {
                        return error(ApiServer.PARAM_ERR, "资源不可用");
                    }
                } else {
                    JsonObject poem = ApiServer.byField("poems", "sid", sid);
                    if (poem == null) {
                        return error(ApiServer.PARAM_ERR, "参数错误");
                    }
                    JsonArray pages = new JsonArray();
                    for (String sentence : poem.get("body").getAsString().split("(?<=[。！？])")) {
                        JsonObject page = new JsonObject();
                        page.addProperty("order", pages.size() + 1);
                        page.addProperty("title", sentence);
                        page.addProperty("bookImgUrl", ApiServer.host() + "files/picturebook.png");
                        page.addProperty("audioUrl", ApiServer.host() + "sound/" + sid + "-" + (pages.size() + 1) + ".wav");
                        // Read at about three characters a second.
                        page.addProperty("duration", (sentence.length() + 2) / 3);
                        pages.add(page);
                    }
                    JsonObject book = new JsonObject();
                    book.add("title", poem.get("name"));
                    book.addProperty("coverUrl", "");
                    book.addProperty("pageCount", pages.size());
                    book.add("pages", pages);
                    d.add("pictureBook", book);
                }
                d.addProperty("nextSectionURL", section < sections.size()
                        ? "baidudict://com.baidu.dict?page=" + (path.equals("goods/hdvideo") ? "learning" : "picturebook")
                        + "&params={\"courseId\":\"" + p.get("courseId")
                        + "\",\"classId\":\"" + p.getOrDefault("classId", "") + "\",\"sectionId\":\"" + (section + 1)
                        + "\",\"title\":\"" + course.get("title").getAsString() + "\"}"
                        : "");
                return ok(d);
            }
            case "config/detail":
                // Check-in and lottery are off (config/info), so neither has a page.
                d.addProperty("checkInUrl", "");
                d.addProperty("lotteryUrl", "");
                return ok(d);
            case "config/popup":
            case "config/springpopup":
            case "config/getshow":
                // No campaign is running: no popup (its image empty), nothing to show.
                if (!path.equals("config/getshow")) {
                    JsonObject popup = new JsonObject();
                    popup.addProperty("img", "");
                    popup.addProperty("url", "");
                    d.add("popup", popup);
                }
                return ok(d);
            case "api/business":
                // Business banners are ads: none.
                d.add("list", new JsonArray());
                return ok(d);
            case "api/incrlotterycount":
            case "home/lottery":
                // The user's lottery chances; each incrlotterycount (a share, a task) earns one.
                synchronized (user) {
                    if (path.equals("api/incrlotterycount")) {
                        user.lotteries++;
                        d.addProperty("res", 1);
                    } else {
                        d.addProperty("count", user.lotteries);
                    }
                }
                return ok(d);
            case "api/redpacketcount": {
                // incr 1 takes a red packet now; answers today's and all the user's red packets
                // and when the last was taken.
                long now = System.currentTimeMillis() / 1000;
                long today = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
                synchronized (user.redPackets) {
                    if (ApiServer.intParam(p, "incr", 0) == 1) {
                        user.redPackets.add(now);
                    }
                    d.addProperty("todayCount", user.redPackets.stream().filter(t -> t >= today).count());
                    d.addProperty("totalCount", user.redPackets.size());
                    d.addProperty("setRedTime", user.redPackets.isEmpty() ? 0 : user.redPackets.get(user.redPackets.size() - 1));
                }
                d.addProperty("url", "");
                return ok(d);
            }
            case "submit/hdvideo":
            case "submit/userinfo":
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
            // the address of its pinyin's sound, as the old API gives it
            item.add("tone_py", w.has("pinyin") ? OldApi.one(OldApi.soundUrl(w.get("pinyin").getAsString())) : new JsonArray());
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
        b.addProperty("bookType", 0);
        b.addProperty("createTime", System.currentTimeMillis());
        b.addProperty("amount", 0);
        b.add("list", new JsonArray());
        return b;
    }

    /**
     * The user's default notebook (type 2, always the first), where what is collected on the word
     * and poem pages goes. Its id is a real one: the app takes 0 for "no notebook".
     */
    static JsonObject defaultBook(ApiServer.UserState user) {
        synchronized (user.books) {
            for (JsonObject book : user.books.values()) {
                if (book.get("bookType").getAsInt() == 2) {
                    return book;
                }
            }
            long id = ApiServer.newId();
            JsonObject book = book(id, "默认生字本");
            book.addProperty("bookType", 2);
            Map<Long, JsonObject> own = new java.util.LinkedHashMap<>(user.books);
            user.books.clear();
            user.books.put(id, book);
            user.books.putAll(own);
            return book;
        }
    }

    /** A notebook without its entries: its count and its newest entry (name and type). */
    private static JsonObject bookInfo(JsonObject book) {
        JsonObject info = book.deepCopy();
        JsonArray list = (JsonArray) info.remove("list");
        info.addProperty("amount", list.size());
        if (list.size() > 0) {
            JsonObject newest = list.get(list.size() - 1).getAsJsonObject();
            info.add("entityName", newest.get("name"));
            info.add("entityType", newest.get("type"));
        }
        return info;
    }

    /** A word or poem of the data file as a notebook entry: its collect id and when it was added (s). */
    static JsonObject entry(JsonObject item) {
        JsonObject e = item.deepCopy();
        e.addProperty("collectId", collectId(item));
        e.addProperty("createTime", System.currentTimeMillis() / 1000);
        return e;
    }

    static int collectId(JsonObject item) {
        return (item.get("type").getAsString() + ":" + item.get("name").getAsString()).hashCode() & 0x7fffffff;
    }

    /** Whether an entry of this collect id is in one of the user's notebooks. */
    static boolean collected(ApiServer.UserState user, int collectId) {
        synchronized (user.books) {
            for (JsonObject book : user.books.values()) {
                for (JsonElement e : book.getAsJsonArray("list")) {
                    if (e.getAsJsonObject().get("collectId").getAsInt() == collectId) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Takes the entries of this collect id out of a notebook; the ones taken. */
    static java.util.List<JsonElement> remove(JsonObject book, int collectId) {
        java.util.List<JsonElement> taken = new java.util.ArrayList<>();
        JsonArray list = book.getAsJsonArray("list");
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getAsJsonObject().get("collectId").getAsInt() == collectId) {
                taken.add(0, list.remove(i));
            }
        }
        book.addProperty("amount", list.size());
        return taken;
    }

    /** Deletes (to null: op 1) or moves (op 2) the entries of idList (collect ids, comma separated). */
    private static void batch(JsonObject book, String idList, JsonObject to) {
        for (String id : idList.split(",")) {
            try {
                for (JsonElement e : remove(book, Integer.parseInt(id.trim()))) {
                    if (to != null) {
                        remove(to, e.getAsJsonObject().get("collectId").getAsInt());
                        to.getAsJsonArray("list").add(e);
                        to.addProperty("amount", to.getAsJsonArray("list").size());
                    }
                }
            } catch (NumberFormatException notAnId) {
                // skipped
            }
        }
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

    /** The courses of a grade (0: all) as goods items: id, title, tag, lessons, free or not, link (no image). */
    private static JsonArray courses(int grade) {
        JsonArray list = new JsonArray();
        for (JsonElement e : ApiServer.array("courses")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (grade != 0 && c.get("grade").getAsInt() != grade) {
                continue;
            }
            c.add("_id", c.get("id"));
            c.addProperty("_type", "goods");
            c.add("desc", c.get("tag"));
            c.addProperty("img", "");
            c.addProperty("url", ApiServer.host() + c.get("sourceUrl").getAsString());
            c.addProperty("isFree", c.get("price").getAsInt() == 0 ? 1 : 0);
            if (!c.has("videoNum")) {
                // the lessons the course lists
                c.addProperty("videoNum", c.has("sections") ? c.getAsJsonArray("sections").size() : 0);
            }
            list.add(c);
        }
        return list;
    }

    /** One page (all, no paging) of goods: those whose title has wd and whose tag is tagName (when given), their ids, the next page. */
    private static JsonObject goodsPage(JsonArray goods, String wd, String tagName, int pn) {
        JsonArray list = new JsonArray();
        StringBuilder ids = new StringBuilder();
        for (JsonElement e : goods) {
            JsonObject c = e.getAsJsonObject();
            if ((wd == null || c.get("title").getAsString().contains(wd))
                    && (tagName == null || tagName.isEmpty() || c.get("tag").getAsString().equals(tagName))) {
                list.add(c);
                ids.append(ids.length() > 0 ? "," : "").append(c.get("_id").getAsString());
            }
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("ids", ids.toString());
        page.addProperty("hasMore", 0);
        page.addProperty("pn", pn + 1);
        return page;
    }

    private static JsonObject recommends(String tagName, JsonArray goods) {
        JsonObject r = new JsonObject();
        r.addProperty("tagName", tagName);
        r.addProperty("url", "");
        r.addProperty("type", 0);
        r.add("goodsList", goods);
        return r;
    }

    /** Cards on a page of the home feed. */
    static final int FEED_PAGE = 6;

    /** The home feed's cards of today: the idioms, the sentences, the poems and the videos of the data file. */
    private static JsonArray feedItems(ApiServer.UserState user) {
        JsonArray list = new JsonArray();
        long day = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        for (JsonElement e : ApiServer.array("words")) {
            JsonObject w = e.getAsJsonObject();
            if ("idiom".equals(w.get("type").getAsString())) {
                JsonObject f = feedItem(w.get("sid").getAsString(), 1, "daily_idiom", w.get("name").getAsString(), day, user);
                f.add("idiomName", w.get("name"));
                f.add("idiomPinyin", w.get("pinyin"));
                f.add("idiomDefinition", w.get("definition"));
                f.add("detail", w.get("definition"));
                f.addProperty("sourceUrl", "baidudict://com.baidu.dict?page=term&params={\"term\":\"" + w.get("name").getAsString() + "\"}");
                list.add(f);
            }
        }
        for (JsonElement e : ApiServer.array("sentences")) {
            JsonObject t = e.getAsJsonObject();
            // the sentence of its day, as its page dates it
            JsonObject f = feedItem(t.get("id").getAsString(), 2, "daily_sentence", t.get("body").getAsString(),
                    OldApi.sentenceDay(t).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond(), user);
            f.add("sentenceAuthor", t.get("author"));
            f.add("sentenceContent", t.get("body"));
            f.add("detail", t.get("body"));
            f.add("source", t.get("source"));
            f.addProperty("sourceUrl", "baidudict://com.baidu.dict?page=sentence&params={\"id\":" + t.get("id").getAsString() + "}");
            list.add(f);
        }
        for (JsonElement e : ApiServer.array("poems")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject f = feedItem(t.get("sid").getAsString(), 3, "select_peom", t.get("name").getAsString(), day, user);
            f.add("source", t.get("author"));
            f.add("detail", t.get("body"));
            f.addProperty("sourceUrl", "baidudict://com.baidu.dict?page=poem&params={\"sid\":\"" + t.get("sid").getAsString() + "\"}");
            list.add(f);
        }
        for (JsonElement e : ApiServer.array("videos")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject f = feedItem(t.get("sid").getAsString(), 4, "video", t.get("title").getAsString(), day, user);
            f.add("source", t.get("source"));
            f.add("tag", t.get("tag"));
            f.add("rate", t.get("rate"));
            f.add("duration", t.get("duration"));
            f.addProperty("playUrl", ApiServer.host() + "video/" + t.get("sid").getAsString() + ".mp4");
            f.addProperty("sourceUrl", videoUrl(t));
            list.add(f);
        }
        return list;
    }

    /** A video of the data file as the players read it: one clarity (sd) served here. */
    private static JsonObject media(JsonObject v) {
        JsonObject clarity = new JsonObject();
        clarity.addProperty("key", "sd");
        clarity.addProperty("rank", 0);
        clarity.addProperty("title", "标清");
        clarity.addProperty("url", ApiServer.host() + "video/" + v.get("sid").getAsString() + ".mp4");
        JsonArray clarities = new JsonArray();
        clarities.add(clarity);
        JsonObject media = new JsonObject();
        media.add("clarityUrl", clarities);
        media.addProperty("coverUrl", "");
        media.add("duration", v.get("duration"));
        media.add("rate", v.get("rate"));
        return media;
    }

    /** The video of the data file with this sid. */
    private static JsonObject video(String sid) {
        for (JsonElement e : ApiServer.array("videos")) {
            if (e.getAsJsonObject().get("sid").getAsString().equals(sid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int indexOf(JsonArray array, JsonObject element) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i) == element) {
                return i;
            }
        }
        return -1;
    }

    /** The app's link that opens a feed video (its card's sid, stype 4). */
    private static String videoUrl(JsonObject video) {
        return "baidudict://com.baidu.dict?page=video&params={\"sid\":\"" + video.get("sid").getAsString() + "\",\"stype\":4}";
    }

    /** The feed card of sid and stype (0 or less: any), of the given card type when one is given. */
    private static JsonObject feedItem(ApiServer.UserState user, String sid, int stype, String type) {
        for (JsonElement e : feedItems(user)) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("sid").getAsString().equals(sid) && (stype <= 0 || f.get("stype").getAsInt() == stype)
                    && (type == null || type.isEmpty() || type.equals(f.get("type").getAsString()))) {
                return f;
            }
        }
        return null;
    }

    private static JsonObject feedItem(String sid, int stype, String type, String title, long pubDate,
            ApiServer.UserState user) {
        JsonObject f = new JsonObject();
        f.addProperty("sid", sid);
        f.addProperty("stype", stype);
        f.addProperty("type", type);
        f.addProperty("title", title);
        // each card kind's cover (files/)
        f.addProperty("cover", ApiServer.host() + "files/cover-" + type + ".png");
        f.addProperty("rate", "3:4");
        f.addProperty("pubDate", pubDate);
        f.addProperty("sourceUrl", "");
        f.addProperty("isLike", Boolean.TRUE.equals(user.likes.get("feed:" + sid + "-" + stype)) ? 1 : 0);
        f.addProperty("likeNum", ApiServer.count(u -> Boolean.TRUE.equals(u.likes.get("feed:" + sid + "-" + stype))));
        f.add("tag", new JsonArray());
        return f;
    }
}
