/*
 * View model that holds the monthly and yearly subscription details as live data for observers.
 */
package app.feature;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.SkuDetails;

public class SkuViewModel extends ViewModel {

    public MutableLiveData<SkuDetails> monthlySku;
    public MutableLiveData<SkuDetails> yearlySku;

    /**
     * The live data is created on first call and the same instance is returned afterwards, so
     * observers and setters share it; reading the public field directly before any getter call
     * gives null.
     */
    public MutableLiveData<SkuDetails> getMonthlySku() {
        if (this.monthlySku == null) {
            this.monthlySku = new MutableLiveData<>();
        }
        return this.monthlySku;
    }

    public MutableLiveData<SkuDetails> getYearlySku() {
        if (this.yearlySku == null) {
            this.yearlySku = new MutableLiveData<>();
        }
        return this.yearlySku;
    }
}
