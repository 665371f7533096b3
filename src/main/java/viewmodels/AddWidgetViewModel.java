package viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * View model of AddWidgetActivity; the screen keeps no state in it.
 */
public class AddWidgetViewModel extends ViewModel {
}
