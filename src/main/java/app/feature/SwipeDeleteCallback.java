/*
 * Base ItemTouchHelper callback for swipe-to-delete lists: rows swipe left only and cannot be
 * dragged. While a row slides, a red strip with a delete icon is painted in the space it uncovers.
 * The colour, paint and icon are loaded once in the constructor, and subclasses still supply
 * onSwiped.
 */
package app.feature;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import photo.translate.language.translator.cameratranslation.R;

public abstract class SwipeDeleteCallback extends ItemTouchHelper.Callback {
    public Context context;
    public ColorDrawable background;
    public int backgroundColor;
    public Paint clearPaint;
    public Drawable deleteIcon;
    public int iconWidth;
    public int iconHeight;

    public SwipeDeleteCallback(Context context) {

        this.context = context;
        background = new ColorDrawable();
        backgroundColor = ContextCompat.getColor(this.context, R.color.redBD);
        clearPaint = new Paint();

        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        deleteIcon = ContextCompat.getDrawable(this.context, R.drawable.ic_delete);
        iconWidth = deleteIcon.getIntrinsicWidth();
        iconHeight = deleteIcon.getIntrinsicHeight();

    }

    /**
     * 1028 is 4 | 4 << 8, which is the LEFT flag (4) in both the idle and swipe state bytes, with
     * the drag bits left at zero.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        // swipe to the left only, no drag
        return 1028;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        View itemView = viewHolder.itemView;
        int itemHeight = itemView.getHeight();
        // A row released back at its starting point has its strip wiped with the CLEAR paint
        // instead of being painted red.
        boolean isCanceled = dX == 0.0F && !isCurrentlyActive;
        if (isCanceled) {

            c.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom(), clearPaint);

            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        } else {
            background.setColor(backgroundColor);
            // dX is negative on a left swipe, so the strip runs from right + dX to the right edge;
            // with right at 1080 and dX at -300 it covers 780 to 1080.
            background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            background.draw(c);
            int deleteIconTop = itemView.getTop() + (itemHeight - iconHeight) / 2;
            // The icon keeps the same gap from the right edge as from the row's top. With a 200 px
            // row and a 48 px icon the gap is 76, so the icon spans right - 124 to right - 76.
            int deleteIconMargin = (itemHeight - iconHeight) / 2;
            int deleteIconLeft = itemView.getRight() - deleteIconMargin - iconWidth;
            int deleteIconRight = itemView.getRight() - deleteIconMargin;
            int deleteIconBottom = deleteIconTop + iconHeight;
            deleteIcon.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom);
            deleteIcon.draw(c);
            // The row is drawn again after the background and icon so it stays on top of them.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        // A row must travel 70% of its width to count as swiped.
        return 0.7F;
    }
}
