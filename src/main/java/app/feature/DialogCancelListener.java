/*
 * Dialog button listener that cancels the dialog on any click; the two shared instances differ
 * only in mode, and both switch branches perform the same cancel.
 */
package app.feature;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
	public static final DialogCancelListener CANCEL_TRANSLATION = new DialogCancelListener(1);
	public final int mode;
	public static final DialogCancelListener CANCEL_CONVERSATION = new DialogCancelListener(0);

	public DialogCancelListener(int mode) {
		this.mode = mode;
	}


	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		switch (this.mode) {
			case 0:
				dialogInterface.cancel();
				return;
			default:
				dialogInterface.cancel();
				return;
		}
	}
}
