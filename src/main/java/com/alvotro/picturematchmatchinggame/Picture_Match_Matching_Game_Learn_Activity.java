/*
 * Lists category names from the Categories table in display_order. When one is tapped, it looks up
 * that name's cat_id and opens the play screen with the id as "Cat_Id" and "Browse" as "Activity".
 * onCreate fills categoryNames once, and the click listener later reads it, so the listener
 * depends on that list never being changed after the adapter is set.
 */
package com.alvotro.picturematchmatchinggame;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.CategoryListAdapter;
import unnamed.GameDatabase;

public class Picture_Match_Matching_Game_Learn_Activity extends BaseActivity {

    public ListView categoryListView;
    public GameDatabase databaseHelper;
    public List<String> categoryNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_match_matching_game_activity_learn);

        categoryListView = findViewById(R.id.cat_listview);
        databaseHelper = GameDatabase.getInstance(this);
        categoryNames = new ArrayList<>();
        Cursor cursor = databaseHelper.getReadableDatabase()
                .rawQuery("SELECT * FROM Categories ORDER BY display_order", null);
        // An empty result leaves categoryNames empty, so the list shows no rows and no click can
        // reach the listener.
        if (cursor.moveToFirst()) {
            do {
                categoryNames.add(cursor.getString(cursor.getColumnIndex("cat_name")));
            } while (cursor.moveToNext());
            cursor.close();
        }
        categoryListView.setAdapter(new CategoryListAdapter(this, categoryNames));
        categoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes categoryNames because the adapter was built from that
                // same list.
                String categoryName = categoryNames.get(position);
                // If no row matches the tapped name, 1 is the id that gets sent; if several rows
                // share the name, the loop keeps the cat_id of the last one.
                int categoryId = 1;
                Cursor c = databaseHelper.getReadableDatabase()
                        .rawQuery("SELECT cat_id FROM Categories WHERE cat_name = ?", new String[]{categoryName});
                if (c.moveToFirst()) {
                    do {
                        // Set Id as per category
                        categoryId = c.getInt(c.getColumnIndex("cat_id"));
                    } while (c.moveToNext());
                    c.close();
                }

                Intent intent = new Intent(Picture_Match_Matching_Game_Learn_Activity.this,
                        Picture_Match_Matching_Game_Play_Activity.class);
                intent.putExtra("Cat_Id", categoryId);
                // "Browse" marks a launch from the category list, as opposed to the main menu's
                // "Play", which sends no Cat_Id.
                intent.putExtra("Activity", "Browse");
                startActivity(intent);
            }
        });
    }


}
