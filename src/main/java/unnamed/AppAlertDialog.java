/*
 * Callers fill a plain holder with a title, a message and two buttons, then turn it into a
 * framework AlertDialog in one call.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A message dialog on the framework's AlertDialog, filled in through its builder's params.
 */
public class AppAlertDialog {

    /**
     * A plain holder with public fields and no checks, so any field left null is passed to the
     * framework builder as null.
     */
    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
    }

    public static class AlertDialogBuilder {

        /**
         * Final and public, so callers write straight into its fields between constructing the
         * builder and calling create.
         */
        public final AlertParams params = new AlertParams();
        private final Context context;

        public AlertDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * Reads the params only now, so whatever the fields hold at this call is used; each call
         * builds a new dialog and does not show it.
         */
        public AlertDialog create() {
            return new AlertDialog.Builder(context)
                    .setTitle(params.mTitle)
                    .setMessage(params.mMessage)
                    .setPositiveButton(params.mPositiveButtonText, params.mPositiveButtonListener)
                    .setNegativeButton(params.mNegativeButtonText, params.mNegativeButtonListener)
                    .create();
        }
    }
}
