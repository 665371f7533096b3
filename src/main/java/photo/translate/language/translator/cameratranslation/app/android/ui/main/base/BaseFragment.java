/*
 * A generic fragment base holding a public, initially null binding of type T, for subclasses to
 * assign.
 */
package photo.translate.language.translator.cameratranslation.app.android.ui.main.base;

import binding.LayoutBinding;

import androidx.fragment.app.Fragment;

public class BaseFragment<T extends LayoutBinding> extends Fragment {
    public T binding;

    public BaseFragment(int layoutId) {
        super();
    }

    public BaseFragment() {
    }
}
