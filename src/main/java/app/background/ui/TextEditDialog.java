/*
 * newInstance stores the starting text in the arguments under xText, and onCreateDialog reads it
 * back into an EditText inside a platform AlertDialog. The listener is a plain field, so a dialog
 * rebuilt by the system has none until the caller sets it again, and OK then does nothing.
 */
package app.background.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import app.R;

/**
 * Asks for a line of text; OK hands a non-empty text to the listener.
 */
public final class TextEditDialog extends DialogFragment {
   public static final Companion Companion = new Companion();
   public TextInputListener listener;

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      final EditText editText = new EditText(requireContext());
      // requireArguments throws IllegalStateException for an instance made without newInstance.
      editText.setText(requireArguments().getString("xText"));
      return new AlertDialog.Builder(requireContext())
         .setTitle(R.string.text_edit)
         .setView(editText)
         .setPositiveButton(android.R.string.ok, (dialog, which) -> {
            String text = editText.getText().toString();
            // Only an empty string is dropped; text of spaces alone still reaches the listener.
            if(!text.isEmpty() && listener != null) {
               listener.onTextEntered(text);
            }
         })
         .setNegativeButton(android.R.string.cancel, null)
         .create();
   }

   public static final class Companion {
      /** A null text opens the dialog empty. */
      public TextEditDialog newInstance(String text) {
         TextEditDialog dialog = new TextEditDialog();
         Bundle args = new Bundle();
         args.putString("xText", text);
         dialog.setArguments(args);
         return dialog;
      }
   }
}
