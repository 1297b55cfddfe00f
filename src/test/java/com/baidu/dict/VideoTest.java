/*
 * Robolectric tests drive the home feed and the video page against a local API server, started
 * once for the class, whose host reaches the app through the dict.host system property. Helpers
 * find views by walking the window's decor view. videoCard scrolls the shown RecyclerViews until a
 * video holder is bound, texts collects every shown non-empty TextView text, and waitForTexts
 * polls until a given text appears. Every poll goes through idle, which sleeps briefly so
 * background work can post its results and then drains the main looper. After each test the user
 * is signed out and state is reset, so a sign-in does not carry into the next test.
 */
package com.baidu.dict;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.dict.activity.feed.FeedVideoActivity;
import com.baidu.dict.activity.main.MainActivity;
import com.baidu.dict.apiserver.ApiServer;
import com.baidu.dict.fragment.homefeed.provider.FeedBaseProvider;
import com.baidu.dict.network.model.common.FeedItemV4;
import com.baidu.kc.widget.recyclerview.VSRecyclerView;
import com.baidu.kc.widget.recyclerview.adapter.VSRecyclerAdapter;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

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
        // Port 0 lets the server take any free port, so the property can only be set after start,
        // once host() knows the address.
        ApiServer.start(0);
        System.setProperty("dict.host", ApiServer.host());
    }

    @Test
    public void homeFeedVideoCardOpensTheVideoPageWithItsRecommendations() {
        MainActivity main = homeFeed();
        FeedBaseProvider.FeedBaseHolder card = videoCard(main);
        assertNotNull("no video card in the home feed", card);
        assertTrue(texts(card.itemView).contains("汉字的演变"));

        // performClick returns true only when a click listener handled the tap; the started
        // activity is not launched but recorded on the application's shadow, where nextIntent
        // reads it.
        assertTrue(card.itemView.performClick());
        Intent open = nextIntent();
        assertNotNull(open);
        assertEquals(FeedVideoActivity.class.getName(), open.getComponent().getClassName());
        // The video page looks the video up by this extra, so the card must hand over the sid the
        // server gave it.
        assertEquals("v1", open.getStringExtra("sid"));

        // The activity is built from the captured intent and taken through setup's lifecycle
        // steps, so it loads its data as it would after the real click.
        Activity page = Robolectric.buildActivity(FeedVideoActivity.class, open).setup().get();
        List<String> shown = waitForTexts(page, "古诗里的月亮");
        // the video's own title and tag over the videos the server recommends beside it, the
        // last one below the window until the list is scrolled
        assertTrue(shown.toString(), shown.contains("汉字的演变") && shown.contains("识字"));
        ((RecyclerView) page.findViewById(R.id.relatedFeedList)).scrollBy(0, 400);
        // The list was scrolled by 400 px; polling lets the scroll settle and the last
        // recommendation bind before its title is looked for.
        shown = waitForTexts(page, "成语故事：守株待兔");
        assertTrue(shown.toString(), shown.contains("成语故事：守株待兔"));
    }

    @Test
    public void aVideoTheServerDoesNotKnowShowsTheErrorPage() {
        StartChainTest.returningUser();
        // An sid the server does not know makes the page's load fail, so the refresh prompt shows
        // instead of any recommendation.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FeedVideoActivity.class)
                .putExtra("sid", "nosuchvideo").putExtra("stype", 4);
        Activity page = Robolectric.buildActivity(FeedVideoActivity.class, open).setup().get();
        List<String> shown = waitForTexts(page, page.getString(R.string.click_refresh));
        assertTrue(shown.toString(), shown.contains(page.getString(R.string.click_refresh)));
        assertFalse(shown.contains("古诗里的月亮"));
    }

    @After
    public void signOut() {
        // Runs after every test, including ones that signed in, so no test depends on the order
        // they run in.
        DictationTest.signOutAndReset();
    }

    @Test
    public void homeFeedLoadsMoreAndLeavesACardTheUserIsNotInterestedIn() {
        MainActivity main = homeFeed();
        // Pulled up, the feed loads its next page: the videos come after the first six cards.
        FeedBaseProvider.FeedBaseHolder card = videoCard(main);
        assertNotNull("no video card in the home feed", card);
        // A holder's item view is a direct child of its list, so its parent is the feed whose
        // adapter sids() reads.
        VSRecyclerView feed = (VSRecyclerView) card.itemView.getParent();
        // The first page's six cards plus the six of the next page, which loaded while videoCard
        // pulled the feed up: 6 + 6 = 12.
        assertEquals(12, sids(feed).size());
        // The card's adapter position goes through getRealItemPosition before it indexes the sid
        // list, so the sid is the one this card shows.
        String sid = sids(feed).get(feed.getRealItemPosition(card.getAbsoluteAdapterPosition()));

        // 不感兴趣 signed out asks to sign in; signed in, the card leaves the feed with one toast.
        assertTrue(DictationTest.click(card.itemView, main.getString(R.string.home_feed_menu)));
        // Signed out, the choice starts the sign-in page; nextIntent hands that intent to signIn.
        notInterested();
        DictationTest.signIn(nextIntent(), "小红");
        // The count is taken after signing in, so only a toast from the second choice can raise
        // it.
        int toasts = ShadowToast.shownToastCount();
        assertTrue(DictationTest.click(card.itemView, main.getString(R.string.home_feed_menu)));
        notInterested();
        // Lets the request finish and the card's removal post before the toast and the list are
        // checked.
        idle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("将减少类似内容的推荐", ShadowToast.getTextOfLatestToast());
        // 12 cards before, 11 after: exactly one card left, and the next check shows it was the
        // chosen one.
        assertEquals(11, sids(feed).size());
        assertFalse(sids(feed).contains(sid));
        // A further drain lets the list lay out again, so the removed card's title is gone from
        // the shown texts.
        idle();
        assertFalse(texts(feed).contains("汉字的演变"));

        // A refresh brings the first page again, and the server keeps the card out of the feed.
        feed.refresh();
        // A refresh swaps the list for the server's first page of six cards before loadAll pulls
        // up the rest.
        assertTrue(DictationTest.until(() -> sids(feed).size() == 6));
        List<String> sids = loadAll(feed);
        // 12 cards less the one removed: the server now leaves it out of its pages.
        assertEquals(sids.toString(), 11, sids.size());
        assertFalse(sids.contains(sid));
    }

    @Test
    public void homeFeedCardGetsItsMarginBackWhenRecycledFromAnItemWithoutATitle() {
        FeedBaseProvider.FeedBaseHolder card = videoCard(homeFeed());
        assertNotNull("no video card in the home feed", card);
        // The test keeps this params object itself, so each assert reads the same margin setTitle
        // changes.
        ViewGroup.MarginLayoutParams item = (ViewGroup.MarginLayoutParams) card.itemView.findViewById(R.id.item_layout).getLayoutParams();
        int margin = item.bottomMargin;
        assertTrue(margin > 0);
        // A null title, as when the holder was last bound to an item without one, takes the bottom
        // margin to 0; a title set again must bring back the first margin, not keep 0.
        card.setTitle(null);
        assertEquals(0, item.bottomMargin);
        card.setTitle("汉字的演变");
        assertEquals(margin, item.bottomMargin);
    }

    /** Chooses 不感兴趣 on the card menu's dialog. */
    private static void notInterested() {
        // The latest dialog is the menu opened just before; its first row must be the 不感兴趣 choice.
        ListView choices = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("不感兴趣", ((TextView) choices.getChildAt(0)).getText().toString());
        // Position 0 with id 0 runs the list's item listener as a tap on the first row would.
        choices.performItemClick(choices.getChildAt(0), 0, 0);
    }

    /** The sids of the feed's cards once it is pulled up to its end (until no more load). */
    private static List<String> loadAll(VSRecyclerView feed) {
        // count starts at -1 so the loop runs at least once; it ends when a pull adds nothing. For
        // example, sizes 6, then 11, then 11 end it after two pulls.
        for (int count = -1; count != sids(feed).size(); ) {
            int before = count = sids(feed).size();
            feed.smoothScrollBy(0, 5000);
            // The result is ignored: a one-second wait without growth is how the feed's end is
            // found.
            DictationTest.until(() -> sids(feed).size() != before, 1000);
        }
        return sids(feed);
    }

    /**
     * Only FeedItemV4 items give an sid; any other adapter item is skipped.
     */
    private static List<String> sids(VSRecyclerView feed) {
        List<String> sids = new ArrayList<>();
        VSRecyclerAdapter<?> cards = (VSRecyclerAdapter<?>) feed.getAdapter();
        for (int i = 0; i < cards.getItemCount(); i++) {
            if (cards.getItem(i) instanceof FeedItemV4) {
                sids.add(((FeedItemV4) cards.getItem(i)).sid);
            }
        }
        return sids;
    }

    /** The main screen with its home feed, as a returning user opens it. */
    private static MainActivity homeFeed() {
        // openTab returns the home fragment on tab 0, and its activity is the main screen.
        return (MainActivity) StartChainTest.openTab(0, com.baidu.dict.fragment.home.HomeFragment.class).requireActivity();
    }

    /** The first video card of the home feed, scrolling the feed until one is bound. */
    private static FeedBaseProvider.FeedBaseHolder videoCard(Activity main) {
        // At most 40 rounds of drain and scroll; null when no video holder is ever bound.
        for (int round = 0; round < 40; round++) {
            idle();
            // The lists are gathered again each round, since a list can appear only once its data
            // has loaded.
            for (RecyclerView list : recyclers(main.getWindow().getDecorView(), new ArrayList<>())) {
                for (int i = 0; i < list.getChildCount(); i++) {
                    RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                    if (holder instanceof FeedBaseProvider.FeedBaseHolder
                            && ((FeedBaseProvider.FeedBaseHolder) holder).isVideoHolder()) {
                        return (FeedBaseProvider.FeedBaseHolder) holder;
                    }
                }
                // A list with no items is not scrolled.
                if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                    // pulled up as a user does: the scroll settles, and at the feed's end its next page loads
                    list.smoothScrollBy(0, 400);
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
        // At most 50 rounds; the last snapshot is returned even without the expected text, so the
        // caller's assert message shows what was on screen.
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
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole.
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
        // Each call takes the oldest recorded start off the shadow's queue, or null when there is
        // none.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void idle() {
        try {
            // The pause gives work on other threads, such as network answers, time to post to the
            // main looper before it is drained.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set for the caller.
            Thread.currentThread().interrupt();
        }
        // Runs the looper's tasks due within the next second of looper time.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
