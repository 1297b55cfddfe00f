package com.baidu.dict;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.dict.activity.feed.FeedVideoActivity;
import com.baidu.dict.activity.main.MainActivity;
import com.baidu.dict.apiserver.ApiServer;
import com.baidu.dict.fragment.homefeed.provider.FeedBaseProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feed videos: the home feed's video card opens the video page with the server's video and its recommendations. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start(0);
        System.setProperty("dict.host", ApiServer.host());
    }

    @Test
    public void homeFeedVideoCardOpensTheVideoPageWithItsRecommendations() {
        consented();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        while (nextIntent() != null) {
            // what the main screen itself opened
        }
        FeedBaseProvider.FeedBaseHolder card = videoCard(main);
        assertNotNull("no video card in the home feed", card);
        assertTrue(texts(card.itemView).contains("汉字的演变"));

        assertTrue(card.itemView.performClick());
        Intent open = nextIntent();
        assertNotNull(open);
        assertEquals(FeedVideoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("v1", open.getStringExtra("sid"));

        Activity page = Robolectric.buildActivity(FeedVideoActivity.class, open).setup().get();
        List<String> shown = waitForTexts(page, "古诗里的月亮");
        // the video's own title and tag over the videos the server recommends beside it, the
        // last one below the window until the list is scrolled
        assertTrue(shown.toString(), shown.contains("汉字的演变") && shown.contains("识字"));
        ((RecyclerView) page.findViewById(R.id.relatedFeedList)).scrollBy(0, 400);
        shown = waitForTexts(page, "成语故事：守株待兔");
        assertTrue(shown.toString(), shown.contains("成语故事：守株待兔"));
    }

    @Test
    public void aVideoTheServerDoesNotKnowShowsTheErrorPage() {
        consented();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FeedVideoActivity.class)
                .putExtra("sid", "nosuchvideo").putExtra("stype", 4);
        Activity page = Robolectric.buildActivity(FeedVideoActivity.class, open).setup().get();
        List<String> shown = waitForTexts(page, page.getString(R.string.click_refresh));
        assertTrue(shown.toString(), shown.contains(page.getString(R.string.click_refresh)));
        assertFalse(shown.contains("古诗里的月亮"));
    }

    /** A returning user: consent given (its set-up runs as the privacy page runs it). */
    private static void consented() {
        StartChainTest.returningUser();
    }

    /** The first video card of the home feed, scrolling the feed until one is bound. */
    private static FeedBaseProvider.FeedBaseHolder videoCard(Activity main) {
        for (int round = 0; round < 40; round++) {
            idle();
            for (RecyclerView list : recyclers(main.getWindow().getDecorView(), new ArrayList<>())) {
                for (int i = 0; i < list.getChildCount(); i++) {
                    RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                    if (holder instanceof FeedBaseProvider.FeedBaseHolder
                            && ((FeedBaseProvider.FeedBaseHolder) holder).isVideoHolder()) {
                        return (FeedBaseProvider.FeedBaseHolder) holder;
                    }
                }
                if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                    list.scrollBy(0, 400);
                }
            }
        }
        return null;
    }

    private static List<RecyclerView> recyclers(View view, List<RecyclerView> found) {
        if (view instanceof RecyclerView && view.isShown()) {
            found.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                recyclers(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static List<String> waitForTexts(Activity activity, String expected) {
        List<String> shown = new ArrayList<>();
        for (int round = 0; round < 50 && !shown.contains(expected); round++) {
            idle();
            shown = texts(activity.getWindow().getDecorView());
        }
        return shown;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static Intent nextIntent() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void idle() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
