/*
 * Binds category names to rows using the platform's one-line text layout, one row per string in
 * list order.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Shows each category name as one row of the category list.
 */
public class CategoryListAdapter extends ArrayAdapter<String> {

    public CategoryListAdapter(Context context, List<String> categoryNames) {
        // The list is handed to ArrayAdapter as given, so its order is the row order.
        super(context, android.R.layout.simple_list_item_1, categoryNames);
    }
}
