/*
 * Fills one award slot from a picture resource, a visibility and a title, and keeps no state of
 * its own.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class AwardHelper {

    /**
     * Shows an award: the picture, then the title's visibility and its words.
     */
    public static void showAward(ImageView image, int drawable, TextView text, int visibility, String title) {
        image.setImageResource(drawable);
        text.setVisibility(visibility);
        text.setText(title);
    }
}
