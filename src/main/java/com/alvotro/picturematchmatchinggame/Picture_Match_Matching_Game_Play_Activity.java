/*
 * Runs one round of a picture-matching board with ten card views. Cards 0–4 show five pictures, or
 * their word labels in category 1, and cards 5–9 show the same pictures in another order.
 * loadCards reads a category's contents into pendingIds and tagNames, and dealCards turns them
 * into the board; both run again from the play-again dialog. Touches on the background view draw a
 * stroke into boardBitmap. On release, the start and end points are tested against cardBounds to
 * read a card aloud, record a match line or count a mismatch. Joining all five pairs saves
 * completion counts and shows trophies and awards.
 */
package com.alvotro.picturematchmatchinggame;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.AwardHelper;
import unnamed.GameDatabase;
import unnamed.MatchLine;
import unnamed.BaseActivity;

public class Picture_Match_Matching_Game_Play_Activity extends BaseActivity implements View.OnTouchListener {

    public GameDatabase database;
    /**
     * Player for the match sound; replaced on each match after the previous one is released.
     */
    public MediaPlayer successSound;
    public ImageView backgroundView;

    /**
     * Overlay bitmap shown by backgroundView, sized to the display minus topOffset; it holds both
     * the live stroke and the saved match lines.
     */
    public Bitmap boardBitmap;
    public Canvas boardCanvas;

    /**
     * Freehand path of the current gesture; replaced with a new Path on each release so the next
     * gesture starts empty.
     */
    public Path strokePath;
    /**
     * Shared by the live stroke and the saved match lines: white, 13 px wide, with round joins and
     * caps.
     */
    public Paint strokePaint;

    /**
     * Subtracted from each card's on-screen y when cardBounds is built, and from the display
     * height when the board bitmap is sized.
     */
    public int topOffset;

    public float screenDensity;

    public TextView titleView;

    /**
     * Category being played; set by loadCards from the intent in Browse mode or at random in Play
     * mode, and used for the title, the per-category perfect count and the category-1 word layout.
     */
    public int categoryId;
    /**
     * Either "Browse" or "Play" as tested by loadCards; any other value skips both branches and
     * leaves categoryId unchanged.
     */
    public String mode;

    /**
     * View over the first pairCount entries of pendingIds after shuffling; set and cleared within
     * dealCards.
     */
    public List<Integer> shuffledIds;
    /**
     * Drawable resource ids of the current category's contents, filled by loadCards and emptied by
     * dealCards.
     */
    public List<Integer> pendingIds = new ArrayList<>();

    /**
     * Maps a drawable resource id back to the content name it came from; read for speech and for
     * the category-1 labels.
     */
    public HashMap<Integer, String> tagNames = new HashMap<>();

    /**
     * Shared engine owned by the application object; taken in onResume and dropped in onPause,
     * which is why the speech calls check it for null.
     */
    public TextToSpeech textToSpeech;
    public SharedPreferences prefs;
    /**
     * One entry per matched pair; its size reaching pairCount ends the round.
     */
    public ArrayList<MatchLine> drawnLines = new ArrayList<>();

    /**
     * Counts drags between two different cards whose pictures differ; decides whether the round
     * earns three, two or one trophy.
     */
    public int mismatchCount = 0;

    /**
     * Number of pairs per round; it also sizes labelViews, and cardCount is twice this.
     */
    public int pairCount = 5;
    /**
     * Play-again counter kept in prefs under "rate_count"; it cycles 1, 2, 3, then 4 resets it to
     * 0.
     */
    public int rateCount = 0;

    public boolean soundEnabled;

    /**
     * Slots 0–4 hold the first copy of each picture and slots 5–9 the second copy.
     */
    public ImageView[] cardViews = new ImageView[10];

    /**
     * Award images by position: 0–10 for completed-game milestones, 11 for the first perfect game,
     * and 11 + categoryId for five perfect games in a category.
     */
    public int[] cardDrawables = { 
        R.drawable.a1, R.drawable.a2, R.drawable.a3, R.drawable.a4, R.drawable.a5,
        R.drawable.a6, R.drawable.a7, R.drawable.a8, R.drawable.a9, R.drawable.a10,
        R.drawable.a11, R.drawable.a12, R.drawable.a13, R.drawable.a14, R.drawable.a15,
        R.drawable.a16, R.drawable.a17, R.drawable.a18, R.drawable.a19, R.drawable.a20,
        R.drawable.a21, R.drawable.a22, R.drawable.a23, R.drawable.a24, R.drawable.a25,
        R.drawable.a26, R.drawable.a27, R.drawable.a28, R.drawable.a29, R.drawable.a30,
        R.drawable.a31, R.drawable.a32
    };

    public int[] cardViewIds = { 
        R.id.iv_image1, R.id.iv_image2, R.id.iv_image3,
        R.id.iv_image4, R.id.iv_image5, R.id.iv_image6,
        R.id.iv_image7, R.id.iv_image8, R.id.iv_image9,
        R.id.iv_image10
    };

    public int[] labelIds = { 
        R.id.tv_image1, R.id.tv_image2, R.id.tv_image3,
        R.id.tv_image4, R.id.tv_image5
    };

    /**
     * Sized when the field is initialised from pairCount, so it has five entries; only card
     * indices below pairCount have a label.
     */
    public TextView[] labelViews = new TextView[pairCount];

    /**
     * Hit rectangles for the ten cards, filled by runnables posted in onCreate after layout; each
     * entry stays null until its runnable runs.
     */
    public Rect[] cardBounds = new Rect[10];

    /**
     * Touch-down point of the current gesture; the card under it is the one read aloud and the
     * start of a match attempt.
     */
    public float downX = 0, downY = 0;
    /**
     * Release point of the current gesture; the card under it, if different from the start card,
     * is the match target.
     */
    public float lastUpX = 0, lastUpY = 0;
    public int cardCount = 10;

    @Override
    public void onBackPressed() {
        BackPressHandler.handle();
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.picture_match_matching_game_activity_play);

        backgroundView = findViewById(R.id.bg);
        titleView = findViewById(R.id.tv_title);
        // The "Activity" extra picks the mode that loadCards tests.
        mode = getIntent().getExtras().getString("Activity");

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        
        database = GameDatabase.getInstance(this);

        // Read once here, so a change to the preference takes effect on the next onCreate.
        soundEnabled = prefs.getBoolean("sound", true);

        int i;
        // Views are bound in cardViewIds order, so index i means the same card in cardViews,
        // cardBounds and the deal loops.
        for (i = 0; i < cardCount; i++) {
            cardViews[i] = findViewById(cardViewIds[i]);
        }
        for (i = 0; i < pairCount; i++) {
            labelViews[i] = findViewById(labelIds[i]);
            // Labels use a fixed green, RGB(64, 128, 0).
            labelViews[i].setTextColor(Color.rgb(64, 128, 0));
        }
        // Card bounds are only known after layout; touch handling starts once the last one is measured
        for (i = 0; i < cardCount; i++) {
            final int index = i;
            // The view is not yet attached during onCreate, so these runnables run after onCreate
            // returns; topOffset, set further down, already holds its value when they subtract it.
            cardViews[index].post(new Runnable() {
                public void run() {
                    cardBounds[index] = new Rect();
                    int[] loc = new int[2];
                    cardViews[index].getLocationOnScreen(loc);
                    int x = loc[0];
                    int y = loc[1] - topOffset;
                    cardBounds[index].set(x, y,
                        x + cardViews[index].getWidth(),
                        y + cardViews[index].getHeight());
                    if (index == cardCount - 1) {
                        backgroundView.setOnTouchListener(Picture_Match_Matching_Game_Play_Activity.this);
                    }
                }
            });
        }

        // loadCards must come first: it sets categoryId and fills pendingIds and tagNames, which
        // dealCards consumes.
        loadCards();
        dealCards();

        screenDensity = getResources().getDisplayMetrics().density;
        // 25 dp in pixels, rounded to the nearest: density 1.5 gives (int)(37.5 + 0.5) = 38,
        // density 2.0 gives 50.
        topOffset = (int) (screenDensity * 25 + 0.5f);

        Display display = getWindowManager().getDefaultDisplay();
        // The bitmap spans the display width and its height minus topOffset; ARGB_8888 lets
        // cleared areas stay transparent over the cards.
        boardBitmap = Bitmap.createBitmap(display.getWidth(),
            display.getHeight() - topOffset,
            Bitmap.Config.ARGB_8888);
        boardCanvas = new Canvas(boardBitmap);

        strokePath = new Path();
        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(13.0f);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // The view shows this bitmap, so drawing on boardCanvas followed by invalidate() updates
        // the screen.
        backgroundView.setImageBitmap(boardBitmap);
    }

    @Override
    public void onDestroy() {
        textToSpeech = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any queued speech and drops the reference; onResume takes the shared engine again
        // on return.
        textToSpeech.stop();
        textToSpeech = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null on first start and after onPause, so the application-wide engine is taken here.
        if (textToSpeech == null) {
            textToSpeech = Picture_Match_Matching_Game_MatchItApplication.instance.textToSpeech;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // All three handled actions return true, as does the fallthrough, so the view keeps
        // receiving the rest of each gesture.
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // The stroke starts at the touch point; nothing is drawn until the first move.
                strokePath.moveTo(x, y);
                return true;

            case MotionEvent.ACTION_MOVE:
                strokePath.lineTo(x, y);
                // Each move draws the whole accumulated path again onto a bitmap that still holds
                // earlier segments; the release step clears it and redraws only the match lines.
                boardCanvas.drawPath(strokePath, strokePaint);
                backgroundView.invalidate();
                return true;

            case MotionEvent.ACTION_UP:
                lastUpX = event.getX();
                lastUpY = event.getY();
                boolean isTap = false;

                // A short gesture counts as a tap: the touched card is read aloud
                if (downX == lastUpX && downY == lastUpY || 
                    Math.abs(lastUpX - downX) < 100.0f && Math.abs(lastUpY - downY) < 100.0f) {
                    // Example: down at (200, 300) and up at (260, 380) moves 60 and 80 px, both
                    // under 100, so it counts as a tap.
                    isTap = true;
                    // One second after a tap, the "Tap" preference is set to false, recording that
                    // a tap happened; the line-drawing loop below reads it.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (prefs.getBoolean("Tap", true)) {
                                prefs.edit().putBoolean("Tap", false).apply();
                            }
                        }
                    }, 1000L);
                }

                if (isTap) {
                    int i = 0;
                    // Every card containing the down point is tested, and speech also needs
                    // soundEnabled.
                    while (i < cardBounds.length) {
                        if (cardBounds[i].contains((int) downX, (int) downY) && soundEnabled) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                // Only the first five slots have labels; in category 1 they are
                                // visible and their text is spoken.
                                if (i < pairCount && labelViews[i].getVisibility() == View.VISIBLE && textToSpeech != null) {
                                    // Flushes anything still being spoken and inserts 100 ms of
                                    // silence, then queues the text after it.
                                    textToSpeech.playSilentUtterance(100L, TextToSpeech.QUEUE_FLUSH, null);
                                    textToSpeech.speak(labelViews[i].getText().toString(), TextToSpeech.QUEUE_ADD, null, null);
                                }
                                // In category 1 the first five cards are invisible, so only their
                                // labels speak; otherwise the picture's name is spoken.
                                if (cardViews[i].getVisibility() == View.VISIBLE) {
                                    // The tag is the drawable resource id set by dealCards, which
                                    // tagNames maps back to the content name.
                                    String name = tagNames.get(cardViews[i].getTag());
                                    // Two content names share one spoken word, so both are read as
                                    // "cricket"; the two compass names below are likewise read as
                                    // "compass".
                                    if (name.equals("Cricket_insects") || name.equals("Cricket_sports")) {
                                        name = "cricket";
                                    }
                                    if (name.equals("Compass_camping") || name.equals("Compass_schoolobjects")) {
                                        name = "compass";
                                    }
                                    if (textToSpeech != null) {
                                        textToSpeech.playSilentUtterance(100L, TextToSpeech.QUEUE_FLUSH, null);
                                        textToSpeech.speak(name, TextToSpeech.QUEUE_ADD, null, null);
                                    }
                                }
                            } else {
                                if (i < pairCount && labelViews[i].getVisibility() == View.VISIBLE && textToSpeech != null) {
                                    textToSpeech.playSilence(100L, TextToSpeech.QUEUE_FLUSH, null);
                                    textToSpeech.speak(labelViews[i].getText().toString(), TextToSpeech.QUEUE_ADD, null);
                                }
                                if (cardViews[i].getVisibility() == View.VISIBLE) {
                                    String name = tagNames.get(cardViews[i].getTag());
                                    if (name.equals("Cricket_insects") || name.equals("Cricket_sports")) {
                                        name = "cricket";
                                    }
                                    if (name.equals("Compass_camping") || name.equals("Compass_schoolobjects")) {
                                        name = "compass";
                                    }
                                    if (textToSpeech != null) {
                                        textToSpeech.playSilence(100L, TextToSpeech.QUEUE_FLUSH, null);
                                        textToSpeech.speak(name, TextToSpeech.QUEUE_ADD, null);
                                    }
                                }
                            }
                        }
                        i++;
                    }
                }

                // Start and end cards of the drag; -1 means that point hit no card.
                int fromIndex = -1;
                int toIndex = -1;
                Rect fromRect = new Rect();
                Rect toRect = new Rect();

                int j = 0;
                while (j < cardBounds.length) {
                    if (cardBounds[j].contains((int) downX, (int) downY)) {
                        fromIndex = j;
                        fromRect = cardBounds[j];
                    } else if (cardBounds[j].contains((int) lastUpX, (int) lastUpY)) {
                        toIndex = j;
                        toRect = cardBounds[j];
                    }
                    j++;
                }

                // Only a drag from one card to a different card is judged; a release outside all
                // cards changes no score.
                if (fromIndex != -1 && toIndex != -1) {
                    Drawable d1 = cardViews[fromIndex].getDrawable();
                    Drawable d2 = cardViews[toIndex].getDrawable();

                    // Equal constant states mean both views were given the same drawable resource,
                    // that is, the two copies of one picture. In category 1 the hidden word card
                    // still holds its picture, so a word is matched against its picture.
                    if (d1.getConstantState() == d2.getConstantState()) {

                        if (soundEnabled) {
                            // Each match creates a new player, and the previous one is released
                            // first so only one is held at a time.
                            if (successSound != null) {
                                successSound.release();
                            }
                            successSound = MediaPlayer.create(this, R.raw.fun_sound);
                            successSound.start();
                        }

                        // The line joins the two card centres, so the same pair always yields the
                        // same coordinates.
                        MatchLine newLine = new MatchLine(
                            fromRect.exactCenterX(),
                            fromRect.exactCenterY(),
                            toRect.exactCenterX(),
                            toRect.exactCenterY());

                        if (drawnLines.size() == 0) {
                            drawnLines.add(newLine);
                        } else {
                            // A pair already joined in either direction adds nothing; for example,
                            // card 7 to card 2 after card 2 to card 7 has start and end swapped
                            // and counts as a duplicate.
                            boolean duplicate = false;
                            for (int i = 0; i < drawnLines.size(); i++) {
                                MatchLine existing = drawnLines.get(i);
                                if (existing.startX == newLine.startX && existing.startY == newLine.startY &&
                                    existing.endX == newLine.endX && existing.endY == newLine.endY ||
                                    existing.startX == newLine.endX && existing.startY == newLine.endY &&
                                    existing.endX == newLine.startX && existing.endY == newLine.startY) {
                                    duplicate = true;
                                }
                            }
                            if (!duplicate) {
                                drawnLines.add(newLine);
                            }
                        }

                        // Five distinct lines mean every pair is joined; this is the only place
                        // the round ends.
                        if (drawnLines.size() == pairCount) {
                            Dialog dlg = new Dialog(this);
                            // Not cancelable, so the play-again button is the only way out of the
                            // dialog.
                            dlg.setCancelable(false);
                            dlg.setContentView(R.layout.picture_match_matching_game_dialog_play_again);
                            dlg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                            ImageView star1 = dlg.findViewById(R.id.iv_star1);
                            ImageView star2 = dlg.findViewById(R.id.iv_star2);
                            ImageView star3 = dlg.findViewById(R.id.iv_star3);
                            Button playAgainBtn = dlg.findViewById(R.id.btn_playagain);
                            TextView awardedTitle = dlg.findViewById(R.id.tv_awarded);
                            TextView awardText1 = dlg.findViewById(R.id.tv_award1);
                            TextView awardText2 = dlg.findViewById(R.id.tv_award2);
                            ImageView awardImg1 = dlg.findViewById(R.id.iv_award1);
                            ImageView awardImg2 = dlg.findViewById(R.id.iv_award2);

                            String catName = database.getCategoryName(categoryId);
                            // Both stay 0 unless set below; perfectCount is set only on a round
                            // with no mismatches, so the perfect awards further down need a
                            // flawless round.
                            int totalCompleted = 0;
                            int perfectCount = 0;

                            // Every completed round adds one to the "Completed" count. Zero
                            // mismatches also adds one to this category's count and earns three
                            // trophies; one or two mismatches earn two, and three or more earn
                            // one.
                            if (mismatchCount == 0) {
                                star1.setImageResource(R.drawable.achive_trophy);
                                star2.setImageResource(R.drawable.achive_trophy);
                                star3.setImageResource(R.drawable.achive_trophy);
                                totalCompleted = database.getCount("Completed") + 1;
                                database.setCount("Completed", totalCompleted);
                                perfectCount = database.getCount(catName) + 1;
                                database.setCount(catName, perfectCount);
                            } else if (mismatchCount < 3) {
                                star1.setImageResource(R.drawable.achive_trophy);
                                star2.setImageResource(R.drawable.achive_trophy);
                                totalCompleted = database.getCount("Completed") + 1;
                                database.setCount("Completed", totalCompleted);
                            } else if (mismatchCount >= 3) {
                                star1.setImageResource(R.drawable.achive_trophy);
                                totalCompleted = database.getCount("Completed") + 1;
                                database.setCount("Completed", totalCompleted);
                            }

                            // Milestones at 1, 2, 5, 10, 20, 30, 40, 50, 75, 100 and 150 completed
                            // games use award images 0 to 10 in that order; any other total shows
                            // no completion award.
                            if (totalCompleted == 1) {
                                awardedTitle.setVisibility(View.VISIBLE);
                                awardImg1.setVisibility(View.VISIBLE);
                                AwardHelper.showAward(awardImg1, cardDrawables[0], awardText1, View.VISIBLE, "Completed First Game");
                                logContentEvent("Completed First Game");
                            } else if (totalCompleted == 2) {
                                awardedTitle.setVisibility(View.VISIBLE);
                                awardImg1.setVisibility(View.VISIBLE);
                                AwardHelper.showAward(awardImg1, cardDrawables[1], awardText1, View.VISIBLE, "Completed Second Game");
                                logContentEvent("Completed Second Game");
                            } else if (totalCompleted == 5) {
                                awardedTitle.setVisibility(View.VISIBLE);
                                awardImg1.setVisibility(View.VISIBLE);
                                AwardHelper.showAward(awardImg1, cardDrawables[2], awardText1, View.VISIBLE, "Completed 5 Games");
                                logContentEvent("Completed 5 Games");
                            } else if (totalCompleted == 10) {
                                awardedTitle.setVisibility(View.VISIBLE);
                                awardImg1.setVisibility(View.VISIBLE);
                                AwardHelper.showAward(awardImg1, cardDrawables[3], awardText1, View.VISIBLE, "Completed 10 Games");
                                logContentEvent("Completed 10 Games");
                            } else if (totalCompleted == 20) {
                                awardedTitle.setVisibility(View.VISIBLE);
                                awardImg1.setVisibility(View.VISIBLE);
                                AwardHelper.showAward(awardImg1, cardDrawables[4], awardText1, View.VISIBLE, "Completed 20 Games");
                                logContentEvent("Completed 20 Games");
                            } else if (totalCompleted == 30) {
                                awardedTitle.setVisibility(View.VISIBLE);
                                awardImg1.setVisibility(View.VISIBLE);
                                AwardHelper.showAward(awardImg1, cardDrawables[5], awardText1, View.VISIBLE, "Completed 30 Games");
                                logContentEvent("Completed 30 Games");
                            } else if (totalCompleted == 40) {
                                awardedTitle.setVisibility(View.VISIBLE);
                                awardImg1.setVisibility(View.VISIBLE);
                                AwardHelper.showAward(awardImg1, cardDrawables[6], awardText1, View.VISIBLE, "Completed 40 Games");
                                logContentEvent("Completed 40 Games");
                            } else if (totalCompleted == 50) {
                                awardedTitle.setVisibility(View.VISIBLE);
                                awardImg1.setVisibility(View.VISIBLE);
                                AwardHelper.showAward(awardImg1, cardDrawables[7], awardText1, View.VISIBLE, "Completed 50 Games");
                                logContentEvent("Completed 50 Games");
                            } else if (totalCompleted == 75) {
                                awardedTitle.setVisibility(View.VISIBLE);
                                awardImg1.setVisibility(View.VISIBLE);
                                AwardHelper.showAward(awardImg1, cardDrawables[8], awardText1, View.VISIBLE, "Completed 75 Games");
                                logContentEvent("Completed 75 Games");
                            } else if (totalCompleted == 100) {
                                awardedTitle.setVisibility(View.VISIBLE);
                                awardImg1.setVisibility(View.VISIBLE);
                                AwardHelper.showAward(awardImg1, cardDrawables[9], awardText1, View.VISIBLE, "Completed 100 Games");
                                logContentEvent("Completed 100 Games");
                            } else if (totalCompleted == 150) {
                                awardedTitle.setVisibility(View.VISIBLE);
                                awardImg1.setVisibility(View.VISIBLE);
                                AwardHelper.showAward(awardImg1, cardDrawables[10], awardText1, View.VISIBLE, "Completed 150 Games");
                                logContentEvent("Completed 150 Games");
                            }

                            // A category's first perfect round gives this award only if no
                            // category has given it before, as tracked by "perfect_first" in
                            // prefs.
                            if (perfectCount == 1) {
                                if (!prefs.getBoolean("perfect_first", false)) {
                                    // If the first slot already holds a completion award, this
                                    // award goes in the second slot.
                                    if (awardText1.getVisibility() == View.VISIBLE) {
                                        awardImg2.setVisibility(View.VISIBLE);
                                        AwardHelper.showAward(awardImg2, cardDrawables[11], awardText2, View.VISIBLE, "Perfect First Game");
                                        logContentEvent("Perfect First Game");
                                        prefs.edit().putBoolean("perfect_first", true).apply();
                                    } else {
                                        awardedTitle.setVisibility(View.VISIBLE);
                                        awardImg1.setVisibility(View.VISIBLE);
                                        AwardHelper.showAward(awardImg1, cardDrawables[11], awardText1, View.VISIBLE, "Perfect First Game");
                                        logContentEvent("Perfect First Game");
                                        prefs.edit().putBoolean("perfect_first", true).apply();
                                    }
                                    prefs.edit().putBoolean("perfect_first", true).apply();
                                }
                            } else if (perfectCount == 5) {
                                // Placement follows the same rule as the first-perfect award:
                                // second slot if the first slot already shows text, else the first
                                // slot.
                                if (awardText1.getVisibility() == View.VISIBLE) {
                                    awardImg2.setVisibility(View.VISIBLE);
                                    awardImg2.setImageResource(cardDrawables[categoryId + 11]);
                                    awardText2.setVisibility(View.VISIBLE);
                                    awardText2.setText("Perfect 5 " + catName + " Games");
                                    logContentEvent("Perfect 5 " + catName + " Games");
                                } else {
                                    awardedTitle.setVisibility(View.VISIBLE);
                                    awardImg1.setVisibility(View.VISIBLE);
                                    awardImg1.setImageResource(cardDrawables[categoryId + 11]);
                                    awardText1.setVisibility(View.VISIBLE);
                                    awardText1.setText("Perfect 5 " + catName + " Games");
                                    logContentEvent("Perfect 5 " + catName + " Games");
                                }
                            }

                            playAgainBtn.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // Clears the board and the mismatch count, then reloads; in
                                    // Play mode loadCards picks a new random category, in Browse
                                    // mode the same one again.
                                    boardCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                                    backgroundView.invalidate();
                                    mismatchCount = 0;
                                    loadCards();
                                    dealCards();
                                    dlg.dismiss();
                                    // Incremented on each play again and reset once it passes 3;
                                    // for example, a stored 3 becomes 4 and is then saved as 0.
                                    rateCount = prefs.getInt("rate_count", 0);
                                    rateCount++;
                                    prefs.edit().putInt("rate_count", rateCount).apply();
                                    if (rateCount > 3) {
                                        rateCount = 0;
                                        prefs.edit().putInt("rate_count", rateCount).apply();
                                    }
                                }
                            });

                            dlg.show();
                        }
                    } else {
                        // Any drag between two different cards with different pictures counts,
                        // including a drag from a word card to the wrong picture.
                        mismatchCount++;
                    }
                }

                // After every release the bitmap is cleared and only the saved match lines are
                // redrawn, so the freehand stroke disappears and joined pairs show as straight
                // lines between centres.
                boardCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                for (int k = 0; k < drawnLines.size(); k++) {
                    MatchLine line = drawnLines.get(k);
                    boardCanvas.drawLine(line.startX, line.startY, line.endX, line.endY, strokePaint);

                    // For each saved line, once "Tap" has become false the "Drag" preference is
                    // set to false as well.
                    boolean dragEnabled = prefs.getBoolean("Drag", true);
                    boolean tapEnabled = prefs.getBoolean("Tap", true);
                    if (dragEnabled && !tapEnabled) {
                        prefs.edit().putBoolean("Drag", false).apply();
                    }
                }

                backgroundView.invalidate();
                // A fresh path, so the next ACTION_DOWN does not connect to this gesture.
                strokePath = new Path();
                return true;
        }

        return true;
    }

    public final void loadCards() {
        if (mode.equals("Browse")) {
            categoryId = getIntent().getExtras().getInt("Cat_Id");
            String catName = database.getCategoryName(categoryId);
            titleView.setText("Match " + catName);
        } else if (mode.equals("Play")) {
            ArrayList<Integer> allCatIds = new ArrayList<>();
            // Every category id is collected, and shuffling before taking the first element picks
            // one category at random.
            Cursor cursor = database.getReadableDatabase().rawQuery("SELECT * FROM Categories", null);
            if (cursor.moveToFirst()) {
                do {
                    allCatIds.add(cursor.getInt(cursor.getColumnIndex("cat_id")));
                } while (cursor.moveToNext());
                cursor.close();
            }
            Collections.shuffle(allCatIds);
            categoryId = allCatIds.get(0);
            String catName = database.getCategoryName(categoryId);
            titleView.setText("Match " + catName);
        }

        ArrayList<String> contentNames = new ArrayList<>();
        Cursor cursor = database.getReadableDatabase()
                .rawQuery("SELECT * FROM Contents WHERE Cats_id = " + categoryId, null);
        if (cursor.moveToFirst()) {
            do {
                contentNames.add(cursor.getString(cursor.getColumnIndex("conts_name")));
            } while (cursor.moveToNext());
            cursor.close();
        }
        for (String name : contentNames) {
            // A content name becomes a drawable name by dropping whitespace and lowercasing, so
            // "Polar Bear" becomes "polarbear"; getIdentifier returns 0 when no drawable has that
            // name.
            int resId = getResources().getIdentifier(
                name.replaceAll("\\s+", "").toLowerCase(), 
                "drawable", getPackageName());
            // The id is mapped back to the original name for labels and speech, and queued in
            // pendingIds for dealing.
            tagNames.put(resId, name);
            pendingIds.add(resId);
        }
    }

    public final void logContentEvent(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", "ID");
        bundle.putString("item_name", "NAME");
        bundle.putString("content_type", name);
    }

    public final void dealCards() {
        // A new round starts with no pairs joined.
        drawnLines.clear();

        // shuffledIds is a subList view of pendingIds, so the later shuffle and clear act on
        // pendingIds too. A new hand is picked when the category has at least five contents.
        if (pendingIds.size() >= pairCount) {
            Collections.shuffle(pendingIds);
            shuffledIds = pendingIds.subList(0, pairCount);
        }

        int i;
        // First copies go in slots 0–4 in the order of the shuffled subList.
        for (i = 0; i < pairCount; i++) {
            cardViews[i].setImageResource(shuffledIds.get(i));
            cardViews[i].setTag(shuffledIds.get(i));

            // Category 1 is played with words: each first-half picture is hidden and its content
            // name is shown in the label instead.
            if (categoryId == 1) {
                cardViews[i].setVisibility(View.INVISIBLE);
                labelViews[i].setVisibility(View.VISIBLE);
                labelViews[i].setText(tagNames.get(shuffledIds.get(i)));
            } else {
                cardViews[i].setVisibility(View.VISIBLE);
                labelViews[i].setVisibility(View.INVISIBLE);
            }
        }

        // Only the five chosen ids are shuffled, which reorders the front of pendingIds, so the
        // second half has its own order.
        Collections.shuffle(shuffledIds);

        // The second half of the board holds the same pictures in shuffled order
        for (i = pairCount; i < cardCount; i++) {
            // Slot i gets the id at i − 5, so slot 7 gets the third id of the reshuffled list.
            cardViews[i].setImageResource(shuffledIds.get(i - pairCount));
            cardViews[i].setTag(shuffledIds.get(i - pairCount));
        }

        // The subList is cleared before its backing list, because clearing the subList after a
        // structural change to pendingIds would throw ConcurrentModificationException. Both end
        // empty, so the next loadCards starts from nothing.
        shuffledIds.clear();
        pendingIds.clear();
    }
}
