/*
 * Makes the context menu's paste action insert the clipboard's text into this field itself,
 * picking the clipboard service class by platform level; every other menu action keeps the default
 * EditText handling.
 */
package com.brivazo.tt.ui.widget;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EditText;

public class CustomEditView extends EditText {

	public CustomEditView(Context context, AttributeSet attr) {
		super(context, attr);
	}

	@Override
	public boolean onTextContextMenuItem(int id) {
		switch (id) {
			case ID_PASTE:
				// Insert the clipboard text at the cursor; fall back to the default handling on failure
				try {
					String copy;
					// From Honeycomb on, the content clipboard manager is used; older levels only
					// offer the text-package manager, cast from the same service.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						ClipboardManager clip = (ClipboardManager) getContext()
								.getSystemService(Context.CLIPBOARD_SERVICE);
						copy = clip.getText().toString();
						getEditableText().insert(getSelectionStart(), copy);
					} else {
						android.text.ClipboardManager clip = (android.text.ClipboardManager) getContext()
								.getSystemService(Context.CLIPBOARD_SERVICE);
						copy = clip.getText().toString();
						getEditableText().insert(getSelectionStart(), copy);
					}
					// Returning true marks the paste as handled, so the default paste does not run
					// as well.
					return true;
				} catch (Exception e) {
					// An exception here, such as a null clipboard text, is logged and control
					// falls through to the default paste.
					e.printStackTrace();
				}
				break;
			default:
				break;
		}
		return super.onTextContextMenuItem(id);
	}

	/**
	 * Android's built-in paste menu id, matched in the switch above.
	 */
	private final static int ID_PASTE = android.R.id.paste;
}
