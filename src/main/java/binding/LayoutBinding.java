package binding;

import android.view.View;

/**
 * A view binding: the root view of the layout it was made from.
 */
public interface LayoutBinding {
    /**
     * This is the view the binding's layout was inflated to, which is given to setContentView.
     */
    View getRoot();
}
