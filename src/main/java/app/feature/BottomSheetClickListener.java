/*
 * Click listener for a bottom sheet's buttons that reports the user's choice to a one-argument
 * callback and then closes the sheet. The int fixed at construction picks the boolean sent, so one
 * class can serve both buttons.
 */
package app.feature;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final BottomSheetDialog bottomSheetDialog;
    public final int action; // 0 = positive (true), otherwise negative (false)

    /**
     * The same callback and dialog can be shared by two instances that differ only in action, one
     * per button.
     */
    public BottomSheetClickListener(Function1 callback, BottomSheetDialog bottomSheetDialog, int action) {
        this.action = action;
        this.callback = callback;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Positive action
                Function1 callbackPositive = this.callback;
                BottomSheetDialog dialogPositive = this.bottomSheetDialog;
                // Both checks throw before the callback runs if either captured reference is null,
                // so the dialog is not dismissed either.
                Intrinsics.checkNotNullParameter(callbackPositive, "$myCallBack");
                Intrinsics.checkNotNullParameter(dialogPositive, "$bottomSheetDialog");
                // The callback runs before dismiss, so the sheet is still showing while the
                // callback does its work.
                callbackPositive.invoke(Boolean.TRUE);
                dialogPositive.dismiss();
                return;
            default:
                // Negative action
                Function1 callbackNegative = this.callback;
                BottomSheetDialog dialogNegative = this.bottomSheetDialog;
                Intrinsics.checkNotNullParameter(callbackNegative, "$myCallBack");
                Intrinsics.checkNotNullParameter(dialogNegative, "$bottomSheetDialog");
                callbackNegative.invoke(Boolean.FALSE);
                dialogNegative.dismiss();
                return;
        }
    }
}
