/*
 * Static helpers used across the pack code. They compute a SHA-256 digest over files, search child
 * views, fill missing editor hints, run filter and reduce over script arrays, check pack status
 * transitions, and read little-endian integers.
 */
package app.oblanex;

import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import databinding.ActivitySplashBinding;
import play.core.protocol.Throwables;
import script.JsArgs;
import script.JsArray;
import script.JsError;
import script.JsFunction;
import script.JsNumber;
import script.JsValue;

public class Helpers {

  public static AssetPackComponent component;

  /**
   * Computes the digest of the contents of the given files.
   *
   * @return a base64 string of the SHA-256 digest.
   */
  public static String computeDigest(List<File> files) throws IOException, NoSuchAlgorithmException {

    // All files feed one running digest in list order, so reordering the list changes the result.
    MessageDigest digest = MessageDigest.getInstance("SHA256");

    // One 8 KiB buffer is reused for every file.
    byte[] buffer = new byte[8192];

    for (File file : files) {

      InputStream inputStream = new FileInputStream(file);
      try {
        int n;
        do {
          n = inputStream.read(buffer);

          // Only positive counts are hashed; a read of 0 loops again and -1 ends the file.
          if (n > 0) {
            digest.update(buffer, 0, n);
          }

        } while (n != -1);
      } catch (Throwable e) {
        // If reading fails, the stream is closed, any close error is attached as suppressed to the
        // original, and the original is rethrown.
        try {
          inputStream.close();
        } catch (Throwable closeError) {
          Throwables.suppressor.addSuppressed(e, closeError);
        }
        throw e;
      }
      inputStream.close();

    }

    // URL-safe alphabet with no padding or line breaks; a 32-byte digest becomes 43 characters.
    return Base64.encodeToString(digest.digest(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
  }

  public static <T extends View> T findChildView(View view, int layoutId) {

    // Only a ViewGroup is searched, and only through its children's subtrees, not view itself. The
    // first child whose subtree contains the id wins.
    if (view instanceof ViewGroup) {
      ViewGroup parent = (ViewGroup) view;

      for (int index = 0; index < parent.getChildCount(); index++) {
        View child = parent.getChildAt(index);
        View layout = child.findViewById(layoutId);

        if (layout != null) {
          // Unchecked cast: a mismatched T fails with ClassCastException at the caller.
          return (T) layout;
        }

      }

    }

    return null;
  }

  /**
   * Fills in a missing hint text from the nearest parent view that provides one.
   */
  public static InputConnection fillHintText(InputConnection connection, EditorInfo info, View view) {
    // Acts only when the connection is non-null and the hint is missing. It climbs ancestors until
    // the parent is no longer a View and copies the first WithHint's hint. The same connection is
    // returned in every case.
    if (connection != null && info.hintText == null) {
      for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
        if (parent instanceof WithHint) {
          info.hintText = ((WithHint) parent).getHint();
          return connection;
        }
      }
      return connection;
    }
    return connection;
  }

  /**
   * Returns the value whose ordinal is one below it, or 1 if none matches.
   */
  public static int fromOrdinal(int ordinal) {
    // Ordinal 0 gives 1, 1 gives 2 and 2 gives 3; any other ordinal falls through to 1.
    int[] values = {1, 2, 3};

    for (int value : values) {
      if (value == 0) {
        throw null;
      }
      if ((value - 1) == ordinal) {
        return value;
      }

    }

    return 1;
  }

  /**
   * Filter an array.
   * @param array the array to filter
   * @param caller the object for which to attempt resolving references
   * @param callback the callback to invoke
   * @param stopValue optional: check each callback result against this value and stop instantly if equal
   * @param keepValue optional: check each callback result against this value and only keep the given item if equal
   * @return a new {@link JsArray} holding the result
   */

  public static JsArray filterElements(JsArray array, ActivitySplashBinding caller, JsFunction callback, Boolean stopValue, Boolean keepValue) {

    // Results keep their source keys, so skipped items leave gaps rather than shifting later items
    // down.
    JsArray accumulator = new JsArray();

    Iterator<Integer> iterator = array.keys();

    while (iterator.hasNext()) {
      int key = iterator.next();

      // Keys without a stored element are skipped and never reach the callback.
      if (array.hasIndex(key)) {
        JsValue arrayItem = array.get(key);

        // The callback receives (item, index, array), as in JavaScript array methods.
        JsValue result = callback.call(caller, Arrays.asList(new JsValue[]{arrayItem, new JsNumber((double) key), array}));

        // With a null stopValue, a non-null result never equals it, so iteration runs to the end.
        if (result.getValue().equals(stopValue)) {
          return accumulator;
        }

        // With keepValue the method acts as a filter and stores the original item; without it, it
        // stores the callback result, as a map does.
        if (keepValue != null && !result.getValue().equals(keepValue)) {
          continue;
        }

        accumulator.set(key, keepValue != null ? arrayItem : result);
      }

    }

    return accumulator;
  }

  public static JsValue reduceArray(JsArray array, ActivitySplashBinding caller, List arguments, boolean forward) {

    // Accepts the callback plus an optional initial value.
    JsArgs.checkMinimum("reduce", 1, arguments);
    JsArgs.checkMaximum("reduce", 2, arguments);

    // fail early
    JsValue it = caller.resolve((JsValue) arguments.get(0));
    // The callback is resolved and type-checked before anything else runs.
    if (!(it instanceof JsFunction)) {
      throw new IllegalArgumentException("Callback should be a method");
    }

    JsValue initialValue;

    if (arguments.size() == 2) {
      initialValue = caller.resolve((JsValue) arguments.get(1));
      // An initial value that resolves to an error is rejected before any callback call.
      if (initialValue instanceof JsError) {
        throw new IllegalArgumentException("Failed to parse initial value");
      }

    } else {
      // With no initial value, an empty array cannot supply one, so this is an error.
      if (array.length() == 0) {
        throw new IllegalStateException("Empty array with no initial value error");
      }
      // null marks that the first visited element becomes the initial value.
      initialValue = null;
    }

    JsFunction function = (JsFunction) it;

    int length = array.length();
    int startIndex = forward ? 0 : length - 1;

    // step is -1 by default and becomes +1 when going forward.
    int step = -1;
    int endIndex = forward ? length - 1 : 0;
    if (forward == true) {
      step = 1;
    }

    // For example, going forward with length 3 and no initial value, the accumulator starts as
    // element 0 and the loop visits indexes 1 and 2.
    if (initialValue == null) {
      initialValue = array.get(startIndex);
      startIndex = startIndex + step;
    }

    JsValue accumulator = initialValue;


    // The loop continues while index has not passed endIndex in the direction of step. Going
    // backward with endIndex 0, index -1 gives (0+1)*-1 < 0 and stops the loop.
    for (int index = startIndex; (endIndex - index) * step >= 0; index += step) {
      // Holes are skipped, and the accumulator carries over unchanged.
      if (array.hasIndex(index)) {
        accumulator = function.call(caller, Arrays.asList(new JsValue[]{accumulator, array.get(index), new JsNumber((double) index), array}));

        // Any error result from the callback aborts the whole reduce.
        if (accumulator instanceof JsError) {
          throw new IllegalStateException("Reduce operation failed");
        }

      }

    }


    return accumulator;
  }

  /**
   * Returns true when moving from currentStatus to newStatus is refused. Status 5 may only stay 5,
   * 6 may go only to 6 or 5, and 4 only to 4. Status 3 may not go to 2, 7, 1 or 8, and 2 may not
   * go to 1 or 8. For example, (6, 5) gives false and (6, 2) gives true.
   */
  public static boolean isIncompatibleState(int currentStatus, int newStatus) {
    if (currentStatus == 5) {
      if (newStatus != 5) {
        return true;
      }
      currentStatus = 5;
    }

    if (currentStatus == 6
        && newStatus != 6
        && newStatus != 5) {
      return true;
    }

    if (currentStatus == 4
        && newStatus != 4) {
      return true;
    }

    if (currentStatus == 3
        && (newStatus == 2
            || newStatus == 7
            || newStatus == 1
            || newStatus == 8)) {
      return true;
    }

    return currentStatus == 2
        && (newStatus == 1
        || newStatus == 8);
  }

  public static boolean isNonNegativeByte(byte b) {
    return b >= 0;
  }

  /**
   * In a signed comparison this is true for 0x00–0x7F and 0xC0–0xFF, and false only for 0x80–0xBF.
   */
  public static boolean isUtf8LeadByte(byte b) {
    return b > (byte) 0xBF;
  }

  /**
   * Little-endian: the low short comes first. For example, bytes 01 00 00 80 give 0x80000001 =
   * 2147483649, kept positive by the mask.
   */
  public static long readUnsignedInt(byte[] buffer, int offset) {
    return (readUnsignedShort(buffer, offset) | ((long) readUnsignedShort(buffer, offset + 2) << 16L)) & 0xFFFFFFFFL;
  }

  public static int readUnsignedShort(byte[] buffer, int offset) {
    // & 0xFF stops sign extension, so bytes FF 00 give 255 rather than -1.
    return (buffer[offset] & 0xFF) | ((buffer[offset + 1] & 0xFF) << 8);
  }

  public static boolean isTerminalStatus(int status) {
    // True for 4, 5 and 6, the statuses that isIncompatibleState lets move only to themselves (or
    // from 6 to 5).
    return status == 5 || status == 6 || status == 4;
  }

  public static boolean isErrorStatus(int status) {
    return status == 2
        || status == 7
        || status == 3;
  }

}
