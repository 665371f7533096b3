/*
 * Turns language codes into display names, labels and tags through parseLanguage, treating "auto"
 * specially, and adds helpers for connectivity, offline and speech support, HTTP method checks and
 * posting toasts. getLanguageName, getLanguageLabel and the support checks skip parsing for codes
 * longer than five characters, either returning them unchanged or reporting no support.
 */
@file:JvmName("LanguageNames")

package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.util.Log
import app.language.Language
import app.language.parseLanguage
import app.ui.ButtonStateRunnable
import java.util.Locale

fun getLanguageName(context: Context, code: String): String {
    return if (code == "auto") {
        "Auto"
    } else if (code.length <= 5) {
        val language: Language = parseLanguage(code)

        val languageNativeName = language.nativeName
        if (languageNativeName.contains(""))
            context.getString(language.nameResId)
        else {
            context.getString(language.nameResId) + " (" + languageNativeName + ")"
        }
    } else {
        code
    }
}

fun getLanguageLabel(context: Context, code: String): String {
    return if (code == "auto") {
        "Auto"
    } else if (code.length <= 5) {
        context.getString(parseLanguage(code).nameResId)
    } else {
        code
    }
}

fun getLanguageTag(context: Context, langName: String): String {
    var langTagName = langName
    if (langName.equals("auto")) {
        langTagName = "auto"
    } else {
        // Any name other than the exact lowercase "auto" is replaced by the string form of the
        // language that parseLanguage returns.
        langTagName = parseLanguage(langName).toString()
    }
    return langTagName
}

@Suppress("NAME_SHADOWING")
fun getFullLanguageName(context: Context, code: String): String {
    var tmpLang: String = code
    // Both copies are uppercased with the default locale before parsing, so the "auto" check below
    // must ignore case.
    tmpLang = tmpLang.uppercase(Locale.getDefault())
    val code = code.uppercase(Locale.getDefault())
    val langSecondaryName: String = parseLanguage(tmpLang).nativeName
    val langName = context.getString(parseLanguage(code).nameResId)
    return if (code.equals("auto", ignoreCase = true)) {
        "Detect\nAutomatically"
    } else if (langSecondaryName != "") {
        "$langName\n($langSecondaryName)"
    } else {
        langName
    }
}


fun isTtsSupported(context: Context, code: String): Boolean {
    // "auto" and codes longer than five characters have no voice.
    if (code.equals("auto", ignoreCase = true) || code.length > 5) {
        return false
    }
    return parseLanguage(code).supportsPronunciation
}

fun isInternetAvailable(context: Context): Boolean {
    var result = false
    try {
        val connectivityManager =                 context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Before API level M there is no activeNetwork, so the first connected network found is
        // checked instead; either way only a validated network counts as online.
        result = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            var network: Network? = null
            for (tempNetwork in connectivityManager.allNetworks.clone()) {
                if (connectivityManager.getNetworkInfo(tempNetwork)!!.isConnected) {
                    network = tempNetwork
                    break
                }
            }
            network?.let {
                val nc = connectivityManager.getNetworkCapabilities(it)
                nc?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
            } ?: false
        } else {
            val nc = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            nc?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
return result
}

fun isOfflineSupported(context: Context, originLang : String) : Boolean {
    if (originLang.equals("auto", ignoreCase = true) || originLang.length > 5) {
        return false
    }
    return parseLanguage(originLang).supportsTranslation
}

fun isRequestWithBody(requestMethod: String): Boolean {
    // The match is case-sensitive: only exact "GET" and "HEAD" count as bodiless, so "get" returns
    // true.
    return (!"GET".equals(requestMethod) && !"HEAD".equals(requestMethod))
}

fun showToast(context: Context, message: String) {
    try {
        // Handler() binds to the calling thread's looper; on a thread without one it throws, which
        // is caught and logged, and nothing is posted.
        Handler().post(ButtonStateRunnable(context, message))
    } catch (e: java.lang.Exception) {
        Log.e("Utils", "showToast: ${e.message}")
    }
}
