/*
 * Routes a tap on a settings entry to the action picked by the fixed code given at construction,
 * so each entry needs its own listener instance. The codes open the subscription screen, the help
 * screen, a share sheet, a feedback email, the rate dialog or the policy page. Any other code
 * opens the delete-history sheet. Both buttons of that sheet get a BottomSheetClickListener that
 * shares one DeleteAllHistoryCallback and the dialog.
 */
package app.feature

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.util.IntentHelper
import photo.translate.language.translator.cameratranslation.HelpActivity
import photo.translate.language.translator.cameratranslation.R
import photo.translate.language.translator.cameratranslation.SettingsActivity
import photo.translate.language.translator.cameratranslation.subscriptions.SubscriptionAutoDetectActivity

/**
 * Click handler for the entries of the settings screen; [action] selects the entry,
 * any value above 5 opens the delete-history bottom sheet.
 */
class SettingsClickListener(
    val settingsActivity: SettingsActivity,
    val action: Int
) : View.OnClickListener {
    /**
     * The clicked view is never read; only the stored action decides what happens.
     */
    override fun onClick(view: View) {
        when(action) {
            0 -> SubscriptionAutoDetectActivity.start(
                settingsActivity,
                "",
                settingsActivity.getString(R.string.setting)
            )
            1 -> settingsActivity.startActivity(
                Intent(settingsActivity, HelpActivity::class.java)
            )
            2 -> {
                // The install link is formatted with this app's package name and appended right
                // after the share text, with no separator added here.
                val shareMessage: String =
                    settingsActivity.getString(R.string.share_message) +
                            settingsActivity.getString(
                                R.string.app_install_link,
                                settingsActivity.applicationContext.packageName
                            )
                val subject = settingsActivity.getString(R.string.TRANSLATOR)
                IntentHelper.shareText(settingsActivity, shareMessage, subject)
            }
            3 -> {
                // Sends feedback to the address and subject held in resources, with an empty body.
                IntentHelper.sendEmail(
                    settingsActivity,
                    settingsActivity.getString(R.string.feedback_email),
                    settingsActivity.getString(R.string.email_subject), ""
                )
            }
            4 -> SettingsActivity.showRateDialog(settingsActivity)
            5 -> {
                IntentHelper.openUrl(
                    settingsActivity,
                    settingsActivity.getString(R.string.policy_link),
                    false
                )
            }
            else -> {
                // Created once, before the sheet is built, so the delete and cancel listeners
                // below share the same callback.
                val deleteAllHistoryCallback = DeleteAllHistoryCallback(settingsActivity)
                // The dialog reads the theme's enableEdgeToEdge flag so the sheet follows the
                // activity theme; an unset attribute leaves edge-to-edge off.
                val screen = BottomSheetDialog(settingsActivity, 0)
                val inflate =
                    LayoutInflater.from(settingsActivity).inflate(R.layout.delete_file_bottom_sheet, null)
                screen.setContentView(inflate)
                screen.show()
                // Expand the sheet fully; any failure here is ignored
                try {
                    // Runs after show(), once setContentView has placed the inflated view inside
                    // the sheet container. If that parent carries no bottom-sheet behavior, from()
                    // throws and the catch below ignores it.
                    val bh = BottomSheetBehavior.from(inflate.parent as View)
                    bh.state = BottomSheetBehavior.STATE_EXPANDED
                    val window: Window? = screen.window
                    // The window can be null, and the soft-input mode is then left unchanged.
                    if (window != null) {
                        window.setSoftInputMode(16)
                    }
                } catch (throwable: Throwable) {
                }
                // These casts and lookups sit outside the try, so a missing id or a different view
                // type throws here.
                val cancel = inflate.findViewById<View>(R.id.cancel_ID) as AppCompatButton
                (inflate.findViewById<View>(R.id.delete_ID) as AppCompatButton).setOnClickListener(
                    BottomSheetClickListener(deleteAllHistoryCallback, screen, 0)
                )
                // The third argument tells the listeners apart: 0 on the delete button, 1 on
                // cancel.
                cancel.setOnClickListener(
                    BottomSheetClickListener(deleteAllHistoryCallback, screen, 1)
                )
            }
        }
    }
}
