package com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.textdata;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.belvilix.esportsgaminglogomaker.createlogo.LogoGenerator;

/**
 * The add-text dialog of the text menu.
 */
public class AddNewText {

    /**
     * Asks for a text. OK adds it to the canvas as a new MyTextSticker, which becomes the current
     * sticker; Cancel only closes the dialog.
     */
    public static void loadTextDialog(final Context context) {
        final EditText editText = new EditText(context);
        editText.setHint("Enter text");
        new AlertDialog.Builder(context)
                .setTitle("Add Text")
                .setView(editText)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        LogoGenerator.stickerView.addSticker(new MyTextSticker(context, editText.getText().toString()));
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
