/*
 * Handles the results of the language picker screens and updates to the stored translation history
 * for the main screen. The kind value chosen at construction picks the role: 0 writes the returned
 * language into the source slot and any other value writes it into the target slot. Both set the
 * changed flag before asking the activity to refresh. As an observer, it copies each emitted
 * history list into the activity's list in reverse order, shows or hides the history heading, and
 * installs a fresh adapter, layout manager and swipe helper.
 */
package app.feature

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.HistoryAdapter
import history.History
import java.util.Collections
import photo.translate.language.translator.cameratranslation.AppDelegate
import photo.translate.language.translator.cameratranslation.MainActivity
import photo.translate.language.translator.cameratranslation.R
import com.smart.lines.adsmanager.isEnabledRemotely

/**
 * One instance serves one role, and the same type can be registered both as a result callback and
 * as an observer; kind only affects onActivityResult.
 */
class MainActivityCallbacks(val activity: MainActivity, val kind: Int): ActivityResultCallback<ActivityResult>, Observer<Any> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.languageChanged = true
                    val data: Intent = result.data!!
                    // If the extra is missing, this stores the text null, because toString is
                    // called on the nullable result.
                    activity.sourceLanguage= data.getStringExtra(activity.getString(R.string.newSelectedLanguage)).toString()
                    if(activity.sourceLanguage.equals("auto", ignoreCase = true)){
                        // The interstitial is shown only when the picked source is auto (case
                        // ignored), the remote flag is on and the application holds an ad pair.
                        if(isEnabledRemotely("show_auto_inter_ad")) {

                            if (
                                (activity.application as AppDelegate).translateInterAdPair != null
                            ) {
                                (activity.application as AppDelegate).translateInterAdPair!!.showAd(
                                    activity,
                                    false
                                )
                            }

                        }
                    }
                    activity.updateUI()
                }
            }

            else -> {

                if (result.resultCode == Activity.RESULT_OK) {
                    activity.languageChanged = true
                    val data = result.data!!
                    activity.targetLanguage= data.getStringExtra(activity.getString(R.string.newSelectedLanguage)).toString()
                    activity.updateUI()
                }
            }
        }
    }

    override fun onChanged(it: Any) {
        activity.historyList.clear()
        activity.historyList.addAll(it as List<History>)
        // Newest entries first
        Collections.reverse(activity.historyList)
        // The heading above the list follows the list size: an empty emission hides it, and a
        // single entry shows it.
        if (activity.historyList.isEmpty()) {
            activity.findViewById<TextView>(R.id.mainHistoryTV)?.visibility = View.GONE
        } else {
            activity.findViewById<TextView>(R.id.mainHistoryTV)?.visibility = View.VISIBLE
        }
        activity.historyAdapter = HistoryAdapter(activity, activity.historyList, activity)
        activity.historyRecyclerView?.let { onBindViewHolder ->
            onBindViewHolder.layoutManager =
                LinearLayoutManager(
                    activity.applicationContext,
                    RecyclerView.VERTICAL, false
                )
        }
        activity.historyRecyclerView?.adapter = activity.historyAdapter
        ItemTouchHelper(HistorySwipeCallback(activity)).attachToRecyclerView(activity.historyRecyclerView)
    }
}
