/*
 * Formats a Locale as a string, on its own without an instance; the constructor only stores the
 * given Context.
 */
package play.core.protocol;

import android.content.Context;

import java.util.Locale;

public final class LocaleHelper {
   public final Context context;

   public LocaleHelper(Context context) {
      this.context = context;
   }

   // Builds "language" or "language_COUNTRY" from the locale.
   public static String formatLocale(Locale locale) {
      String result = String.valueOf(locale.getLanguage());
      String suffix;
      // For example, new Locale("en", "US") gives "en_US", while new Locale("fr") has an empty
      // country, so the suffix stays empty and "fr" is returned.
      if (locale.getCountry().isEmpty()) {
         suffix = "";
      } else {
         String country = String.valueOf(locale.getCountry());
         String prefixed;
         if (country.length() != 0) {
            prefixed = "_".concat(country);
         } else {
            prefixed = new String("_");
         }

         suffix = prefixed;
      }

      suffix = String.valueOf(suffix);
      if (suffix.length() != 0) {
         result = result.concat(suffix);
      } else {
         result = new String(result);
      }

      return result;
   }
}
