/*
 * Plays the game on Robolectric the way a player would. Every test reaches its screen through the
 * same chain of helpers: launch, the splash wait, title, menu, then the category list or play
 * mode, then a round. At each hop the test reads the intent the previous screen started and builds
 * the next screen from it. Rounds are driven by down/up touch pairs sent to the background view at
 * card centres. Results are read back from the screens' public fields, from shadows of speech,
 * toasts and dialogs, and from the shared database helper, and drawables are compared by the
 * resource id they were created from.
 */
package com.alvotro.picturematchmatchinggame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.GameDatabase;

/**
 * One test for each thing the game does, each from the screen the game opens for it, then the
 * rules those rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureMatchTest {

    @Before
    public void setUp() {
        // A fresh process has no database helper yet; the device plays media.
        GameDatabase.instance = null;
        // Registers empty media info for every data source, so a player the round creates has
        // something to load whatever source it is given.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void launchSetsUpSpeechStoresVersionInstallsDatabaseAndOpensTitleScreen() {
        Activity splash = launch();
        SharedPreferences preferences = splashPreferences();
        assertNotNull(Picture_Match_Matching_Game_MatchItApplication.instance.textToSpeech);
        // The splash writes version code 1 and the first-run flag into its own named preferences
        // file.
        assertEquals(1, preferences.getInt("version_code", -1));
        assertTrue(preferences.getBoolean("firstrun", false));
        // The prebuilt database has already been copied into place by the time setup returns.
        assertTrue(splash.getDatabasePath("PictureMatch_KidsData").exists());
        // Nothing starts before the six-second wait, so the title screen comes only from the
        // delayed task.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        next(splash, Picture_Match_Matching_Game_Start_activity.class);
        // A second splash is left with back and destroyed before its delay runs out; the idle that
        // follows checks that leaving cancels the pending start.
        ActivityController<Picture_Match_Matching_Game_Splash_Activity> left = Robolectric.buildActivity(
                Picture_Match_Matching_Game_Splash_Activity.class, splash.getIntent()).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(left.get()).peekNextStartedActivity());
    }

    @Test
    public void firstRunIsFalseForTheSameVersionAndTrueAfterAnUpgrade() {
        launch();
        // A second launch with the same stored version code turns firstrun off.
        launch();
        assertFalse(splashPreferences().getBoolean("firstrun", true));
        // A stored version lower than the app's stands for an upgrade, so the next launch sets
        // firstrun again.
        splashPreferences().edit().putInt("version_code", 0).commit();
        launch();
        assertTrue(splashPreferences().getBoolean("firstrun", false));
    }

    @Test
    public void titleStartOpensMenu() {
        Picture_Match_Matching_Game_Start_activity title = titleScreen();
        title.startLayout.performClick();
        next(title, Picture_Match_Matching_Game_MainActivity.class);
    }

    @Test
    public void titleMoreOpensDeveloperPage() {
        Picture_Match_Matching_Game_Start_activity title = titleScreen();
        assertLink("https://play.google.com/store/apps/developer?id=Example+Developer", title, title.moreLayout);
    }

    @Test
    public void titleRateOpensStorePage() {
        Picture_Match_Matching_Game_Start_activity title = titleScreen();
        assertLink("market://details?id=com.alvotro.picturematchmatchinggame", title, title.rateIcon);
    }

    @Test
    public void titlePrivacyOpensPolicy() {
        Picture_Match_Matching_Game_Start_activity title = titleScreen();
        assertLink("https://privacy-policy.example", title, title.privacyIcon);
    }

    @Test
    public void linksShowShortToastOffline() {
        Picture_Match_Matching_Game_Start_activity title = titleScreen();
        NetworkInfo disconnected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        // Covers both offline cases: no active network at all, and a network reported as
        // disconnected.
        for (NetworkInfo network : new NetworkInfo[]{null, disconnected}) {
            shadowOf((ConnectivityManager) title.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
            for (View control : new View[]{title.moreLayout, title.rateIcon, title.privacyIcon}) {
                control.performClick();
                assertToast("No Internet Connection..", Toast.LENGTH_SHORT);
                // getNextStartedActivity also consumes the intent, so a wrongly started intent
                // from one control cannot leak into the next control's check.
                assertNull(shadowOf(title).getNextStartedActivity());
            }
        }
    }

    @Test
    public void storeLinksShowLongToastWithoutAnAppForThem() {
        Picture_Match_Matching_Game_Start_activity title = titleScreen();
        // With checkActivities on, startActivity throws when nothing resolves the intent, and the
        // test expects the screen to answer with a long toast; only the two store controls are
        // checked here.
        shadowOf(title.getApplication()).checkActivities(true);
        for (View control : new View[]{title.moreLayout, title.rateIcon}) {
            control.performClick();
            assertToast("You don't have Google Play installed", Toast.LENGTH_LONG);
        }
    }

    @Test
    public void titleBackAsksBeforeExit() {
        Picture_Match_Matching_Game_Start_activity title = titleScreen();
        title.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit", shadowOf(dialog).getTitle().toString());
        // The negative button only closes the dialog; idling lets the dismissal run before
        // isShowing is read.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(title.isFinishing());
        title.onBackPressed();
        // Only the positive button finishes the title screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(title.isFinishing());
    }

    @Test
    public void menuSoundIconFlipsSoundAndIcon() {
        // Sound left off on an earlier visit is on again, as its icon shows, when the menu opens.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("sound", false).commit();
        Picture_Match_Matching_Game_MainActivity menu = menu();
        // Opening the menu writes sound back to true, whatever an earlier visit stored.
        assertTrue(menu.preferences.getBoolean("sound", false));
        // Each click flips the stored flag and the icon together: on to sound_off, then back to
        // icon_sound.
        menu.soundIcon.performClick();
        assertFalse(menu.preferences.getBoolean("sound", true));
        assertEquals(R.drawable.sound_off, shown(menu.soundIcon));
        menu.soundIcon.performClick();
        assertTrue(menu.preferences.getBoolean("sound", false));
        assertEquals(R.drawable.icon_sound, shown(menu.soundIcon));
    }

    @Test
    public void menuBrowseOpensCategoryList() {
        categoryList();
    }

    @Test
    public void menuPlayOpensRoundOfRandomCategory() {
        Picture_Match_Matching_Game_Play_Activity round = playMode();
        assertEquals("Play", round.getIntent().getStringExtra("Activity"));
        // Play mode passes no category id, so the round chooses one itself; the title is checked
        // against the name the database gives for that id.
        assertFalse(round.getIntent().hasExtra("Cat_Id"));
        assertEquals("Match " + GameDatabase.getInstance(round).getCategoryName(round.categoryId),
                round.titleView.getText().toString());
        assertDealt(round);
    }

    @Test
    public void menuBackLeavesForTitleScreen() {
        Picture_Match_Matching_Game_MainActivity menu = menu();
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
        next(menu, Picture_Match_Matching_Game_Start_activity.class);
    }

    @Test
    public void categoryListShowsNamesInDisplayOrderAndOpensTheTappedOne() {
        Picture_Match_Matching_Game_Learn_Activity list = categoryList();
        List<String> names = Arrays.asList("Animals", "Camping", "Insects", "School Objects", "Sports");
        ListAdapter adapter = list.categoryListView.getAdapter();
        assertEquals(names.size(), adapter.getCount());
        for (int i = 0; i < names.size(); i++) {
            assertEquals(names.get(i), adapter.getItem(i));
        }
        Picture_Match_Matching_Game_Play_Activity round = round(list, "Camping");
        // The extra carries the database id, 4 for Camping, not its row position, which is 1 in
        // the list above.
        assertEquals(4, round.getIntent().getIntExtra("Cat_Id", 0));
        assertEquals("Browse", round.getIntent().getStringExtra("Activity"));
        assertEquals("Match Camping", round.titleView.getText().toString());
    }

    @Test
    public void roundDealsFivePicturesAndTwinsWithWordsOnlyInCategoryOne() {
        Picture_Match_Matching_Game_Learn_Activity list = categoryList();
        Picture_Match_Matching_Game_Play_Activity animals = round(list, "Animals");
        assertDealt(animals);
        Picture_Match_Matching_Game_Play_Activity camping = round(list, "Camping");
        assertDealt(camping);
        // Animals rounds hide the left picture cards and show word labels holding the card names,
        // while Camping shows pictures and hides the labels.
        for (int i = 0; i < 5; i++) {
            assertEquals(View.INVISIBLE, animals.cardViews[i].getVisibility());
            assertEquals(View.VISIBLE, animals.labelViews[i].getVisibility());
            assertEquals(name(animals, i), animals.labelViews[i].getText().toString());
            assertEquals(View.VISIBLE, camping.cardViews[i].getVisibility());
            assertEquals(View.INVISIBLE, camping.labelViews[i].getVisibility());
        }
        // Removing one Camping content from the shared database checks that the smaller set still
        // deals five distinct pairs, both when the round opens and after play again.
        GameDatabase.getInstance(list).getWritableDatabase().delete("Contents", "conts_name = ?", new String[]{"Tent"});
        Picture_Match_Matching_Game_Play_Activity fiveContents = round(list, "Camping");
        assertDealt(fiveContents);
        playAgain(finish(fiveContents, 0));
        assertDealt(fiveContents);
    }

    @Test
    public void tapReadsTheCardsNameAloud() {
        Picture_Match_Matching_Game_Play_Activity round = round(categoryList(), "Insects");
        // Five of the six insects are dealt: deal again until the cricket is among them.
        for (int deal = 0; !Arrays.asList(name(round, 0), name(round, 1), name(round, 2), name(round, 3),
                name(round, 4)).contains("Cricket_insects"); deal++) {
            // Caps the redeals at 30, so a shuffle that never deals the cricket fails the test
            // instead of looping forever.
            assertTrue(deal < 30);
            playAgain(finish(round, 0));
        }
        for (int i = 0; i < 5; i++) {
            String name = name(round, i);
            tap(round, i);
            // A tap speaks the card's name, except that "Cricket_insects" is expected to be spoken
            // as "cricket".
            assertEquals(name.equals("Cricket_insects") ? "cricket" : name, lastSpoken());
        }
    }

    @Test
    public void soundOffReadsNothingAndPlaysNoSuccessSound() {
        Picture_Match_Matching_Game_MainActivity menu = menu();
        menu.soundIcon.performClick();
        menu.playButton.performClick();
        Picture_Match_Matching_Game_Play_Activity round = next(menu, Picture_Match_Matching_Game_Play_Activity.class);
        // Card 5 is the first card on the right; with sound on, this tap and the match below would
        // speak and play the success sound.
        tap(round, 5);
        drag(round, 0, twin(round, 0));
        // With sound off nothing is spoken and no success player is created, yet the match still
        // draws its line.
        assertNull(lastSpoken());
        assertNull(round.successSound);
        assertEquals(1, round.drawnLines.size());
    }

    @Test
    public void dragToTwinDrawsLineWithSoundAndOtherDragCountsMismatch() {
        Picture_Match_Matching_Game_Play_Activity round = round(categoryList(), "Sports");
        drag(round, 0, twin(round, 0));
        assertEquals(1, round.drawnLines.size());
        // The line starts at the exact centre of the card the drag began on.
        assertEquals(round.cardBounds[0].exactCenterX(), round.drawnLines.get(0).startX, 0f);
        assertTrue(round.successSound.isPlaying());
        // Dropping card 1 on card 2's twin is a wrong pair: it counts one mismatch and draws no
        // line.
        drag(round, 1, twin(round, 2));
        assertEquals(1, round.mismatchCount);
        assertEquals(1, round.drawnLines.size());
    }

    @Test
    public void repeatedReversedOffCardAndStartCardDragsAddNothing() {
        Picture_Match_Matching_Game_Play_Activity round = round(categoryList(), "Sports");
        int twin = twin(round, 0);
        drag(round, 0, twin);
        // Repeating a pair that is already drawn adds neither a line nor a mismatch.
        drag(round, 0, twin);
        // Back from the right column: up or level, so both differences are negative or zero.
        drag(round, twin, 0);
        // None of these drags counted as a tap, since nothing has been spoken yet.
        assertNull(lastSpoken());
        Rect start = round.cardBounds[0];
        touch(round, MotionEvent.ACTION_DOWN, start.exactCenterX(), start.exactCenterY());
        // A drop 60 pixels past the start card's right edge adds nothing.
        touch(round, MotionEvent.ACTION_UP, start.right + 60, start.exactCenterY());
        // Dropping a card on itself is a tap, not a match.
        drag(round, 0, 0);
        assertEquals(1, round.drawnLines.size());
        assertEquals(0, round.mismatchCount);
    }

    @Test
    public void fifthLineEndsRoundWithTrophiesAwardsAndKeptCounts() {
        Picture_Match_Matching_Game_Play_Activity round = round(categoryList(), "Camping");
        // A round with no mismatches ends with three trophies and the first-completion and
        // perfect-first awards, and moves both counters from 0 to 1.
        Dialog dialog = finish(round, 0);
        assertTrue(dialog.isShowing());
        assertTrophies(dialog, 3);
        assertAward(dialog, R.id.iv_award1, R.id.tv_award1, R.drawable.a1, "Completed First Game");
        assertAward(dialog, R.id.iv_award2, R.id.tv_award2, R.drawable.a12, "Perfect First Game");
        GameDatabase database = GameDatabase.getInstance(round);
        assertEquals(1, database.getCount("Completed"));
        // The per-category counter is stored under the category's own name.
        assertEquals(1, database.getCount("Camping"));
    }

    @Test
    public void trophiesFollowMismatches() {
        Picture_Match_Matching_Game_Play_Activity round = round(categoryList(), "Camping");
        // Trophies fall with mismatches: 0 mismatches give 3 trophies, 2 give 2, and 3 give 1.
        Dialog dialog = finish(round, 2);
        assertTrophies(dialog, 2);
        playAgain(dialog);
        assertTrophies(finish(round, 3), 1);
    }

    @Test
    public void completionAndPerfectFiveAwardsOnlyOnTheirCounts() {
        Picture_Match_Matching_Game_Play_Activity round = round(categoryList(), "Camping");
        GameDatabase database = GameDatabase.getInstance(round);
        // With both counters at 4 this finish is the fifth, so the five-game awards show; the next
        // finish brings the counters to 6, where neither award applies.
        database.setCount("Completed", 4);
        database.setCount("Camping", 4);
        Dialog fifth = finish(round, 0);
        assertAward(fifth, R.id.iv_award1, R.id.tv_award1, R.drawable.a3, "Completed 5 Games");
        assertAward(fifth, R.id.iv_award2, R.id.tv_award2, R.drawable.a16, "Perfect 5 Camping Games");
        playAgain(fifth);
        Dialog sixth = finish(round, 0);
        for (int id : new int[]{R.id.tv_awarded, R.id.tv_award1, R.id.tv_award2}) {
            // With no award due, the awarded heading and both award texts are hidden.
            assertEquals(View.INVISIBLE, sixth.findViewById(id).getVisibility());
        }
    }

    @Test
    public void perfectFirstAwardOnlyOnce() {
        Picture_Match_Matching_Game_Learn_Activity list = categoryList();
        // With Completed already at 2 the first-completion award is not due, so the perfect-first
        // award takes slot one.
        GameDatabase.getInstance(list).setCount("Completed", 2);
        Dialog first = finish(round(list, "Camping"), 0);
        assertAward(first, R.id.iv_award1, R.id.tv_award1, R.drawable.a12, "Perfect First Game");
        Dialog second = finish(round(list, "Sports"), 0);
        // A second perfect game in a category not yet played gets no award, so perfect-first is
        // given only once overall.
        assertEquals(View.INVISIBLE, second.findViewById(R.id.tv_award1).getVisibility());
    }

    @Test
    public void playAgainClearsLinesDealsAgainAndCountsReplays() {
        Picture_Match_Matching_Game_Play_Activity round = playMode();
        Dialog dialog = finish(round, 1);
        playAgain(dialog);
        assertFalse(dialog.isShowing());
        assertTrue(round.drawnLines.isEmpty());
        assertEquals(0, round.mismatchCount);
        assertDealt(round);
        // Each play again adds one to rate_count, from 0 to 1 here.
        assertEquals(1, round.prefs.getInt("rate_count", 0));
    }

    @Test
    public void rateCountWrapsToZeroAfterThree() {
        Picture_Match_Matching_Game_Play_Activity round = round(categoryList(), "Sports");
        // Starting from 3, one replay wraps the counter to 0 rather than 4.
        round.prefs.edit().putInt("rate_count", 3).commit();
        playAgain(finish(round, 0));
        assertEquals(0, round.prefs.getInt("rate_count", -1));
    }

    @Test
    public void roundBackStopsSpeechAndLeaves() {
        Picture_Match_Matching_Game_Play_Activity round = round(categoryList(), "Sports");
        // The tap starts speech, so there is something for back to stop.
        tap(round, 0);
        round.onBackPressed();
        assertTrue(shadowOf(Picture_Match_Matching_Game_MatchItApplication.instance.textToSpeech).isStopped());
        assertTrue(round.isFinishing());
    }

    /**
     * Builds a splash from the real launch intent on each call, so repeated calls in one test
     * share the same preferences and database files.
     */
    private static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(Picture_Match_Matching_Game_Splash_Activity.class, intent).setup().get();
    }

    /**
     * The splash's preferences sit in a file named by a string resource, separate from the default
     * preferences the menu reads.
     */
    private static SharedPreferences splashPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences(context.getString(R.string.sharedPreferences), Context.MODE_PRIVATE);
    }

    /**
     * Takes (and consumes) the latest started intent, checks its target class, builds that screen,
     * then idles the main looper so work posted during setup has run before the test touches the
     * screen.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }

    private static Picture_Match_Matching_Game_Start_activity titleScreen() {
        Activity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return next(splash, Picture_Match_Matching_Game_Start_activity.class);
    }

    private static Picture_Match_Matching_Game_MainActivity menu() {
        Picture_Match_Matching_Game_Start_activity title = titleScreen();
        title.startLayout.performClick();
        return next(title, Picture_Match_Matching_Game_MainActivity.class);
    }

    private static Picture_Match_Matching_Game_Learn_Activity categoryList() {
        Picture_Match_Matching_Game_MainActivity menu = menu();
        menu.browseButton.performClick();
        return next(menu, Picture_Match_Matching_Game_Learn_Activity.class);
    }

    private static Picture_Match_Matching_Game_Play_Activity playMode() {
        Picture_Match_Matching_Game_MainActivity menu = menu();
        menu.playButton.performClick();
        return next(menu, Picture_Match_Matching_Game_Play_Activity.class);
    }

    private static Picture_Match_Matching_Game_Play_Activity round(Picture_Match_Matching_Game_Learn_Activity list, String category) {
        // The row is found in the screen's own name list; a missing name gives -1 and no usable
        // row.
        int position = list.categoryNames.indexOf(category);
        // performItemClick with a null view only reaches the item-click listener, which is all the
        // list screen reacts to.
        list.categoryListView.performItemClick(null, position, position);
        return next(list, Picture_Match_Matching_Game_Play_Activity.class);
    }

    private static void assertLink(String link, Activity screen, View control) {
        control.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
    }

    private static void assertToast(String text, int duration) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        assertEquals(duration, ShadowToast.getLatestToast().getDuration());
        ShadowToast.reset();
    }

    /** Five different pictures on the left, the same five on the right. */
    private static void assertDealt(Picture_Match_Matching_Game_Play_Activity round) {
        Set<Object> left = new HashSet<>();
        Set<Object> right = new HashSet<>();
        for (int i = 0; i < 5; i++) {
            // Tags identify pictures, so comparing sets of tags checks that the two columns hold
            // the same five pictures in any order.
            left.add(round.cardViews[i].getTag());
            right.add(round.cardViews[i + 5].getTag());
            assertNotNull(round.cardViews[i].getDrawable());
            assertNotNull(round.cardViews[i + 5].getDrawable());
        }
        assertEquals(5, left.size());
        assertEquals(left, right);
    }

    private static void assertTrophies(Dialog dialog, int trophies) {
        int[] stars = {R.id.iv_star1, R.id.iv_star2, R.id.iv_star3};
        for (int i = 0; i < stars.length; i++) {
            // Stars before the count show the trophy and later ones show nothing; for 2 trophies,
            // stars one and two show it and star three gives 0.
            assertEquals(i < trophies ? R.drawable.achive_trophy : 0, shown(dialog.findViewById(stars[i])));
        }
    }

    private static void assertAward(Dialog dialog, int imageId, int textId, int drawable, String title) {
        ImageView image = dialog.findViewById(imageId);
        TextView text = dialog.findViewById(textId);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_awarded).getVisibility());
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(drawable, shown(image));
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(title, text.getText().toString());
    }

    private static int shown(ImageView image) {
        // Gives 0 when the view has no drawable, otherwise the resource id its drawable was
        // created from.
        return image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static String name(Picture_Match_Matching_Game_Play_Activity round, int card) {
        // Looks up the card's tag in the round's tagNames map, which gives the name the tests
        // expect to hear spoken.
        return round.tagNames.get(round.cardViews[card].getTag());
    }

    private static String lastSpoken() {
        return shadowOf(Picture_Match_Matching_Game_MatchItApplication.instance.textToSpeech).getLastSpokenText();
    }

    private static int twin(Picture_Match_Matching_Game_Play_Activity round, int card) {
        // Searches only the right column, 5 to 9, so a left card gets its partner and a right card
        // gets itself.
        for (int i = 5; i < 10; i++) {
            if (round.cardViews[i].getTag().equals(round.cardViews[card].getTag())) {
                return i;
            }
        }
        throw new AssertionError("no twin for card " + card);
    }

    private static void touch(Picture_Match_Matching_Game_Play_Activity round, int action, float x, float y) {
        // Both timestamps and the meta state are 0, and each call sends a single event to the
        // background view.
        round.backgroundView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * A drag is only two events, down at one card's centre and up at another's, with no move
     * events in between.
     */
    private static void drag(Picture_Match_Matching_Game_Play_Activity round, int from, int to) {
        Rect start = round.cardBounds[from];
        Rect end = round.cardBounds[to];
        touch(round, MotionEvent.ACTION_DOWN, start.exactCenterX(), start.exactCenterY());
        touch(round, MotionEvent.ACTION_UP, end.exactCenterX(), end.exactCenterY());
    }

    private static void tap(Picture_Match_Matching_Game_Play_Activity round, int card) {
        // A tap is a drag that ends on the card it started on.
        drag(round, card, card);
    }

    /** Makes the given mismatches, then draws the five lines; gives the dialog that ends the round. */
    private static Dialog finish(Picture_Match_Matching_Game_Play_Activity round, int mismatches) {
        // Each mismatch drops card 0 on card 1's twin, and all of them come before any line is
        // drawn.
        for (int i = 0; i < mismatches; i++) {
            drag(round, 0, twin(round, 1));
        }
        for (int i = 0; i < 5; i++) {
            drag(round, i, twin(round, i));
        }
        // The fifth line opens the end-of-round dialog, so the latest dialog is that one.
        return ShadowDialog.getLatestDialog();
    }

    private static void playAgain(Dialog dialog) {
        dialog.findViewById(R.id.btn_playagain).performClick();
    }
}
