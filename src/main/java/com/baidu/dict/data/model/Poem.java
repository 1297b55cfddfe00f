package com.baidu.dict.data.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A poem of the poem APIs (V2/poem_detail, V2/poemlist, search). Every list field carries its
 * value in element 0; literature_author stays as the server sent it (author objects in the
 * detail, names in the list). mSourceJSON keeps the poem's JSON so it can be stored and
 * reopened offline.
 */
public class Poem {
    public ArrayList<String> sid;
    public ArrayList<String> display_name;
    public ArrayList<String> dynasty;
    public ArrayList<String> body;
    public JSONArray literature_author;
    public String mSourceJSON;

    public ArrayList<String> getSid() {
        return sid;
    }

    /** Returns null for a null object. */
    public static Poem parserPoem(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        Poem poem = new Poem();
        poem.sid = strings(jsonObject, "sid");
        poem.display_name = strings(jsonObject, "display_name");
        poem.dynasty = strings(jsonObject, "dynasty");
        poem.body = strings(jsonObject, "body");
        poem.literature_author = jsonObject.optJSONArray("literature_author");
        poem.mSourceJSON = jsonObject.toString();
        return poem;
    }

    /** The strings of the array under key, or null when there is no array. */
    private static ArrayList<String> strings(JSONObject jsonObject, String key) {
        JSONArray array = jsonObject.optJSONArray(key);
        if (array == null) {
            return null;
        }
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    /** Returns null when the string is not a JSON object. */
    public static Poem parserPoem(String json) {
        try {
            return parserPoem(new JSONObject(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /** The poems of the array; entries that are not poem objects are skipped. */
    public static List<Poem> parserPoem(JSONArray array) {
        List<Poem> poems = new ArrayList<>();
        if (array == null) {
            return poems;
        }
        for (int i = 0; i < array.length(); i++) {
            Poem poem = parserPoem(array.optJSONObject(i));
            if (poem != null) {
                poems.add(poem);
            }
        }
        return poems;
    }

    /** An author of the poem detail, with the encyclopedia entry and the author's videos. */
    public static class Author {
        public ArrayList<String> name;
        public ArrayList<String> basic_description;
        public ArrayList<String> basic_piclink;
        public ArrayList<String> basic_source_url;
        public ArrayList<Video> video;

        /** The first name, or "" when there is none. */
        public String getDisplayName() {
            if (name != null && !name.isEmpty()) {
                return name.get(0);
            }
            return "";
        }
    }

    /** A video about the author: poster, address, length and play count. */
    public static class Video {
        public String img;
        public String link;
        public String time;
        public int play_num;

        public String getTime() {
            return time;
        }

        public int getPlay_num() {
            return play_num;
        }
    }
}
