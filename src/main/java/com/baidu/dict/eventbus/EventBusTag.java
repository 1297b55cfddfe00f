package com.baidu.dict.eventbus;

/** Tags telling the receivers of an EventBusModel what the event is about. */
public class EventBusTag {
    /** A poem filter (grade, author, dynasty or keyword) was chosen in the poem filter panel. */
    public static final String TAG_FILTER_POEM = "tag_filter_poem";
}
