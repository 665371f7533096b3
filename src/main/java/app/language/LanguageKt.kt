/*
 * Maps language code strings to the Language enum, ignoring case, with hyphenated Chinese codes
 * mapped to their underscore constants.
 */
@file:JvmName("LanguageKt")

package app.language

import android.util.Log
import java.util.Locale

fun languageCodes(): Array<String> {
  return Language.values().map { it.name.lowercase() }.toTypedArray()
}

// Unknown codes and parse failures fall back to ES.
fun parseLanguage(code: String): Language {
  return try {
    Log.i("Language Enum", "getObject: $code")
    if (code.equals("ZH-CN", true)) {
      Language.valueOf("ZH_CN")
    } else if (code.equals("ZH-TW", true)) {
      Language.valueOf("ZH_TW")
    } else {
      // Enum names cannot hold hyphens, so any hyphenated code other than the two Chinese forms
      // fails this check and yields ES.
      if (!(languageCodes().contains(code.lowercase(Locale.getDefault())) || Language.values().map { it.name }.toTypedArray()
          .contains(code.uppercase(Locale.getDefault())))) {
        Language.valueOf("ES")
      } else Language.valueOf(code.uppercase())
    }

  } catch (e: Throwable) {
    Language.valueOf("ES")
  }
}
