/*
 * Start screen with four actions. The start area opens the main menu, the more area opens a
 * developer listing page, the rate icon opens this app's store page through a market: link, and
 * the privacy icon opens a policy page. Each of the three external links first calls isOnline and
 * shows a short toast when offline. If no installed app can handle the link, it shows a long toast
 * instead. Back does not leave directly; it shows a Yes/No dialog, and Yes finishes the task's
 * activities.
 */
package com.alvotro.picturematchmatchinggame;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import unnamed.AppAlertDialog;
import unnamed.BaseActivity;

public class Picture_Match_Matching_Game_Start_activity extends BaseActivity {

    public LinearLayout startLayout, moreLayout;
    public ImageView rateIcon, privacyIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_match_matching_game_activity_start_activity);
        startLayout = findViewById(R.id.start);
        startLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(Picture_Match_Matching_Game_Start_activity.this, Picture_Match_Matching_Game_MainActivity.class);
                startActivity(i);
            }
        });
        moreLayout = findViewById(R.id.more);
        moreLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checking connectivity first means an offline tap never reaches startActivity and
                // gets the short toast instead.
                if (isOnline()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(Picture_Match_Matching_Game_Start_activity.this, "You don't have Google Play installed", Toast.LENGTH_LONG)
                                .show();
                    }
                } else {
                    Toast.makeText(Picture_Match_Matching_Game_Start_activity.this, "No Internet Connection..", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
        rateIcon = findViewById(R.id.rate);
        rateIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isOnline()) {
                    // A market: URI is handled only by a store app, not by a browser, so on a
                    // device without one the catch below shows the message.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName()));
                    // NEW_TASK together with CLEAR_TASK opens the store page in its own cleared
                    // task instead of stacking it on this app's back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(Picture_Match_Matching_Game_Start_activity.this, "You don't have Google Play installed", Toast.LENGTH_LONG)
                                .show();
                    }
                } else {
                    Toast.makeText(Picture_Match_Matching_Game_Start_activity.this, "No Internet Connection..", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
        privacyIcon = findViewById(R.id.privacy);
        privacyIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isOnline()) {
                    Intent browseIntent = new Intent(Intent.ACTION_VIEW);
                    // A plain ACTION_VIEW on an https URI resolves to a browser; with none
                    // installed, the catch shows the browser message.
                    browseIntent.setData(Uri.parse("https://privacy-policy.example"));
                    try {
                        startActivity(browseIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(Picture_Match_Matching_Game_Start_activity.this, "You don't have a browser installed", Toast.LENGTH_LONG)
                                .show();
                    }
                } else {
                    Toast.makeText(Picture_Match_Matching_Game_Start_activity.this, "No Internet Connection..", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
    }

    /**
     * Back is fully replaced: nothing closes unless the user picks Yes in the dialog.
     */
    @Override
    public void onBackPressed() {
        AppAlertDialog.AlertDialogBuilder builder = new AppAlertDialog.AlertDialogBuilder(this);
        builder.params.mTitle = "Exit";
        builder.params.mMessage = "Do you want to Exit? ";
        DialogInterface.OnClickListener onClickListenerYes = new DialogInterface.OnClickListener() {
            // finish closes this screen, and finishAffinity also closes the activities below it in
            // the task that share its affinity.
            public void onClick(DialogInterface dialog, int id) {
                Picture_Match_Matching_Game_Start_activity.this.finish();
                Picture_Match_Matching_Game_Start_activity.this.finishAffinity();
            }
        };
        builder.params.mPositiveButtonText = "Yes";
        builder.params.mPositiveButtonListener = onClickListenerYes;
        DialogInterface.OnClickListener onClickListenerNo = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // cancel only dismisses the dialog, leaving the start screen in place.
                dialog.cancel();
            }
        };
        builder.params.mNegativeButtonText = "No";
        builder.params.mNegativeButtonListener = onClickListenerNo;
        builder.create()
                .show();
    }

    /**
     * Returns false when there is no active network (getActiveNetworkInfo returns null) or when it
     * is neither connected nor connecting; otherwise it returns true.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as online, so a link may be launched before
        // the connection is fully up.
        if (netInfo == null || !netInfo.isConnectedOrConnecting()) {
            return false;
        }
        return true;
    }
}
