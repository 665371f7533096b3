package app.feature;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import functions.Converter;
import util.Checks;

/**
 * Each button gets one instance, and action picks whether the callback receives true or false.
 */
public final class BottomSheetClickListener implements View.OnClickListener {
    public final Converter callback;
    public final BottomSheetDialog bottomSheetDialog;
    public final int action; // 0 = positive (true), otherwise negative (false)

    public BottomSheetClickListener(Converter callback, BottomSheetDialog bottomSheetDialog, int action) {
        this.action = action;
        this.callback = callback;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Positive action
                Converter callbackPositive = this.callback;
                BottomSheetDialog dialogPositive = this.bottomSheetDialog;
                Checks.checkNotNullParameter(callbackPositive, "$myCallBack");
                Checks.checkNotNullParameter(dialogPositive, "$bottomSheetDialog");
                // The callback runs before dismiss, so it sees the dialog still open.
                callbackPositive.apply(Boolean.TRUE);
                dialogPositive.dismiss();
                return;
            // Every action value other than 0 counts as negative.
            default:
                // Negative action
                Converter callbackNegative = this.callback;
                BottomSheetDialog dialogNegative = this.bottomSheetDialog;
                Checks.checkNotNullParameter(callbackNegative, "$myCallBack");
                Checks.checkNotNullParameter(dialogNegative, "$bottomSheetDialog");
                callbackNegative.apply(Boolean.FALSE);
                dialogNegative.dismiss();
                return;
        }
    }
}
