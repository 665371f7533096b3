/*
 * Text helpers: lenient %s formatting that turns an exception from an argument's toString into
 * marker text, and a test for null or empty strings.
 */
package app.collections;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public final class Strings {
    public static String format(@CheckForNull final String s, @CheckForNull final Object... array) {
        int i = 0;
        while (i < array.length) {
            // Arguments are replaced in place in the caller's array by their string forms.
            array[i] = lenientToString(array[i]);
            ++i;
        }
        // The capacity estimate adds 16 characters per argument to the template length.
        final StringBuilder sb = new StringBuilder(s.length() + array.length * 16);
        int j = 0;
        int n = 0;
        // Fills each %s in order. For example, format("a%sb", 1, 2) appends "a1", finds no %s
        // after position 3, stops, and then appends "b".
        while (j < array.length) {
            final int index = s.indexOf("%s", n);
            if (index == -1) {
                break;
            }
            sb.append(s, n, index);
            sb.append(array[j]);
            n = index + 2;
            ++j;
        }
        sb.append(s, n, s.length());
        // Leftover arguments go in brackets, so that example yields "a1b [2]". Surplus %s markers
        // stay as literal text.
        if (j < array.length) {
            sb.append(" [");
            sb.append(array[j++]);
            while (j < array.length) {
                sb.append(", ");
                sb.append(array[j++]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
    
    private static String lenientToString(@CheckForNull final Object o) {
        // A null argument prints as the text null.
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        }
        catch (Exception ex) {
            // On failure, builds the class name, @ and the identity hash in hex, logs a warning
            // with the exception, and returns that text as <... threw ExceptionClassName>.
            final String name = o.getClass().getName();
            final String hexString = Integer.toHexString(System.identityHashCode(o));
            final StringBuilder sb = new StringBuilder(name.length() + 1 + String.valueOf(hexString).length());
            sb.append(name);
            sb.append('@');
            sb.append(hexString);
            final String string = sb.toString();
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(string), ex);
            final String name2 = ex.getClass().getName();
            final StringBuilder sb2 = new StringBuilder(string.length() + 9 + name2.length());
            sb2.append("<");
            sb2.append(string);
            sb2.append(" threw ");
            sb2.append(name2);
            sb2.append(">");
            return sb2.toString();
        }
    }
    
    public static boolean isNullOrEmpty(@CheckForNull final String s) {
        // Touches Platform so that its class is initialized.
        int platformState = Platform.state;
        return s == null || s.isEmpty();
    }
}
