package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The typing screen's language pair and the translation it was handed, by language code and text. */
class HomeViewModel : ViewModel() {
    /**
     * Values stay null until set, and observers get nothing before the first set.
     */
    val srcLanguage = MutableLiveData<String?>()
    val desLanguage = MutableLiveData<String?>()
    val desText = MutableLiveData<String?>()
}
